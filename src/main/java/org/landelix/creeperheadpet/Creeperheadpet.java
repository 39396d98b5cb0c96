/*
 * Mod entry point that runs once at startup: it registers the creeper-head entity's default
 * attributes from CreeperHeadEntity.createAttributes and then calls the entity registration step
 * in ModEntities.
 */
package org.landelix.creeperheadpet;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import org.landelix.creeperheadpet.entity.ModEntities;
import org.landelix.creeperheadpet.entity.custom.CreeperHeadEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Creeperheadpet implements ModInitializer {
	/**
	 * MOD_ID is the shared namespace for the logger, the model layer id and the texture path in
	 * the client classes.
	 */
	public static final String MOD_ID = "creeperheadpet";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		FabricDefaultAttributeRegistry.register(ModEntities.CREEPER_HEAD, CreeperHeadEntity.createAttributes());
		ModEntities.registerModEntities();
	}
}
