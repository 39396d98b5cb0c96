// Stand-in for Minecraft's EntityRendererFactory: makes a renderer from a context that bakes the registered model layers.
package net.minecraft;

import java.util.Objects;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public interface class_5617<T extends class_1297> {
	class_927<T, ?> create(class_5618 ctx);

	class class_5618 {
		public class_630 method_32167(class_5601 layer) {
			// Missing layers throw NullPointerException here; Minecraft throws
			// IllegalArgumentException.
			return Objects.requireNonNull(EntityModelLayerRegistry.LAYERS.get(layer), "No model for layer " + layer).createModelData().method_32109();
		}
	}
}
