package org.landelix.creeperheadpet.mixin;

import net.minecraft.class_1927;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Multiplies very large blasts by 5 for the duration of the blast call, then divides back.
 */
@Mixin(class_1927.class)
public abstract class ExplosionMixin {

	@Shadow
	@Final
	@Mutable
	private float field_9190;  // поле в Explosion, хранит текущую мощность взрыва

	// Перед началом взрыва увеличиваем мощность, если она больше 30
	@Inject(method = "method_8348()V", at = @At("HEAD"))
	private void expandExplosionRange(CallbackInfo ci) {
		// Only strengths above 30 are scaled. For example, 40 becomes 200.
		if (this.field_9190 > 30.0f) {
			this.field_9190 *= 5.0f;  // Усиливаем мощность в 5 раз
		}
	}

	// После взрыва восстанавливаем исходную мощность
	@Inject(method = "method_8348()V", at = @At("RETURN"))
	private void restoreExplosionPower(CallbackInfo ci) {
		// Undoes the scaling after the blast. For example, 200 goes back to 40. The threshold 150
		// is 30 × 5, so an unscaled strength of 150 or less is left as it is.
		if (this.field_9190 > 30.0f * 5.0f) { // 150.0f — уже увеличенное значение
			this.field_9190 /= 5.0f;  // Возвращаем обратно
		}
	}
}
