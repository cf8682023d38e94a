/*
 * Draws chalk mark block entities in the world. A mark whose state has CUSTOM set gets each
 * colored pixel of its 16×16 drawing drawn as a flat quad just off the supporting face, oriented
 * by the facing and the stored up direction. A mark without CUSTOM is drawn here only when it is
 * glowing: the model of its non-glowing state is drawn again, tinted, at full brightness and
 * shifted slightly along the facing. The orientation helpers build right and down vectors from the
 * face and up direction, and getPoint maps grid coordinates into block-local coordinates.
 */
package org.torbefen.client;

import net.minecraft.class_1087;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_761;
import net.minecraft.class_765;
import net.minecraft.class_776;
import net.minecraft.class_827;

import org.torbefen.ChalkMarkBlock;
import org.torbefen.ChalkMarkBlockEntity;
import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class ChalkMarkBlockEntityRenderer implements class_827<ChalkMarkBlockEntity> {
    /**
     * Light value that packs block light 15 and sky light 15.
     */
    private static final int FULL_BRIGHT = class_765.method_23687(15, 15);
    /**
     * Small distance that keeps the drawn quads just off the surface they cover.
     */
    private static final double OFFSET = 0.004D;
    /**
     * Each pixel quad uses the whole texture (UVs 0 to 1), and the vertex color supplies the
     * pixel's color.
     */
    private static final class_2960 PIXEL_TEXTURE = new class_2960("minecraft", "textures/block/white_concrete.png");

    public ChalkMarkBlockEntityRenderer(class_5614.class_5615 context) {
    }

    public void method_3569(ChalkMarkBlockEntity blockEntity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_2680 state = blockEntity.method_11010();
        // Returns early when the state belongs to a different block, since the property reads
        // below need a ChalkMarkBlock state.
        if (!(state.method_26204() instanceof ChalkMarkBlock)) {
            return;
        }

        // A custom drawing is handled before the glow check and replaces it completely.
        if (state.method_11654(ChalkMarkBlock.CUSTOM)) {
            this.renderCustomDrawing(blockEntity, state, matrices, vertexConsumers, light);
            return;
        }

        if (!state.method_11654(ChalkMarkBlock.GLOWING)) {
            return;
        }

        class_2350 facing = state.method_11654(ChalkMarkBlock.FACING);
        int tint = ((ChalkMarkBlock)state.method_26204()).getTintColor();
        // The 0xRRGGBB tint is split into channels scaled to 0..1 for the model renderer.
        float red = (tint >> 16 & 255) / 255.0F;
        float green = (tint >> 8 & 255) / 255.0F;
        float blue = (tint & 255) / 255.0F;

        matrices.method_22903();
        // Moves the model by OFFSET along the facing vector, for example 0.004 along +y for a
        // facing with y component 1.
        matrices.method_22904(facing.method_10148() * OFFSET, facing.method_10164() * OFFSET, facing.method_10165() * OFFSET);

        // The model used is the one for the same state with GLOWING set to false.
        class_2680 modelState = state.method_11657(ChalkMarkBlock.GLOWING, false);
        class_776 blockRenderManager = class_310.method_1551().method_1541();
        class_1087 model = blockRenderManager.method_3349(modelState);
        class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23581());
        // The light passed to this method is ignored here; FULL_BRIGHT is used so the mark stays
        // lit in darkness.
        blockRenderManager.method_3350().method_3367(matrices.method_23760(), vertexConsumer, modelState, model, red, green, blue, FULL_BRIGHT, class_4608.field_21444);

        matrices.method_22909();
    }

    private void renderCustomDrawing(ChalkMarkBlockEntity blockEntity, class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        int[] drawing = blockEntity.getDrawing();
        // Nothing is drawn when the entity reports no drawing.
        if (!blockEntity.hasDrawing()) {
            return;
        }

        // The light is computed once and shared by every non-glowing pixel of the drawing.
        int drawingLight = this.getDrawingLight(blockEntity, state, light);
        class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23578(PIXEL_TEXTURE));
        class_4587.class_4665 entry = matrices.method_23760();
        class_2350 facing = state.method_11654(ChalkMarkBlock.FACING);
        class_2350 drawingUpDirection = normalizeDrawingUpDirection(facing, blockEntity.getDrawingUpDirection());

        for (int row = 0; row < 16; ++row) {
            for (int column = 0; column < 16; ++column) {
                int index = row * 16 + column;
                int pixel = drawing[index];
                if (ChalkMarkBlockEntity.hasPixelColor(pixel)) {
                    int color = ChalkMarkBlockEntity.getPixelColor(pixel);
                    int red = color >> 16 & 255;
                    int green = color >> 8 & 255;
                    int blue = color & 255;
                    // Glowing pixels use full brightness, while the others use the combined light
                    // from the world.
                    int pixelLight = ChalkMarkBlockEntity.isPixelGlowing(pixel) ? FULL_BRIGHT : drawingLight;
                    this.renderPixel(vertexConsumer, entry, facing, drawingUpDirection, row, column, red, green, blue, pixelLight);
                }
            }
        }

    }

    private void renderPixel(class_4588 vertexConsumer, class_4587.class_4665 entry, class_2350 facing, class_2350 drawingUpDirection, int row, int column, int red, int green, int blue, int light) {
        // Each cell covers 1/16 of the face; column 3, for example, spans u from 0.1875 to 0.25.
        float u0 = column / 16.0F;
        float u1 = (column + 1) / 16.0F;
        float v0 = row / 16.0F;
        float v1 = (row + 1) / 16.0F;
        float offset = (float)OFFSET;

        class_2350 rightDirection = getRightDirection(facing, drawingUpDirection);
        class_2350 downDirection = drawingUpDirection.method_10153();
        // The corners are produced in the order top-left, top-right, bottom-right, bottom-left,
        // and the face's unit vector is passed as the normal.
        Point topLeft = getPoint(facing, rightDirection, downDirection, u0, v0, offset);
        Point topRight = getPoint(facing, rightDirection, downDirection, u1, v0, offset);
        Point bottomRight = getPoint(facing, rightDirection, downDirection, u1, v1, offset);
        Point bottomLeft = getPoint(facing, rightDirection, downDirection, u0, v1, offset);
        this.drawQuad(vertexConsumer, entry, topLeft.x, topLeft.y, topLeft.z, topRight.x, topRight.y, topRight.z, bottomRight.x, bottomRight.y, bottomRight.z, bottomLeft.x, bottomLeft.y, bottomLeft.z, red, green, blue, light, facing.method_10148(), facing.method_10164(), facing.method_10165());
    }

    private int getDrawingLight(ChalkMarkBlockEntity blockEntity, class_2680 state, int fallbackLight) {
        // Without a world only the light passed in can be used.
        if (blockEntity.method_10997() == null) {
            return fallbackLight;
        }

        class_2350 facing = state.method_11654(ChalkMarkBlock.FACING);
        int markLight = class_761.method_23794(blockEntity.method_10997(), blockEntity.method_11016());
        // The support block is the neighbor on the side opposite the facing, so light on either
        // side of the mark counts.
        int supportLight = class_761.method_23794(blockEntity.method_10997(), blockEntity.method_11016().method_10093(facing.method_10153()));
        return maxLight(fallbackLight, maxLight(markLight, supportLight));
    }

    private static int maxLight(int first, int second) {
        // Block light and sky light are maximized separately. For example, (block 3, sky 10) and
        // (block 12, sky 4) give block 12 and sky 10.
        int block = Math.max(class_765.method_24186(first), class_765.method_24186(second));
        int sky = Math.max(class_765.method_24187(first), class_765.method_24187(second));
        return class_765.method_23687(block, sky);
    }

    private static class_2350 normalizeDrawingUpDirection(class_2350 facing, class_2350 drawingUpDirection) {
        // The up direction has to lie in the face plane. When it is null or on the facing's axis,
        // faces on the y axis fall back to field_11043 and all other faces fall back to
        // field_11036.
        if (drawingUpDirection == null || drawingUpDirection.method_10166() == facing.method_10166()) {
            return facing.method_10166() == class_2350.class_2351.field_11052 ? class_2350.field_11043 : class_2350.field_11036;
        }

        return drawingUpDirection;
    }

    /**
     * On the floor right is the up direction turned clockwise seen from above; elsewhere it is
     * the cross product of the inward normal with up.
     */
    private static class_2350 getRightDirection(class_2350 facing, class_2350 drawingUpDirection) {
        // Only the field_11036 facing uses rotation; the opposite vertical facing goes through the
        // cross product.
        if (facing == class_2350.field_11036) {
            return rotateClockwise(drawingUpDirection);
        }

        return cross(facing.method_10153(), drawingUpDirection);
    }

    private static class_2350 rotateClockwise(class_2350 direction) {
        switch (direction) {
            case field_11043:
                return class_2350.field_11034;
            case field_11034:
                return class_2350.field_11035;
            case field_11035:
                return class_2350.field_11039;
            case field_11039:
            // field_11039 and any input not listed here map to field_11043. After normalization,
            // floor marks only pass horizontal directions.
            default:
                return class_2350.field_11043;
        }
    }

    private static class_2350 cross(class_2350 first, class_2350 second) {
        // Example: for facing field_11043 the inward vector is (0,0,1) and up is (0,1,0). This
        // gives x = 0·0 − 1·1 = −1, and y and z are 0, so the result is the negative-x direction.
        int x = first.method_10164() * second.method_10165() - first.method_10165() * second.method_10164();
        int y = first.method_10165() * second.method_10148() - first.method_10148() * second.method_10165();
        int z = first.method_10148() * second.method_10164() - first.method_10164() * second.method_10148();
        return directionFromVector(x, y, z);
    }

    private static class_2350 directionFromVector(int x, int y, int z) {
        // Only the sign of the first nonzero component is used. A zero vector falls through to
        // field_11043; a cross product of two perpendicular unit directions has exactly one
        // nonzero component.
        if (x > 0) {
            return class_2350.field_11034;
        }
        if (x < 0) {
            return class_2350.field_11039;
        }
        if (y > 0) {
            return class_2350.field_11036;
        }
        if (y < 0) {
            return class_2350.field_11033;
        }
        if (z > 0) {
            return class_2350.field_11035;
        }
        return class_2350.field_11043;
    }

    private static Point getPoint(class_2350 facing, class_2350 rightDirection, class_2350 downDirection, float u, float v, float offset) {
        return new Point(
                getAxisCoordinate(facing, rightDirection, downDirection, u, v, offset, class_2350.class_2351.field_11048),
                getAxisCoordinate(facing, rightDirection, downDirection, u, v, offset, class_2350.class_2351.field_11052),
                getAxisCoordinate(facing, rightDirection, downDirection, u, v, offset, class_2350.class_2351.field_11051));
    }

    private static float getAxisCoordinate(class_2350 facing, class_2350 rightDirection, class_2350 downDirection, float u, float v, float offset, class_2350.class_2351 axis) {
        // On the facing's axis every corner gets the same coordinate: OFFSET for positive facings
        // and 1 − OFFSET for the others. This places the quad just off the block side that touches
        // the support.
        if (facing.method_10166() == axis) {
            return isPositiveFacing(facing) ? offset : 1.0F - offset;
        }

        // The other axes are centered at 0.5. Example: facing field_11043 gives right −x and down
        // −y, so u = 0 and v = 0 map to x = 1 and y = 1, with z = 0.996.
        return 0.5F + (u - 0.5F) * getComponent(rightDirection, axis) + (v - 0.5F) * getComponent(downDirection, axis);
    }

    private static boolean isPositiveFacing(class_2350 facing) {
        return facing == class_2350.field_11034 || facing == class_2350.field_11036 || facing == class_2350.field_11035;
    }

    /**
     * Picks the vector component on the given axis; field_11051 and any unlisted axis read z.
     */
    private static int getComponent(class_2350 direction, class_2350.class_2351 axis) {
        switch (axis) {
            case field_11048:
                return direction.method_10148();
            case field_11052:
                return direction.method_10164();
            case field_11051:
            default:
                return direction.method_10165();
        }
    }

    /**
     * Draws the same quad twice, the second time with the vertices in reverse order, so it can be
     * seen from both sides.
     */
    private void drawDoubleSidedQuad(class_4588 vertexConsumer, class_4587.class_4665 entry, float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3, float x4, float y4, float z4, int red, int green, int blue, int light, float normalX, float normalY, float normalZ) {
        this.drawQuad(vertexConsumer, entry, x1, y1, z1, x2, y2, z2, x3, y3, z3, x4, y4, z4, red, green, blue, light, normalX, normalY, normalZ);
        this.drawQuad(vertexConsumer, entry, x4, y4, z4, x3, y3, z3, x2, y2, z2, x1, y1, z1, red, green, blue, light, normalX, normalY, normalZ);
    }

    /**
     * The UVs are fixed at (0,1), (1,1), (1,0), (0,0) for the four corners, so the texture is
     * stretched over the whole quad.
     */
    private void drawQuad(class_4588 vertexConsumer, class_4587.class_4665 entry, float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3, float x4, float y4, float z4, int red, int green, int blue, int light, float normalX, float normalY, float normalZ) {
        Matrix4f model = entry.method_23761();
        Matrix3f normal = entry.method_23762();
        this.vertex(vertexConsumer, normal, model, x1, y1, z1, red, green, blue, light, 0.0F, 1.0F, normalX, normalY, normalZ);
        this.vertex(vertexConsumer, normal, model, x2, y2, z2, red, green, blue, light, 1.0F, 1.0F, normalX, normalY, normalZ);
        this.vertex(vertexConsumer, normal, model, x3, y3, z3, red, green, blue, light, 1.0F, 0.0F, normalX, normalY, normalZ);
        this.vertex(vertexConsumer, normal, model, x4, y4, z4, red, green, blue, light, 0.0F, 0.0F, normalX, normalY, normalZ);
    }

    private void vertex(class_4588 vertexConsumer, Matrix3f normal, Matrix4f model, float x, float y, float z, int red, int green, int blue, int light, float textureU, float textureV, float normalX, float normalY, float normalZ) {
        // Each vertex is given alpha 255 and no overlay, and its normal goes through the entry's
        // normal matrix along with the position transform.
        vertexConsumer.method_22918(model, x, y, z).method_1336(red, green, blue, 255).method_22913(textureU, textureV).method_22922(class_4608.field_21444).method_22916(light).method_23763(normal, normalX, normalY, normalZ).method_1344();
    }

    /**
     * One corner of a quad in block-local coordinates.
     */
    private static final class Point {
        private final float x;
        private final float y;
        private final float z;

        private Point(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
