// Stand-in for Fabric's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.*;
import net.minecraft.class_304;

public final class KeyBindingHelper {
    /**
     * Fabric exposes no such list.
     */
    public static final List<class_304> KEYS = new ArrayList<>(); // host side

    public static class_304 registerKeyBinding(class_304 key) { KEYS.add(key); return key; }
}
