// Stand-in for Minecraft's SinglePartEntityModel: an entity model with one root part, posed each frame and animated by keyframes.
package net.minecraft;

public abstract class class_5597<T extends class_1297> {
	public abstract class_630 method_32008();

	public abstract void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

	public abstract void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, int color);

	/** Plays the animation at the limb angle (50 ms a unit, times the speed), as strongly as the limb distance times the scale, at most fully. */
	protected void method_48741(class_7184 animation, float limbAngle, float limbDistance, float speed, float scale) {
		// Time is not cut to whole milliseconds here, unlike Minecraft.
		float seconds = limbAngle * 50.0F * speed / 1000.0F;
		float time = animation.looping() ? seconds % animation.length() : seconds;
		float strength = Math.min(limbDistance * scale, 1.0F);
		animation.bones().forEach((bone, transformations) -> method_32008().method_32088().filter(part -> part.name.equals(bone)).findFirst()
				.ifPresent(part -> transformations.forEach(transformation -> transformation.target().apply(part, transformation.at(time).mul(strength)))));
	}
}
