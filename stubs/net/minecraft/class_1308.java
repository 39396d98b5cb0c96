// Stand-in for Minecraft's MobEntity (with LivingEntity's climbing): its goals, navigation, attributes and default answer to a player's use.
package net.minecraft;

public class class_1308 extends class_1309 {
	public final class_1355 field_6201 = new class_1355();
	public final class_1408 field_6189 = new class_1408();

	public class_1308(class_1299<?> type, class_1937 world) {
		super(type, world);
		method_5959();
	}

	protected void method_5959() {}

	public static class_5132.class_5133 method_26828() { return new class_5132.class_5133(); }

	/**
	 * Fixed false; Minecraft checks climbable blocks.
	 */
	public boolean method_6101() { return false; }

	public class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
}
