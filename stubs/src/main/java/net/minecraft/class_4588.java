// Stand-in for VertexConsumer: keeps each vertex as {x, y, z, red, green, blue, block light, sky light}.
package net.minecraft;

import java.util.*;
import org.joml.*;

public class class_4588 {
    public final List<float[]> vertices = new ArrayList<>(); // host side

    /**
     * Texture, overlay and normal calls are dropped; only position, color and light are kept.
     */
    public class_4588 method_22913(float u, float v) { return this; }
    public class_4588 method_22922(int overlay) { return this; }
    public class_4588 method_23763(Matrix3f matrix, float x, float y, float z) { return this; }
    public void method_1344() { }
    public class_4588 method_22916(int light) { return set(6, class_765.method_24186(light)).set(7, class_765.method_24187(light)); }
    /**
     * Alpha is dropped.
     */
    public class_4588 method_1336(int red, int green, int blue, int alpha) { return set(3, red).set(4, green).set(5, blue); }

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f position = matrix.transformPosition(new Vector3f(x, y, z));
        vertices.add(new float[] {position.x, position.y, position.z, 0, 0, 0, 0, 0});
        return this;
    }

    private class_4588 set(int index, float value) {
        vertices.get(vertices.size() - 1)[index] = value;
        return this;
    }
}
