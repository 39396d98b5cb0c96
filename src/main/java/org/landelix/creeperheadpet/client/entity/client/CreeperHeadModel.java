/*
 * Geometry and walk animation for the six-legged creeper-head pet on the client.
 * getTexturedModelData builds a named part tree: a root creeperspider holding a head and a torso,
 * with six legs under the torso, each a three-level chain of segments. The constructor then walks
 * the baked tree by those same names and keeps a handle to each node. Each frame method_2819 runs
 * method_41923 on every part under creeperspider and then applies the Walk animation while the
 * entity is moving; method_2828 draws the whole tree through creeperspider.
 */
package org.landelix.creeperheadpet.client.entity.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

import org.landelix.creeperheadpet.Creeperheadpet;
import org.landelix.creeperheadpet.entity.custom.CreeperHeadEntity;

@Environment(EnvType.CLIENT)
public class CreeperHeadModel<T extends CreeperHeadEntity> extends class_5597<T> {
	/**
	 * Layer id shared by the client initializer, which registers getTexturedModelData under it,
	 * and the renderer, which bakes the model from it; the namespace is MOD_ID, the path is
	 * creeperhead and the layer is main.
	 */
	public static final class_5601 CREEPERHEAD = new class_5601(class_2960.method_60655(Creeperheadpet.MOD_ID, "creeperhead"), "main");
	/**
	 * Top of the named tree: method_32008 returns it and method_2828 renders it, so every other
	 * part is reached through it.
	 */
	private final class_630 creeperspider;
	private final class_630 head;
	private final class_630 torso;
	/**
	 * Each leg is held as three handles: the torso-level node, its middle segment and its tip.
	 * paw_5 pairs with paw_up/paw_down and paw_6 with paw_up5/paw_down5, so the suffixes do not
	 * follow the leg number.
	 */
	private final class_630 paw_2;
	private final class_630 paw_up2;
	private final class_630 paw_down2;
	private final class_630 paw_5;
	private final class_630 paw_up;
	private final class_630 paw_down;
	private final class_630 paw_3;
	private final class_630 paw_up3;
	private final class_630 paw_down3;
	private final class_630 paw_4;
	private final class_630 paw_up4;
	private final class_630 paw_down4;
	private final class_630 paw_6;
	private final class_630 paw_up5;
	private final class_630 paw_down5;
	private final class_630 paw_1;
	private final class_630 paw_up1;
	private final class_630 paw_down1;

	/**
	 * Receives the baked root built from getTexturedModelData and resolves each node by name along
	 * the same parent chain used there, so any rename or re-nesting in that method must be
	 * mirrored here.
	 */
	public CreeperHeadModel(class_630 root) {
		// The argument is one level above creeperspider, so every handle, including the one
		// method_32008 returns, sits beneath that extra outer node.
		this.creeperspider = root.method_32086("creeperspider");
		this.head = this.creeperspider.method_32086("head");
		this.torso = this.creeperspider.method_32086("torso");
		this.paw_2 = this.torso.method_32086("paw_2");
		this.paw_up2 = this.paw_2.method_32086("paw_up2");
		this.paw_down2 = this.paw_up2.method_32086("paw_down2");
		this.paw_5 = this.torso.method_32086("paw_5");
		this.paw_up = this.paw_5.method_32086("paw_up");
		this.paw_down = this.paw_up.method_32086("paw_down");
		this.paw_3 = this.torso.method_32086("paw_3");
		this.paw_up3 = this.paw_3.method_32086("paw_up3");
		this.paw_down3 = this.paw_up3.method_32086("paw_down3");
		this.paw_4 = this.torso.method_32086("paw_4");
		this.paw_up4 = this.paw_4.method_32086("paw_up4");
		this.paw_down4 = this.paw_up4.method_32086("paw_down4");
		this.paw_6 = this.torso.method_32086("paw_6");
		this.paw_up5 = this.paw_6.method_32086("paw_up5");
		this.paw_down5 = this.paw_up5.method_32086("paw_down5");
		this.paw_1 = this.torso.method_32086("paw_1");
		this.paw_up1 = this.paw_1.method_32086("paw_up1");
		this.paw_down1 = this.paw_up1.method_32086("paw_down1");
	}

	/**
	 * Built once per layer registration; each offset is relative to its parent, so moving a
	 * torso-level paw node carries its whole leg chain with it.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();

		class_5610 creeperspider = modelPartData.method_32117("creeperspider", class_5606.method_32108(), class_5603.method_32090(0.0F, 20.3F, 0.0F));

		// An 8 by 8 by 8 cube spanning y -8 to 0 at the creeperspider pivot, textured from u 32, v
		// 16.
		creeperspider.method_32117("head", class_5606.method_32108().method_32101(32, 16).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// With pivot y 8 and the box starting at y -8, the 1.5-thick slab spans y 0 to 1.5 in
		// creeperspider space, directly under the head cube, which ends at y 0.
		class_5610 torso = creeperspider.method_32117("torso", class_5606.method_32108().method_32101(0, 0).method_32098(-3.0F, -8.0F, -3.0F, 6.0F, 1.5F, 6.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 8.0F, 0.0F));

		// paw_2, paw_3, paw_4 and paw_6 sit near the four torso corners (x ±3.0045, z -3.0101 or
		// 2.9899) with a ±0.7854 (π/4) rotation. paw_1 and paw_5 sit at x ±2.2239, z 0, with no
		// rotation of their own.
		class_5610 paw_2 = torso.method_32117("paw_2", class_5606.method_32108(), class_5603.method_32091(3.0045F, -7.8604F, -3.0101F, 0.0F, 0.7854F, 0.0F));

		// Every leg repeats one pattern: an empty pivot node, a cube_r child that carries the
		// textured box and its own tilt, then a child pivot for the next segment. The boxes never
		// hold pivots for further nodes.
		paw_2.method_32117("cube_r1", class_5606.method_32108().method_32101(0, 7).method_32098(-1.0F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-0.0287F, -0.1396F, 0.0F, 0.0F, 0.0F, -0.6109F));

		class_5610 paw_up2 = paw_2.method_32117("paw_up2", class_5606.method_32108(), class_5603.method_32090(4.0532F, -3.0291F, 0.0F));

		paw_up2.method_32117("cube_r2", class_5606.method_32108().method_32101(18, 7).method_32098(-6.8F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(-0.2F)), class_5603.method_32091(-0.0467F, 0.0095F, 0.0F, 0.0F, 0.0F, -1.9199F));

		// All six tips hang from the middle segment at the same (±2.2589, 6.1851) offset, with the
		// x sign flipped on the side opposite paw_2.
		class_5610 paw_down2 = paw_up2.method_32117("paw_down2", class_5606.method_32108(), class_5603.method_32090(2.2589F, 6.1851F, 0.0F));

		paw_down2.method_32117("cube_r3", class_5606.method_32108().method_32101(18, 16).method_32098(-0.5F, -1.0F, -1.1F, 1.0F, 3.0F, 2.2F, new class_5605(-0.2F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.5708F));

		class_5610 paw_5 = torso.method_32117("paw_5", class_5606.method_32108(), class_5603.method_32090(-2.2239F, -7.717F, 0.0F));

		// The cube on this side reuses the same 7 by 2 by 2 shape, flipped by a π (3.1416) first
		// rotation, and its node offsets are the negated x values of the other side, for example
		// paw_up at -4.258 against paw_up1 at 4.258.
		paw_5.method_32117("cube_r4", class_5606.method_32108().method_32101(0, 7).method_32098(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-2.2239F, -1.717F, 0.0F, 3.1416F, 0.0F, -2.5307F));

		class_5610 paw_up = paw_5.method_32117("paw_up", class_5606.method_32108(), class_5603.method_32090(-4.258F, -3.1725F, 0.0F));

		// This cube's pivot moves 1 unit in z while its box starts at z -2, so the box still spans
		// -1 to 1 like the other legs. The tip below uses the same trick: -2.1 + 1 gives -1.1 to
		// 1.1.
		paw_up.method_32117("cube_r5", class_5606.method_32108().method_32101(0, 15).method_32098(-0.2F, -1.0F, -2.0F, 7.0F, 2.0F, 2.0F, new class_5605(-0.2F)), class_5603.method_32091(0.0467F, 0.0095F, 1.0F, 0.0F, 0.0F, 1.9199F));

		class_5610 paw_down = paw_up.method_32117("paw_down", class_5606.method_32108(), class_5603.method_32090(-2.2589F, 6.1851F, 0.0F));

		paw_down.method_32117("cube_r6", class_5606.method_32108().method_32101(18, 11).method_32098(-0.5F, -1.0F, -2.1F, 1.0F, 3.0F, 2.2F, new class_5605(-0.2F)), class_5603.method_32091(0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.5708F));

		class_5610 paw_3 = torso.method_32117("paw_3", class_5606.method_32108(), class_5603.method_32091(-3.0045F, -7.8604F, -3.0101F, 0.0F, -0.7854F, 0.0F));

		paw_3.method_32117("cube_r7", class_5606.method_32108().method_32101(0, 7).method_32098(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0192F, -1.5736F, 0.0F, -3.1416F, 0.0F, -2.5307F));

		class_5610 paw_up3 = paw_3.method_32117("paw_up3", class_5606.method_32108(), class_5603.method_32090(-4.0532F, -3.0291F, 0.0F));

		paw_up3.method_32117("cube_r8", class_5606.method_32108().method_32101(0, 15).method_32098(-0.2F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(-0.2F)), class_5603.method_32091(0.0467F, 0.0095F, 0.0F, 0.0F, 0.0F, 1.9199F));

		class_5610 paw_down3 = paw_up3.method_32117("paw_down3", class_5606.method_32108(), class_5603.method_32090(-2.2589F, 6.1851F, 0.0F));

		paw_down3.method_32117("cube_r9", class_5606.method_32108().method_32101(18, 11).method_32098(-0.5F, -1.0F, -1.1F, 1.0F, 3.0F, 2.2F, new class_5605(-0.2F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		class_5610 paw_4 = torso.method_32117("paw_4", class_5606.method_32108(), class_5603.method_32091(-3.0045F, -7.8604F, 2.9899F, 0.0F, 0.7854F, 0.0F));

		paw_4.method_32117("cube_r10", class_5606.method_32108().method_32101(0, 7).method_32098(-3.5F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-2.0192F, -1.5736F, 0.0F, 3.1416F, 0.0F, -2.5307F));

		class_5610 paw_up4 = paw_4.method_32117("paw_up4", class_5606.method_32108(), class_5603.method_32090(-4.0532F, -3.0291F, 0.0F));

		paw_up4.method_32117("cube_r11", class_5606.method_32108().method_32101(0, 15).method_32098(-0.2F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(-0.2F)), class_5603.method_32091(0.0467F, 0.0095F, 0.0F, 0.0F, 0.0F, 1.9199F));

		class_5610 paw_down4 = paw_up4.method_32117("paw_down4", class_5606.method_32108(), class_5603.method_32090(-2.2589F, 6.1851F, 0.0F));

		paw_down4.method_32117("cube_r12", class_5606.method_32108().method_32101(18, 11).method_32098(-0.5F, -1.0F, -1.1F, 1.0F, 3.0F, 2.2F, new class_5605(-0.2F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		class_5610 paw_6 = torso.method_32117("paw_6", class_5606.method_32108(), class_5603.method_32091(3.0045F, -7.8604F, 2.9899F, 0.0F, -0.7854F, 0.0F));

		paw_6.method_32117("cube_r13", class_5606.method_32108().method_32101(0, 7).method_32098(-1.0F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(-0.0287F, -0.1396F, 0.0F, 0.0F, 0.0F, -0.6109F));

		class_5610 paw_up5 = paw_6.method_32117("paw_up5", class_5606.method_32108(), class_5603.method_32090(4.0532F, -3.0291F, 0.0F));

		paw_up5.method_32117("cube_r14", class_5606.method_32108().method_32101(18, 7).method_32098(-6.8F, -1.0F, -1.0F, 7.0F, 2.0F, 2.0F, new class_5605(-0.2F)), class_5603.method_32091(-0.0467F, 0.0095F, 0.0F, 0.0F, 0.0F, -1.9199F));

		class_5610 paw_down5 = paw_up5.method_32117("paw_down5", class_5606.method_32108(), class_5603.method_32090(2.2589F, 6.1851F, 0.0F));

		paw_down5.method_32117("cube_r15", class_5606.method_32108().method_32101(18, 16).method_32098(-0.5F, -1.0F, -1.1F, 1.0F, 3.0F, 2.2F, new class_5605(-0.2F)), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.5708F));

		class_5610 paw_1 = torso.method_32117("paw_1", class_5606.method_32108(), class_5603.method_32090(2.2239F, -7.717F, 0.0F));

		paw_1.method_32117("cube_r16", class_5606.method_32108().method_32101(0, 7).method_32098(-1.0F, -1.0F, -2.0F, 7.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32091(0.1761F, -0.283F, 1.0F, 0.0F, 0.0F, -0.6109F));

		class_5610 paw_up1 = paw_1.method_32117("paw_up1", class_5606.method_32108(), class_5603.method_32090(4.258F, -3.1725F, 0.0F));

		paw_up1.method_32117("cube_r17", class_5606.method_32108().method_32101(18, 7).method_32098(-6.8F, -1.0F, -2.0F, 7.0F, 2.0F, 2.0F, new class_5605(-0.2F)), class_5603.method_32091(-0.0467F, 0.0095F, 1.0F, 0.0F, 0.0F, -1.9199F));

		class_5610 paw_down1 = paw_up1.method_32117("paw_down1", class_5606.method_32108(), class_5603.method_32090(2.2589F, 6.1851F, 0.0F));

		paw_down1.method_32117("cube_r18", class_5606.method_32108().method_32101(18, 16).method_32098(-0.5F, -1.0F, -2.1F, 1.0F, 3.0F, 2.2F, new class_5605(-0.2F)), class_5603.method_32091(0.0F, 0.0F, 1.0F, 0.0F, 0.0F, -1.5708F));

		// The u/v offsets above index into a 64 by 32 sheet. For example, the head's box unwrap at
		// u 32, v 16 needs 2×(8+8)=32 by 8+8=16 texels, which ends exactly at the sheet's 64 by 32
		// corner.
		return class_5607.method_32110(modelData, 64, 32);
	}

	/**
	 * Per-frame pose setup. Running method_41923 on every part reachable from method_32008 first
	 * keeps poses from an earlier frame from carrying over. The 0.001 threshold then leaves a
	 * motionless pet in its baked rest pose.
	 */
	@Override
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.method_32008().method_32088().forEach(class_630::method_41923);

		if (limbSwingAmount > 0.001F) {
			// limbSwing and limbSwingAmount drive the Walk clip from CreeperHeadAnimations, with
			// fixed factors 1.0 and 2.5 that apply to every leg alike.
			this.method_48741(CreeperHeadAnimations.Walk, limbSwing, limbSwingAmount, 1.0F, 2.5F);
		}
	}

	/**
	 * Only creeperspider is drawn, with the caller's matrices, buffer, light, overlay and color;
	 * head, torso and legs are reached as its children rather than rendered one by one.
	 */
	@Override
	public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, int color) {
		creeperspider.method_22699(matrices, vertexConsumer, light, overlay, color);
	}

	/**
	 * Supplies the part that method_2819 walks for its per-frame reset, so that walk covers
	 * creeperspider and everything below it.
	 */
	public class_630 method_32008() {
		return this.creeperspider;
	}
}
