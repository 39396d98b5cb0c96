// Stand-in for Minecraft's VertexConsumer: it is handed each cuboid of a drawn part.
package net.minecraft;

public interface class_4588 {
	/** The cuboid is {u, v, x, y, z, sizeX, sizeY, sizeZ, dilation}. */
	void cuboid(class_630 part, float[] cuboid);
}
