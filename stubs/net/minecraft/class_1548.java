// Stand-in for Minecraft's CreeperEntity: charged or not, it blows up and is gone.
package net.minecraft;

public class class_1548 extends class_1308 {
	public boolean charged;

	public class_1548(class_1299<? extends class_1548> type, class_1937 world) { super(type, world); }

	public boolean method_6872() { return charged; }

	/** Blows up with power 3, or 6 when charged, then removes itself. */
	public void method_7006() {
		// Clients blast too, unlike Minecraft.
		method_37908().method_8437(this, method_23317(), method_23318(), method_23321(), method_6872() ? 6.0f : 3.0f, class_1937.class_7867.field_40890);
		this.method_31472();
	}
}
