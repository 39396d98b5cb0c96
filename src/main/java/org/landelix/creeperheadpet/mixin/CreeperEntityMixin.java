/*
 * Spawns a CreeperHeadEntity where a creeper stands, just before the creeper's method_7006 calls
 * method_31472, unless method_6872 returns true. The head copies the creeper's position, yaw and
 * pitch and is added to the same world.
 */
package org.landelix.creeperheadpet.mixin;

import net.minecraft.class_1548;
import net.minecraft.class_1937;

import org.landelix.creeperheadpet.entity.ModEntities;
import org.landelix.creeperheadpet.entity.custom.CreeperHeadEntity;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public abstract class CreeperEntityMixin {

	@Inject(
			method = "method_7006()V",
			at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1548;method_31472()V")
	)
	private void creeperheadpet_spawnCreeperHeadOnExplode(CallbackInfo ci) {
		class_1548 creeper = (class_1548) (Object) this;
		class_1937 world = creeper.method_37908();

		// Client copies skip this step, so only the server copy of the creeper adds the head.
		if (world.field_9236) {
			return;
		}

		if (creeper.method_6872()) {
			return;
		}

		// Спавн creeper head pet
		CreeperHeadEntity headPet = new CreeperHeadEntity(ModEntities.CREEPER_HEAD, world);
		headPet.method_5808(
				creeper.method_23317(),
				creeper.method_23318(),
				creeper.method_23321(),
				creeper.method_36454(),
				creeper.method_36455()
		);
		world.method_8649(headPet);
	}
}
