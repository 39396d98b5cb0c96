// Stand-in for Minecraft's SoundEvents, each named by its field.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_14760 = new class_3414("field_14760");
	public static final class_3414 field_14627 = new class_3414("field_14627");
	public static final class_3414 field_15057 = new class_3414("field_15057");
	public static final class_3414 field_15152 = new class_3414("field_15152");
}
