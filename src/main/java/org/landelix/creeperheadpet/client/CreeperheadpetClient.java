/*
 * Client-only startup that links the creeper-head entity type to its visuals. It first registers
 * the CREEPERHEAD model layer, whose geometry comes from CreeperHeadModel.getTexturedModelData. It
 * then registers CreeperHeadRenderer as the factory for ModEntities.CREEPER_HEAD, and that
 * renderer bakes the same layer id into its model.
 */
package org.landelix.creeperheadpet.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import org.landelix.creeperheadpet.client.entity.client.CreeperHeadModel;
import org.landelix.creeperheadpet.client.entity.client.CreeperHeadRenderer;
import org.landelix.creeperheadpet.entity.ModEntities;

@Environment(EnvType.CLIENT)
public class CreeperheadpetClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// The renderer constructor looks the layer up by this same CREEPERHEAD key, so the two ids
		// must stay identical.
		EntityModelLayerRegistry.registerModelLayer(CreeperHeadModel.CREEPERHEAD, CreeperHeadModel::getTexturedModelData);

		EntityRendererRegistry.register(ModEntities.CREEPER_HEAD, CreeperHeadRenderer::new);
	}
}
