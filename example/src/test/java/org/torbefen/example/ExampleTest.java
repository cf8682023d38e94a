/*
 * Tests of chalk placement, drawing, saving, pixel packing, rendering, light and the stash. Each
 * one runs against the game that Example.launch sets up. Setup reopens a fresh world and player,
 * faces the player along field_11034 and puts a stone at the same spot every time. The draw helper
 * places a mark on a stone face, opens it, paints cells and presses Done.
 */
package org.torbefen.example;

import static net.minecraft.class_2350.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.torbefen.ChalkMarkBlockEntity.*;
import static org.torbefen.example.Example.*;

import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.torbefen.*;

class ExampleTest {
    private final class_2338 stone = new class_2338(0, 64, 0);
    private final class_2338 top = stone.method_10093(field_11036);

    @BeforeEach
    void startGame() throws Exception {
        launch();
        client.field_1724.facing = field_11034;
        client.field_1687.method_8501(stone, class_2246.field_10340.method_9564());
    }

    /**
     * The first use places the mark, and the second opens the screen on it. If the mark already
     * exists, the first use places nothing, so a repeated draw adds to the same drawing.
     */
    private ChalkMarkBlockEntity draw(String chalk, class_2350 side, int... cells) {
        use(chalk, stone, side);
        use(chalk, stone.method_10093(side), side);
        paint(0, cells);
        press(180);
        return (ChalkMarkBlockEntity) client.field_1687.method_8321(stone.method_10093(side));
    }

    @Test
    void chalkPlacesAMarkAndDoneSavesItsDrawing() {
        ChalkMarkBlockEntity mark = draw("glowing_chalk", field_11036, 53);
        assertNull(client.field_1755);
        assertEquals("{facing=field_11036, glowing=true, custom=true}", mark.method_11010().values().toString());
        // The expected pixel is 0x03FFFFFF: HAS_COLOR, GLOWING and the tint 0xFFFFFF.
        assertEquals(encodePixel(0xFFFFFF, true, false), mark.getDrawing()[53]);
        // A floor mark's first up direction is the player's facing.
        assertEquals(field_11034, mark.getDrawingUpDirection());
    }

    @Test
    void pixelEncodingKeepsBlackGlowAndWaxAndDropsStrayBits() {
        int glowingWaxed = encodePixel(0xFF123456, true, true);
        // Black packs as 0x01000000, so it still counts as coloured.
        assertTrue(hasPixelColor(encodePixel(0, false, false)));
        assertEquals(0x123456, getPixelColor(glowingWaxed));
        assertTrue(isPixelGlowing(glowingWaxed));
        assertFalse(isPixelGlowing(encodePixel(0x123456, false, true)));
        // The wax bit alone keeps these two pixels apart.
        assertNotEquals(encodePixel(0x123456, true, false), glowingWaxed);
        assertEquals(glowingWaxed, sanitizePixel(glowingWaxed | 1 << 30));
        assertEquals(0, sanitizePixel(0x123456));
    }

    @Test
    void onlyDoneEnterAndEscapeSaveAndOnlyWithAChalkInHand() {
        ChalkMarkBlockEntity mark = draw("chalk", field_11036);
        use("chalk", top, field_11036);
        paint(0, 0);
        press(300);
        assertNull(client.field_1755);
        use("chalk", top, field_11036);
        client.field_1724.method_31548().field_7547.set(0, class_1799.field_8037);
        paint(0, 0);
        press(180);
        assertFalse(mark.hasDrawing());
        use("chalk", top, field_11036);
        paint(0, 0);
        client.field_1755.method_25404(256, 0, 0);
        assertTrue(mark.hasDrawing());
        use("chalk", top, field_11036);
        press(240);
        client.field_1755.method_25404(257, 0, 0);
        assertFalse(mark.hasDrawing());
    }

    @Test
    void wallDrawingIsOneQuadPerPixelOrientedUp() {
        draw("chalk", field_11043, 0, 255);
        List<float[]> quads = render(stone.method_10093(field_11043));
        // Two painted pixels at four vertices each give 8.
        assertEquals(8, quads.size());
        // Cell 0 starts at the top left seen from outside: east on a north wall, south on a ceiling with east up.
        assertArrayEquals(new float[] {1, 65, -0.004F, 0.9375F, 64.9375F}, new float[] {quads.get(0)[0], quads.get(0)[1], quads.get(0)[2], quads.get(2)[0], quads.get(2)[1]}, 1e-4F);
        draw("chalk", field_11033, 0);
        assertEquals(1, render(stone.method_10093(field_11033)).get(0)[2]);
    }

    @Test
    void lightOfPixelsAndPlainMarks() {
        client.field_1687.light.put(top, class_765.method_23687(3, 12));
        client.field_1687.light.put(stone, class_765.method_23687(9, 2));
        draw("glowing_chalk", field_11036, 0);
        // The mark on top already exists, so this draw adds plain cell 1 to the glowing mark
        // instead of placing a new one.
        draw("chalk", field_11036, 1);
        List<float[]> drawing = render(top);
        // Index 4 is the second quad's first vertex. The glowing pixel gets 15 and 15, while the
        // plain one gets 9 and 12, the stone's block light and the mark's sky light.
        assertArrayEquals(new float[] {15, 15, 9, 12}, new float[] {drawing.get(0)[6], drawing.get(0)[7], drawing.get(4)[6], drawing.get(4)[7]});
        use("glowing_chalk", stone, field_11035);
        // A glowing mark with no drawing still renders, in white at light 15 and 15, while the
        // plain empty mark below renders nothing.
        assertArrayEquals(new float[] {255, 255, 255, 15, 15}, Arrays.copyOfRange(render(stone.method_10093(field_11035)).get(0), 3, 8));
        use("chalk", stone, field_11039);
        assertEquals(List.of(), render(stone.method_10093(field_11039)));
    }

    @Test
    void stashFillsOnlyContainersInRangeHoldingTheItem() {
        // Slot 9's 20 chalk tops near slot 0 from 60 to 64 and puts the remaining 16 in its empty
        // slot 1. The hotbar's 10 stays. The 5 glowing chalk stays because near holds none and the
        // x -3 chest takes none. The far chest keeps its 5.
        assertEquals(List.of(0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 5, 64, 16, 0, 5), stash());
    }
}
