// Stand-in for VertexConsumerProvider: one consumer for every layer.
package net.minecraft;

public class class_4597 {
    public final class_4588 consumer = new class_4588(); // host side

    public class_4588 getBuffer(class_1921 layer) { return consumer; }
}
