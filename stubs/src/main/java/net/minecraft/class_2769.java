// Stand-in for block state Property.
package net.minecraft;

public class class_2769<T> {
    private final String name;

    class_2769(String name) { this.name = name; }
    public String toString() { return name; }
}
