// Stand-in for MapColor.
package net.minecraft;

public class class_3620 {
    public final int field_16011;

    public class_3620(int color) { this.field_16011 = color; }
}
