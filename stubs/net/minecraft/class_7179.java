// Stand-in for Minecraft's Transformation: keyframes for one target of a bone, read at a time in seconds.
package net.minecraft;

import org.joml.Vector3f;

public record class_7179(Target target, class_7186... keyframes) {
	public interface Target {
		void apply(class_630 part, Vector3f value);
	}

	public interface Interpolation {
		Vector3f apply(Vector3f from, Vector3f to, float delta);
	}

	public static class class_7183 {
		public static final Target field_37887 = class_630::rotate;
	}

	public static class class_7181 {
		public static final Interpolation field_37884 = (from, to, delta) -> new Vector3f(from).lerp(to, delta);
	}

	/** The value between the last keyframe at or before the time and the next one. */
	public Vector3f at(float seconds) {
		int from = 0;
		while (from < keyframes.length - 1 && keyframes[from + 1].timestamp() <= seconds) {
			from++;
		}
		class_7186 start = keyframes[from];
		class_7186 end = keyframes[Math.min(from + 1, keyframes.length - 1)];
		float delta = end == start ? 0.0F : (seconds - start.timestamp()) / (end.timestamp() - start.timestamp());
		return end.interpolation().apply(start.target(), end.target(), Math.max(0.0F, delta));
	}
}
