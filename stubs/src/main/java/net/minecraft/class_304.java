// Stand-in for KeyBinding: counts presses.
package net.minecraft;

public class class_304 {
    public int timesPressed; // host side

    public class_304(String translationKey, int code, String category) { }
    public boolean method_1436() { return timesPressed > 0 && timesPressed-- > 0; }
}
