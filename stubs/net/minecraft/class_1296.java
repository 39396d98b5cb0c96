// Stand-in for Minecraft's PassiveEntity (with AnimalEntity's breeding item): a mob that may breed.
package net.minecraft;

public abstract class class_1296 extends class_1308 {
	protected class_1296(class_1299<?> type, class_1937 world) { super(type, world); }

	public abstract boolean method_6481(class_1799 stack);

	public abstract class_1296 method_5613(class_3218 world, class_1296 entity);
}
