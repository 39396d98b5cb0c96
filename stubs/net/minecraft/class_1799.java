// Stand-in for Minecraft's ItemStack: an item and a count that counts down; empty at 0.
package net.minecraft;

public class class_1799 {
	private final class_1792 item;
	public int count;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	/**
	 * Empty: null, not air.
	 */
	public class_1792 method_7909() { return method_7960() ? null : item; }

	public boolean method_7960() { return count <= 0; }

	public void method_7934(int amount) { count -= amount; }
}
