// Stand-in for Blocks: air, stone.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", 0);
    public static final class_2248 field_10340 = register("stone", 0x707070);

    private static class_2248 register(String id, int mapColor) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), new class_2248(class_4970.class_2251.method_9637().method_31710(new class_3620(mapColor))));
    }
}
