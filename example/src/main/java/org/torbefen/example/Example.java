/*
 * Runs both mods outside a game, for a demo and for ExampleTest. launch reads each
 * fabric.mod.json, merges its English strings into class_2561.LANGUAGE, and runs every main
 * entrypoint and then every client entrypoint, only once. Each call of launch starts a fresh world
 * and player. main then uses chalk, draws and saves through the screen, renders marks under set
 * light and presses the stash key. The helpers drive the screen through mouse calls at fixed
 * coordinates in its 480 by 300 window.
 */
package org.torbefen.example;

import static net.minecraft.class_2350.*;

import com.google.gson.Gson;
import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.stream.*;
import javax.imageio.ImageIO;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import org.torbefen.*;

/** The host's part: loads both mods, then plays a short session. */
public final class Example {
    /**
     * Set again on each launch and read by every helper, so the helpers only work after launch.
     */
    static class_310 client;
    private static boolean loaded;

    /**
     * Gson fills id and entrypoints from the JSON fields of the same names.
     */
    record Mod(String id, Map<String, List<String>> entrypoints) { }

    /** Starts each fabric.mod.json's main, then client entrypoints, once; opens a new game. */
    static synchronized void launch() throws Exception {
        // A later call, such as each test's setup, skips loading and only resets the client state
        // below.
        if (!loaded) {
            loaded = true;
            List<Mod> mods = new ArrayList<>();
            for (URL url : Collections.list(Example.class.getClassLoader().getResources("fabric.mod.json"))) {
                Mod mod = read(url, Mod.class);
                mods.add(mod);
                URL language = Example.class.getResource("/assets/" + mod.id() + "/lang/en_us.json");
                // A mod without this file adds nothing.
                class_2561.LANGUAGE.putAll(language == null ? Map.of() : read(language, Map.class));
            }
            // Every mod's main entrypoints run before any client entrypoint. Each fabric.mod.json
            // must list both keys, because get returns null for a missing one.
            for (String side : List.of("main", "client")) {
                for (Mod mod : mods) {
                    for (String entrypoint : mod.entrypoints().get(side)) {
                        Object instance = Class.forName(entrypoint).getConstructor().newInstance();
                        // Anything that is not a ModInitializer is cast to ClientModInitializer,
                        // so a class that is neither fails here with ClassCastException.
                        if (instance instanceof ModInitializer initializer) {
                            initializer.onInitialize();
                        } else {
                            ((ClientModInitializer) instance).onInitializeClient();
                        }
                    }
                }
            }
        }
        client = class_310.method_1551();
        // No screen is open, and the world and player are new, so each run starts empty.
        client.field_1755 = null;
        client.field_1687 = new class_1937();
        client.field_1724 = new class_3222(client.field_1687);
    }

    private static <T> T read(URL url, Class<T> type) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
            return new Gson().fromJson(reader, type);
        }
    }

    public static void main(String[] args) throws Exception {
        launch();
        class_1937 world = client.field_1687;
        System.out.println("registered items " + class_7923.field_41178.entries.keySet());

        class_2338 stone = new class_2338(0, 64, 0);
        class_2338 mark = stone.method_10093(field_11036);
        world.method_8501(stone, class_2246.field_10340.method_9564());
        use("chalk", stone, field_11036);
        System.out.println("\nchalk on stone's top: " + world.method_8320(mark).values());
        // The second use hits the mark itself rather than the stone, so it opens the drawing
        // screen instead of placing.
        use("chalk", mark, field_11036);
        ImageIO.write(client.frame(), "png", new File("chalk-screen.png"));
        System.out.println("chalk on the mark: " + client.field_1755 + ", saved to chalk-screen.png");
        paint(0, 0, 17);
        // With 11-pixel cells from (152, 54), the drags at x 157, 168 and 179 and y 81 land in
        // columns 0, 1 and 2 of row 2, which are cells 32 to 34.
        for (int x = 157; x < 190; x += 11) {
            client.field_1755.method_25403(x, 81, 0, 11, 0);
        }
        paint(1, 33);
        press(180);
        int[] drawing = ((ChalkMarkBlockEntity) world.method_8321(mark)).getDrawing();
        // drawing is the block entity's own array, so a copy is kept to compare against after the
        // Cancel below.
        int[] saved = drawing.clone();
        System.out.println("click cells 0 and 17, drag over 32 to 34, right click 33, Done: " + world.method_8320(mark).values() + ", cells "
                + IntStream.range(0, 256).filter(i -> saved[i] != 0).boxed().toList());
        use("chalk", mark, field_11036);
        paint(0, 136);
        press(300);
        System.out.println("again, click 136, Cancel: screen " + client.field_1755 + ", drawing unchanged " + Arrays.equals(saved, drawing));

        world.light.put(mark, class_765.method_23687(4, 12));
        world.light.put(stone, class_765.method_23687(9, 2));
        use("glowing_chalk", stone, field_11043);
        use("chalk", stone, field_11035);
        System.out.println("\nvertices {x, y, z, red, green, blue, block light, sky light} with light (4, 12), the stone's (9, 2)");
        for (class_2338 pos : List.of(mark, stone.method_10093(field_11043), stone.method_10093(field_11035))) {
            List<float[]> vertices = render(pos);
            System.out.println(world.method_8320(pos).values() + ": " + vertices.size() + ", first " + vertices.stream().limit(4).map(Arrays::toString).toList());
        }

        // stash() also replaces slots 1, 9 and 10 of this player's inventory.
        System.out.println("\nstash key, counts of player slots 0-10, near chest 0-2, far chest 0: " + stash());
    }

    static void use(String chalk, class_2338 pos, class_2350 side) {
        client.useItemOn(stack(chalk, 1).method_7909(), pos, side);
    }

    /** Clicks cells (row * 16 + column): 11-pixel squares from (152, 54) in the 480 by 300 window. */
    static void paint(int button, int... cells) {
        for (int cell : cells) {
            // Each click goes 5 pixels inside its cell's top-left corner. Cell 17 is column 1, row
            // 1, so it is clicked at (168, 70) inside the cell that starts at (163, 65).
            client.field_1755.method_25402(157 + cell % 16 * 11, 59 + cell / 16 * 11, button);
        }
    }

    /** x: 180 Done, 240 Clear, 300 Cancel. */
    static void press(int x) {
        client.field_1755.method_25402(x, 251, 0);
    }

    static class_1799 stack(String chalk, int count) {
        return new class_1799(class_7923.field_41178.method_10223(new class_2960("chalkplus", chalk)), count);
    }

    static class_2595 chest(int x, int slots, String chalk, int count) {
        class_2595 chest = new class_2595(new class_2338(x, 64, 0));
        // Only slots 0 to slots - 1 are filled, each with count items.
        IntStream.range(0, slots).forEach(slot -> chest.method_5447(slot, stack(chalk, count)));
        client.field_1687.method_8438(chest);
        return chest;
    }

    /** Returns the counts that the stash key leaves. */
    static List<Integer> stash() {
        List<class_1799> inventory = client.field_1724.method_31548().field_7547;
        inventory.set(1, stack("chalk", 10));
        inventory.set(9, stack("chalk", 20));
        inventory.set(10, stack("glowing_chalk", 5));
        chest(-3, 27, "glowing_chalk", 64);
        class_2595 near = chest(3, 1, "chalk", 60);
        class_2595 far = chest(-QuickStash.RANGE - 1, 1, "chalk", 5);
        KeyBindingHelper.KEYS.get(0).timesPressed++;
        client.tick();
        return Stream.concat(inventory.subList(0, 11).stream(), Stream.of(near.method_5438(0), near.method_5438(1), near.method_5438(2), far.method_5438(0))).map(class_1799::method_7947).toList();
    }

    static List<float[]> render(class_2338 pos) {
        return class_761.render(client.field_1687.method_8321(pos));
    }
}
