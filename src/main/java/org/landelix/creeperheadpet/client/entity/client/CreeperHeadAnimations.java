package org.landelix.creeperheadpet.client.entity.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

/**
 * Keyframe animations of the creeper head model; bone names are the part names of
 * CreeperHeadModel.getTexturedModelData.
 */
@Environment(EnvType.CLIENT)
public class CreeperHeadAnimations {
	/**
	 * A one-second loop on two alternating tripods: paw_2, paw_5 and paw_6 swing 20° about y one
	 * way while paw_3, paw_1 and paw_4 swing the other, half a cycle apart.
	 */
	public static final class_7184 Walk = class_7184.class_7185.method_41818(1.0F).method_41817()
			.method_41820("paw_2", swing(20.0F))
			.method_41820("paw_5", swing(20.0F))
			.method_41820("paw_6", swing(20.0F))
			.method_41820("paw_3", swing(-20.0F))
			.method_41820("paw_1", swing(-20.0F))
			.method_41820("paw_4", swing(-20.0F))
			.method_41821();

	/**
	 * Three keyframes, +degrees at 0 s, -degrees at 0.5 s and +degrees again at 1 s, so the
	 * one-second loop closes without a jump; swing(20.0F) sweeps a leg through 40° every half
	 * second.
	 */
	private static class_7179 swing(float degrees) {
		return new class_7179(class_7179.class_7183.field_37887,
				new class_7186(0.0F, class_7187.method_41829(0.0F, degrees, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(0.5F, class_7187.method_41829(0.0F, -degrees, 0.0F), class_7179.class_7181.field_37884),
				new class_7186(1.0F, class_7187.method_41829(0.0F, degrees, 0.0F), class_7179.class_7181.field_37884));
	}
}
