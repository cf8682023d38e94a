// Stand-in for MatrixStack.
package net.minecraft;

import java.util.*;
import org.joml.*;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new class_4665(new Matrix4f(), new Matrix3f())); }
    public void method_22903() { stack.push(new class_4665(new Matrix4f(method_23760().method_23761()), new Matrix3f(method_23760().method_23762()))); }
    public void method_22904(double x, double y, double z) { method_23760().method_23761().translate((float) x, (float) y, (float) z); }
    public void method_22909() { stack.pop(); }
    public class_4665 method_23760() { return stack.peek(); }

    // Stand-in for MatrixStack.Entry.
    public record class_4665(Matrix4f method_23761, Matrix3f method_23762) { }
}
