// Stand-in for Minecraft's TameableEntity: its owner, tamed and sitting, which it saves and loads.
package net.minecraft;

public abstract class class_1321 extends class_1296 implements class_6025 {
	private class_1657 owner;
	private boolean tamed;
	private boolean sitting;

	protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

	public class_1657 owner() { return owner; }
	public void method_6170(class_1657 player) { owner = player; }
	public boolean method_6171(class_1309 entity) { return entity == owner; }
	public boolean method_6181() { return tamed; }
	/**
	 * The second argument is ignored here; in Minecraft true also updates the pet's attributes.
	 */
	public void method_6173(boolean tamed, boolean updateAttributes) { this.tamed = tamed; }
	public boolean isSitting() { return sitting; }
	public void method_6179(boolean sitting) { this.sitting = sitting; }

	@Override
	public void method_5652(class_2487 nbt) {
		nbt.put("Owner", owner);
		nbt.put("Sitting", sitting);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		owner = (class_1657) nbt.get("Owner");
		tamed = owner != null;
		sitting = nbt.get("Sitting") == Boolean.TRUE;
	}
}
