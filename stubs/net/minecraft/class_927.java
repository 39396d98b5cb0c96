// Stand-in for Minecraft's MobEntityRenderer: its model and shadow, and a frame of an entity drawn with its texture.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Objects;

import javax.imageio.ImageIO;

public abstract class class_927<T extends class_1297, M extends class_5597<T>> {
	public final M model;
	public final float shadowRadius;

	protected class_927(class_5617.class_5618 ctx, M model, float shadowRadius) {
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public abstract class_2960 method_3931(T entity);

	/** Loads the texture from assets/<namespace>/<path> on the class path, poses the model from the limb swing and draws it. */
	public BufferedImage render(T entity, float limbSwing, float limbSwingAmount, class_4588 vertexConsumer) throws IOException {
		class_2960 texture = method_3931(entity);
		BufferedImage image = ImageIO.read(Objects.requireNonNull(class_927.class.getResourceAsStream("/assets/" + texture.namespace() + "/" + texture.path()), "Missing texture " + texture));
		// Age is whole ticks here; Minecraft adds the frame's partial tick.
		model.method_2819(entity, limbSwing, limbSwingAmount, entity.field_6012, 0.0F, 0.0F);
		model.method_2828(new class_4587(), vertexConsumer, 15728880, 0, -1);
		return image;
	}
}
