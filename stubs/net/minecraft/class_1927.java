// Stand-in for Minecraft's Explosion: its blast reaches the other entities within twice its power of its centre.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1927 {
	private final class_1937 world;
	private final class_1297 entity;
	private final double x, y, z;
	private final float field_9190;
	private final class_1937.class_7867 type;
	public final List<class_1297> reached = new ArrayList<>();

	public class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power, class_1937.class_7867 type) {
		this.world = world;
		this.entity = entity;
		this.x = x;
		this.y = y;
		this.z = z;
		this.field_9190 = power;
		this.type = type;
	}

	public float power() { return field_9190; }

	/**
	 * Minecraft's explosion damages what it reaches; this stub only lists those entities and logs
	 * the blast.
	 */
	public void method_8348() {
		for (class_1297 other : world.entities) {
			if (other != entity && other.distanceTo(x, y, z) <= 2 * field_9190) {
				reached.add(other);
			}
		}
		world.shown.add(String.format("blast %s power %.1f at %.1f %.1f %.1f reached %s", type, field_9190, x, y, z, reached));
	}
}
