/*
 * Mod entrypoint that registers the one chalk mark block, its block entity type and three chalk
 * items. The block and the type are static fields built when the class loads, so the registration
 * calls here and other classes share the same instances. The networking receiver is registered
 * last.
 */
package org.torbefen;

import java.util.*;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class ChalkPlus implements ModInitializer {
    public static final ChalkMarkBlock CHALK_MARK = new ChalkMarkBlock(0xFFFFFF, class_4970.class_2251.method_9637());
    /**
     * The type is created for CHALK_MARK alone, and ChalkMarkBlock.method_10123 builds its
     * entities.
     */
    public static final class_2591<ChalkMarkBlockEntity> CHALK_MARK_BLOCK_ENTITY = new class_2591<>(ChalkMarkBlockEntity::new, Set.of(CHALK_MARK));

    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41175, id("chalk_mark"), CHALK_MARK);
        class_2378.method_10230(class_7923.field_41181, id("chalk_mark"), CHALK_MARK_BLOCK_ENTITY);
        // All three chalks share CHALK_MARK, so they share its tint 0xFFFFFF and differ only in
        // the glow and wax flags.
        registerChalk("chalk", false, false);
        registerChalk("glowing_chalk", true, false);
        registerChalk("waxed_chalk", false, true);
        ChalkNetworking.registerServerReceivers();
    }

    private static void registerChalk(String name, boolean glowing, boolean waxed) {
        class_2378.method_10230(class_7923.field_41178, id(name), new ChalkItem(CHALK_MARK, glowing, waxed, new class_1792.class_1793()));
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655("chalkplus", path);
    }
}
