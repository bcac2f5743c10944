/*
 * Compose drawing helpers that fill in default arguments for DrawScope calls from a bit mask and
 * then forward to the scope. Each masked helper tests its bits one at a time. A set bit replaces
 * the given argument with a fixed value, a value read from the scope, or a size derived by
 * subtractOffsetFromSize. drawColorRect and drawImageTinted take no mask and pass fixed constants.
 */
package unnamed;

import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.IntSizeKt;

// Default-argument helpers: each bit of the mask selects the default value of one parameter
public abstract class DrawScopeHelpersKt {
    /**
     * Mask with no bit set, under which no argument given by the caller is replaced.
     */
    public static final int NONE = 0;

    /**
     * Subtracts component by component, Size.d minus Offset.d and Size.b minus Offset.e, then
     * packs the pair back with SizeKt.Size; for example, components 100 and 80 minus 10 and 20
     * give 90 and 60.
     */
    public static long subtractOffsetFromSize(long size, long offset) {
        return SizeKt.Size(Size.d(size) - Offset.d(offset), Size.b(size) - Offset.e(offset));
    }

    public static void drawCircleDefaults(DrawScope scope, long color, float radius, long center, int mask) {
        // Bit 2 replaces radius with half of Size.c(scope.e()) and bit 4 replaces center with
        // scope.l0(); for example, mask 0x06 uses both scope-derived values and leaves the other
        // slots at 0.0F, null and 0.
        scope.A(color, (mask & 2) != 0 ? Size.c(scope.e()) / 2.0F : radius, (mask & 4) != 0 ? scope.l0() : center,
                (mask & 8) != 0 ? 1.0F : 0.0F, (mask & 0x10) != 0 ? Fill.INSTANCE : null, null, (mask & 0x40) != 0 ? 3 : 0);
    }

    public static void drawBrushRect(DrawScope scope, Brush brush, long start, long end, float strokeWidth, float alpha, int mask) {
        // Only bits 8, 0x40 and 0x100 are read: bit 8 forces strokeWidth to 0.0F, bit 0x40 forces
        // alpha to 1.0F and bit 0x100 sets the last argument to 3; the fifth and sixth arguments
        // are always 0 and null.
        scope.d0(brush, start, end, (mask & 8) != 0 ? 0.0F : strokeWidth, 0, null, (mask & 0x40) != 0 ? 1.0F : alpha, null,
                (mask & 0x100) != 0 ? 3 : 0);
    }

    public static void drawColorRect(DrawScope scope, long color, long start, long end, float strokeWidth) {
        // After the caller's four values, the call always passes 0, null, 1.0F, null and 3.
        scope.u(color, start, end, strokeWidth, 0, null, 1.0F, null, 3);
    }

    public static void drawBrushPath(DrawScope scope, Path path, Brush brush, float alpha, Stroke style, int mask) {
        // Bit 4 sets the third argument to 1.0F, bit 8 swaps the Stroke for Fill.INSTANCE and bit
        // 0x20 sets the last argument to 3.
        scope.W(path, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? Fill.INSTANCE : style, null, (mask & 0x20) != 0 ? 3 : 0);
    }

    public static void drawColorRectOffset(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        // topLeft is reset before bit 4 is tested, so with mask 0x06 the derived size is scope.e()
        // minus the reset offset, not minus the caller's topLeft.
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        // With bit 4 set, the size is scope.e() reduced by topLeft, so topLeft plus the size
        // equals scope.e() in each component.
        scope.w(color, topLeft, (mask & 4) != 0 ? subtractOffsetFromSize(scope.e(), topLeft) : size, (mask & 8) != 0 ? 1.0F : alpha,
                (mask & 0x10) != 0 ? Fill.INSTANCE : null, null, (mask & 0x40) != 0 ? 3 : 0);
    }

    public static void drawBrushRoundRect(DrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, Stroke style, int mask) {
        // The reset comes before the size derivation, in the same order as drawColorRectOffset.
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        // Bit 8 substitutes CornerRadius.a for cornerRadius, and bit 0x10 turns the fifth argument
        // from 0.0F into 1.0F; here the style default sits on bit 0x20 and bit 0x80 drives the
        // last argument.
        scope.R(brush, topLeft, (mask & 4) != 0 ? subtractOffsetFromSize(scope.e(), topLeft) : size, (mask & 8) != 0 ? CornerRadius.a : cornerRadius,
                (mask & 0x10) != 0 ? 1.0F : 0.0F, (mask & 0x20) != 0 ? Fill.INSTANCE : style, null, (mask & 0x80) != 0 ? 3 : 0);
    }

    public static void drawColorRoundRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        // Here style is the fifth argument and the 1.0F/0.0F float is the sixth, the reverse of
        // drawBrushRoundRect, with bits 0x10 and 0x20 mapped to match.
        scope.q0(color, topLeft, (mask & 4) != 0 ? subtractOffsetFromSize(scope.e(), topLeft) : size, (mask & 8) != 0 ? CornerRadius.a : cornerRadius,
                (mask & 0x10) != 0 ? Fill.INSTANCE : style, (mask & 0x20) != 0 ? 1.0F : 0.0F, null, (mask & 0x80) != 0 ? 3 : 0);
    }

    public static void drawBrushRectStyled(DrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        // Bit 8 forces alpha to 1.0F and bit 0x10 replaces style with Fill.INSTANCE; bit 0x40 sets
        // the last argument to 3.
        scope.t(brush, topLeft, (mask & 4) != 0 ? subtractOffsetFromSize(scope.e(), topLeft) : size, (mask & 8) != 0 ? 1.0F : alpha,
                (mask & 0x10) != 0 ? Fill.INSTANCE : style, null, (mask & 0x40) != 0 ? 3 : 0);
    }

    public static void drawImageWithSize(DrawScope scope, ImageBitmap image, long topLeft, long srcSize, long dstSize, float alpha,
            ColorFilter colorFilter, int filterQuality, int mask) {
        // srcOffset takes the caller's topLeft unless bit 2 asks for 0L; the destination offset
        // passed to o0 is always 0L.
        long srcOffset = (mask & 2) != 0 ? 0L : topLeft;
        if ((mask & 4) != 0) {
            // When bit 4 is set the image must be an AndroidImageBitmap; any other ImageBitmap
            // throws ClassCastException here.
            AndroidImageBitmap androidImage = (AndroidImageBitmap) image;
            srcSize = IntSizeKt.IntSize(androidImage.a.getWidth(), androidImage.a.getHeight());
        }
        // Bit 0x10 copies srcSize into the destination size after bit 4 may have replaced it, so
        // mask 0x14 draws at androidImage.a's own width and height; bit 0x200 forces filterQuality
        // to 1.
        scope.o0(image, srcOffset, srcSize, 0L, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0F : alpha,
                (mask & 0x40) != 0 ? Fill.INSTANCE : null, (mask & 0x80) != 0 ? null : colorFilter, (mask & 0x100) != 0 ? 3 : 0,
                (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    public static void drawImageTinted(DrawScope drawScope, ImageBitmap bitmap, ColorFilter colorFilter) {
        // The second argument is fixed at 0L, the float at 1.0F, the style at Fill.INSTANCE and
        // the last argument at 3.
        drawScope.p(bitmap, 0L, 1.0f, Fill.INSTANCE, colorFilter, 3);
    }
}
