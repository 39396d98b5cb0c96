// Stand-in for Minecraft's AnimationState: the tick its animation started.
package net.minecraft;

public class class_7094 {
	public int started = -1;

	public void method_41322(int age) { started = age; }
}
