// Stand-in for Minecraft's ModelPart: a baked part with its cuboids, rotation and children; drawing hands each cuboid to the vertex consumer.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Vector3f;

public class class_630 {
	public final String name;
	private final List<float[]> cuboids;
	private final class_5603 rest;
	private final Map<String, class_630> children;
	public float pitch, yaw, roll;

	class_630(String name, List<float[]> cuboids, class_5603 rest, Map<String, class_630> children) {
		this.name = name;
		this.cuboids = cuboids;
		this.rest = rest;
		this.children = children;
		method_41923();
	}

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return child;
	}

	public Stream<class_630> method_32088() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
	}

	public void method_41923() {
		pitch = rest.pitch();
		yaw = rest.yaw();
		roll = rest.roll();
	}

	public void rotate(Vector3f angles) {
		pitch += angles.x;
		yaw += angles.y;
		roll += angles.z;
	}

	/**
	 * Unlike Minecraft, this skips the matrices, light, overlay, color, visibility and rotation
	 * and just passes each cuboid on, then the children's.
	 */
	public void method_22699(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, int color) {
		cuboids.forEach(cuboid -> vertexConsumer.cuboid(this, cuboid));
		children.values().forEach(child -> child.method_22699(matrices, vertexConsumer, light, overlay, color));
	}
}
