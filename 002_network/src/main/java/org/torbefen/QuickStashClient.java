package org.torbefen;

import net.fabricmc.api.ClientModInitializer;

public class QuickStashClient implements ClientModInitializer {
    public void onInitializeClient() {
    }
}
