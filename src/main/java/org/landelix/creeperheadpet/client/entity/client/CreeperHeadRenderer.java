/*
 * Client renderer for the creeper-head entity. It bakes the CREEPERHEAD layer into a
 * CreeperHeadModel, passes 0.6 to its superclass, and maps every entity to one fixed texture in
 * the mod's namespace.
 */
package org.landelix.creeperheadpet.client.entity.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import org.landelix.creeperheadpet.Creeperheadpet;
import org.landelix.creeperheadpet.entity.custom.CreeperHeadEntity;

@Environment(EnvType.CLIENT)
public class CreeperHeadRenderer extends class_927<CreeperHeadEntity, CreeperHeadModel<CreeperHeadEntity>> {
    public CreeperHeadRenderer(class_5617.class_5618 ctx) {
        super(ctx, new CreeperHeadModel<>(ctx.method_32167(CreeperHeadModel.CREEPERHEAD)), 0.6f);
    }

    @Override
    public class_2960 method_3931(CreeperHeadEntity entity) {
        // The texture does not depend on the entity's state; the path resolves under MOD_ID and
        // must match the 64 by 32 layout in getTexturedModelData.
        return class_2960.method_60655(Creeperheadpet.MOD_ID, "textures/entity/creeperhead/creeperhead.png");
    }
}
