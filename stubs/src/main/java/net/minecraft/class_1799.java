// Stand-in for ItemStack.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item.method_8389(); this.count = count; }
    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return item; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public int method_7947() { return count; }
    /**
     * Always 64 here, whereas Minecraft returns each item's own maximum, such as 16.
     */
    public int method_7914() { return 64; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
}
