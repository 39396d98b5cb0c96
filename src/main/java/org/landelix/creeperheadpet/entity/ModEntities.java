/*
 * Creates the mod's custom entity type in a static field and registers it under the mod id with
 * path creeperhead, so it exists once this class loads.
 */
package org.landelix.creeperheadpet.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.landelix.creeperheadpet.Creeperheadpet;
import org.landelix.creeperheadpet.entity.custom.CreeperHeadEntity;

public class ModEntities {
    public static final class_1299<CreeperHeadEntity> CREEPER_HEAD = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(Creeperheadpet.MOD_ID, "creeperhead"),
            class_1299.class_1300.method_5903(CreeperHeadEntity::new, class_1311.field_6294)
                    .method_17687(1.0f, 1.0f).build());

    /**
     * Only logs; calling it still loads the class, which runs the CREEPER_HEAD registration.
     */
    public static void registerModEntities() {
        Creeperheadpet.LOGGER.info("Registering Mod Entities forcreeperheadpet");
    }

}
