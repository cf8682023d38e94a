/*
 * Server side of a quick stash. A client's StashRequestPayload makes the server move the player's
 * stacks outside the first nine slots into nearby containers that already hold that item. It
 * visits every block within RANGE on each axis, and for each one that is a class_1263 it offers
 * all 27 of those slots in turn.
 */
package org.torbefen;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;
import org.torbefen.network.StashRequestPayload;

public class QuickStash implements ModInitializer {
    /**
     * The loops cover x, y and z from -8 to 8 around the player, which is 17 cubed, or 4913
     * positions.
     */
    public static final int RANGE = 8;

    public void onInitialize() {
        PayloadTypeRegistry.playC2S().register(StashRequestPayload.ID, StashRequestPayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(StashRequestPayload.ID, (payload, context) -> context.server().execute(() -> stash(context.player())));
    }

    /** Stashes the stacks outside the hotbar. */
    private static void stash(class_3222 player) {
        for (int x = -RANGE; x <= RANGE; ++x) {
            for (int y = -RANGE; y <= RANGE; ++y) {
                for (int z = -RANGE; z <= RANGE; ++z) {
                    if (player.method_37908().method_8321(player.method_24515().method_10069(x, y, z)) instanceof class_1263 container) {
                        // Slots 9 to 35 are the 27 after the first nine, so slots 0 to 8 keep
                        // their stacks. replaceAll writes each result back, so a fully moved stack
                        // leaves field_8037 in its slot.
                        player.method_31548().field_7547.subList(9, 36).replaceAll(stack -> insert(container, stack));
                    }
                }
            }
        }
    }

    /** Tops up the item's stacks, then fills an empty slot if it had any; returns what stays. */
    private static class_1799 insert(class_1263 container, class_1799 stack) {
        boolean holds = false;
        for (int i = 0; i < container.method_5439(); ++i) {
            class_1799 held = container.method_5438(i);
            // Every slot holding the same item is topped up to method_7914. For example, 20 chalk
            // offered to a slot of 60 moves 4, leaving 64 there and 16 in hand.
            if (held.method_31574(stack.method_7909())) {
                holds = true;
                int moved = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                held.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        // An empty slot is used only when some slot held the item, even if every such slot was
        // already full. Without a matching slot the stack stays with the player.
        for (int i = 0; holds && i < container.method_5439() && !stack.method_7960(); ++i) {
            if (container.method_5438(i).method_7960()) {
                // The player's stack object itself moves into the container, and the caller stores
                // field_8037 in its place.
                container.method_5447(i, stack);
                return class_1799.field_8037;
            }
        }
        return stack;
    }
}
