// Stand-in for PlayerEntity.
package net.minecraft;

public class class_1657 {
    public class_2350 facing = class_2350.field_11043; // host side
    public class_2338 pos = new class_2338(0, 64, 0); // host side
    private final class_1937 world;
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    /**
     * Returns the host-set field, whereas Minecraft derives it from the player's yaw.
     */
    public class_2350 method_5735() { return facing; }
    public class_2338 method_24515() { return pos; }
    public class_1661 method_31548() { return inventory; }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.field_7547.get(inventory.field_7545) : inventory.field_7544.get(0);
    }
}
