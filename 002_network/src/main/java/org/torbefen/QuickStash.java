package org.torbefen;

import net.fabricmc.api.ModInitializer;

public class QuickStash implements ModInitializer {
    public void onInitialize() {
    }
}
