// Stand-in for Properties.
package net.minecraft;

public final class class_2741 {
    public static final class_2753 field_10927 = new class_2753("facing");
}
