/*
 * Client side of the quick stash. It registers the stash key, and at the end of each client tick
 * it sends one StashRequestPayload for each press that method_1436 reports.
 */
package org.torbefen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import org.torbefen.network.StashRequestPayload;

public class QuickStashClient implements ClientModInitializer {
    public void onInitializeClient() {
        // 71 is G
        class_304 key = KeyBindingHelper.registerKeyBinding(new class_304("key.quickstash.stash", 71, "key.categories.inventory"));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop runs until method_1436 returns false, so several presses within one tick
            // send several requests.
            while (key.method_1436()) {
                ClientPlayNetworking.send(new StashRequestPayload());
            }
        });
    }
}
