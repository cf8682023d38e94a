// Stand-in for AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
    final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    /**
     * Only the map color is kept.
     */
    public static class class_2251 {
        class_3620 mapColor = new class_3620(0);

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_31710(class_3620 color) {
            this.mapColor = color;
            return this;
        }
    }
}
