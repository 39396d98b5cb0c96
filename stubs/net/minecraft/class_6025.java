// Stand-in for Minecraft's Tameable: a pet names the world it lives in.
package net.minecraft;

public interface class_6025 {
	class_1924 method_48926();
}
