// Stand-in for Text.
package net.minecraft;

import java.util.*;

public record class_2561(String key, Object... args) {
    // host side
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static class_2561 method_43471(String key) { return new class_2561(key); }
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }
    public String method_10851() { return String.format(LANGUAGE.getOrDefault(key, key), args); }
}
