// Stand-in for Fabric's PayloadTypeRegistry: client-to-server codecs.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;

public final class PayloadTypeRegistry {
    public static final Map<class_8710.class_9154<?>, class_9139<class_9129, ?>> CODECS = new HashMap<>(); // host side

    public static PayloadTypeRegistry playC2S() { return new PayloadTypeRegistry(); }
    /**
     * A repeated id overwrites here, whereas Fabric throws.
     */
    public void register(class_8710.class_9154<?> id, class_9139<class_9129, ?> codec) { CODECS.put(id, codec); }
}
