// Stand-in for Minecraft's NbtCompound: the named values an entity saves when its chunk unloads.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {
	public boolean method_10545(String key) { return containsKey(key); }

	public void method_10569(String key, int value) { put(key, value); }

	/**
	 * A saved float throws here; Minecraft's getInt converts it.
	 */
	public int method_10550(String key) { return (int) getOrDefault(key, 0); }

	public void method_10548(String key, float value) { put(key, value); }

	public float method_10583(String key) { return (float) getOrDefault(key, 0.0F); }
}
