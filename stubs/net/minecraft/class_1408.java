// Stand-in for Minecraft's EntityNavigation: whether a path is being followed (no pathfinding here).
package net.minecraft;

public class class_1408 {
	public boolean moving;

	public void method_6340() { moving = false; }
}
