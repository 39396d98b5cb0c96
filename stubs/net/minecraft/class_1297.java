// Stand-in for Minecraft's Entity: its type, world, position, rotation, age, removal and sounds.
package net.minecraft;

public class class_1297 {
	public final class_1299<?> type;
	private final class_1937 world;
	public final class_5819 field_5974;
	public int field_6012;
	public boolean field_5976;
	private double x, y, z;
	private float yaw, pitch;
	private boolean removed;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		this.field_5974 = new class_5819(world.field_9229.nextLong());
	}

	public class_1937 method_37908() { return world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public double distanceTo(double x, double y, double z) {
		return Math.sqrt((this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z));
	}

	public boolean method_5805() { return !removed; }

	public void method_31472() {
		removed = true;
		world.remove(this);
	}

	/**
	 * Minecraft's Entity tick moves and updates the entity; this tick does nothing.
	 */
	public void method_5773() {}

	public void method_5652(class_2487 nbt) {}

	public void method_5749(class_2487 nbt) {}

	public class_3419 method_5634() { return class_3419.field_15254; }

	public void method_5783(class_3414 sound, float volume, float pitch) {
		world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
	}

	/**
	 * Minecraft plays the block's step sound here; this stub's version is empty.
	 */
	protected void method_5712(class_2338 pos, class_2680 state) {}

	/** One step of a walk (the stand-in has no physics, so nothing moves): the entity's step sound plays. */
	public void step() { method_5712(null, null); }

	@Override
	public String toString() {
		return String.format("%s at %.1f %.1f %.1f yaw %.1f pitch %.1f", getClass().getSimpleName(), x, y, z, yaw, pitch);
	}
}
