/*
 * Runs the mod's registration through Loader and checks what ends up in the registries. It covers
 * the head's entity type and default attributes, a renderer whose model has the expected parts and
 * texture, the walk animation's effect on the legs, and the datagen entrypoint's output. The
 * renderer helper builds a fresh renderer from the factory registered for the head type, so each
 * test starts from its own model pose.
 */
package org.landelix.creeperheadpet;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_7923;
import net.minecraft.class_927;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.landelix.creeperheadpet.client.entity.client.CreeperHeadAnimations;
import org.landelix.creeperheadpet.client.entity.client.CreeperHeadModel;
import org.landelix.creeperheadpet.entity.ModEntities;
import org.landelix.creeperheadpet.entity.custom.CreeperHeadEntity;
import standin.Loader;

/** Jobs 1 to 4: the mod's start, the client's start, the model's pose and walk, and datagen. */
class ModStartTest {
	@BeforeAll
	static void start() { Loader.start(); }

	@SuppressWarnings("unchecked")
	private static class_927<CreeperHeadEntity, CreeperHeadModel<CreeperHeadEntity>> renderer() {
		// The registry holds factories of wildcard type, hence the unchecked casts. Each call
		// creates a new renderer from a new context.
		return (class_927<CreeperHeadEntity, CreeperHeadModel<CreeperHeadEntity>>) ((class_5617<CreeperHeadEntity>) EntityRendererRegistry.RENDERERS.get(ModEntities.CREEPER_HEAD)).create(new class_5617.class_5618());
	}

	@Test
	void modStartRegistersTheHeadTypeAndItsAttributes() {
		// The type is looked up by the id creeperheadpet:creeperhead, and its width, height and
		// spawn group are compared together.
		class_1299<?> type = class_7923.field_41177.entries.get(class_2960.method_60655("creeperheadpet", "creeperhead"));
		assertEquals(List.of(1.0f, 1.0f, class_1311.field_6294), List.of(type.width, type.height, type.group));
		assertInstanceOf(CreeperHeadEntity.class, type.method_5883(new class_3218(1L)));
		// Map equality means an extra or missing attribute fails, not only a wrong value.
		assertEquals(Map.of("generic.max_health", 16.0, "generic.movement_speed", 0.5, "generic.attack_damage", 3.0, "generic.follow_range", 20.0),
				FabricDefaultAttributeRegistry.ATTRIBUTES.get(type).values);
	}

	@Test
	void clientStartBakesTheModelAndLoadsTheTexture() throws Exception {
		class_927<CreeperHeadEntity, CreeperHeadModel<CreeperHeadEntity>> renderer = renderer();
		assertEquals(0.6f, renderer.shadowRadius);
		// Parts whose names start with cube_r are left out, and 21 others must remain.
		assertEquals(21, renderer.model.method_32008().method_32088().filter(part -> !part.name.startsWith("cube_r")).count());
		// Rendering returns the texture image in use, which must be 64 by 32.
		BufferedImage texture = renderer.render(new CreeperHeadEntity(ModEntities.CREEPER_HEAD, new class_3218(1L)), 0.0F, 0.0F, (part, cuboid) -> {});
		assertEquals(List.of(64, 32), List.of(texture.getWidth(), texture.getHeight()));
	}

	@Test
	void walkingTurnsTheLegsAndTheNextFrameStandingPutsThemBack() throws Exception {
		class_927<CreeperHeadEntity, CreeperHeadModel<CreeperHeadEntity>> renderer = renderer();
		CreeperHeadEntity head = new CreeperHeadEntity(ModEntities.CREEPER_HEAD, new class_3218(1L));
		Map<String, Float> rest = new HashMap<>();
		// Each part's yaw is recorded before any animation runs.
		renderer.model.method_32008().method_32088().forEach(part -> rest.put(part.name, part.yaw));
		int[] cuboids = {0};
		// Rendering with 2.0 and 1.0 must draw 20 cuboids and turn every bone the walk animation
		// names away from its recorded yaw.
		renderer.render(head, 2.0F, 1.0F, (part, cuboid) -> cuboids[0]++);
		assertEquals(20, cuboids[0]);
		for (String bone : CreeperHeadAnimations.Walk.bones().keySet()) {
			class_630 leg = renderer.model.method_32008().method_32088().filter(part -> part.name.equals(bone)).findFirst().orElseThrow();
			assertNotEquals(rest.get(bone), leg.yaw, bone);
		}
		// A render whose last argument is 0.0005 must put every part, not just the walk bones,
		// back at its recorded yaw.
		renderer.render(head, 2.0F, 0.0005F, (part, cuboid) -> {});
		renderer.model.method_32008().method_32088().forEach(part -> assertEquals(rest.get(part.name), part.yaw, part.name));
	}

	@Test
	void datagenMakesOnePackWithNoProviders() {
		// The datagen entrypoint must create exactly one pack and add no providers to it.
		FabricDataGenerator generator = Loader.datagen();
		assertEquals(1, generator.packs.size());
		assertTrue(generator.packs.get(0).providers.isEmpty());
	}
}
