// Stand-in for BlockRenderManager.
package net.minecraft;

public class class_776 {
    public class_1087 method_3349(class_2680 state) { return new class_1087(); }
    public class_778 method_3350() { return new class_778(); }
}
