// Stand-in for BlockModelRenderer.
package net.minecraft;

public class class_778 {
    /**
     * One origin vertex, not the model's quads.
     */
    public void method_3367(class_4587.class_4665 entry, class_4588 consumer, class_2680 state, class_1087 model, float red, float green, float blue, int light, int overlay) {
        consumer.method_22918(entry.method_23761(), 0, 0, 0).method_1336((int) (red * 255), (int) (green * 255), (int) (blue * 255), 255)
                .method_22913(0, 0).method_22922(overlay).method_22916(light).method_23763(entry.method_23762(), 0, 1, 0).method_1344();
    }
}
