// Stand-in for RenderLayer.
package net.minecraft;

/**
 * Ignores the texture, unlike the real factory.
 */
public class class_1921 {
    public static class_1921 method_23581() { return new class_1921(); }
    public static class_1921 method_23578(class_2960 texture) { return new class_1921(); }
}
