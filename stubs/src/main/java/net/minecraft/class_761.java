// Stand-in for WorldRenderer.
package net.minecraft;

import java.util.*;

public final class class_761 {
    /**
     * Reads the host's light map, default 0, not the world's light levels.
     */
    public static int method_23794(class_1937 world, class_2338 pos) { return world.light.getOrDefault(pos, 0); }

    /** Host side: what the block entity's renderer writes at its block. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<float[]> render(class_2586 blockEntity) {
        class_4597 vertexConsumers = new class_4597();
        class_2338 pos = blockEntity.method_11016();
        class_4587 matrices = new class_4587();
        matrices.method_22904(pos.x(), pos.y(), pos.z());
        class_5614 factory = class_5616.FACTORIES.get(blockEntity.method_11017());
        factory.create(new class_5614.class_5615()).method_3569(blockEntity, 0, matrices, vertexConsumers, method_23794(blockEntity.method_10997(), pos), class_4608.field_21444);
        return vertexConsumers.consumer.vertices;
    }
}
