/*
 * Defines a network payload with no fields, identified by the id quickstash:stash_request, so the
 * payload carries nothing beyond that id.
 */
package org.torbefen.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record StashRequestPayload() implements class_8710 {
    public static final class_8710.class_9154<StashRequestPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("quickstash", "stash_request"));
    /**
     * The codec is built around one shared instance because the record has no fields to write or
     * read.
     */
    public static final class_9139<class_9129, StashRequestPayload> CODEC = class_9139.method_56431(new StashRequestPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
