// Stand-in for BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10093(class_2350 side) { return new class_2338(x + side.method_10148(), y + side.method_10164(), z + side.method_10165()); }
}
