/*
 * Wraps the Rgb functions k and n as a DoubleFunction; kind chooses whether the clamp to the range
 * rgb.e to rgb.f applies to the output of k or to the input of n.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class ClampedRgbTransferFunction implements DoubleFunction {
    public final int kind;

    public final Rgb rgb;

    public ClampedRgbTransferFunction(Rgb rgb, int kind) {
        this.kind = kind;
        this.rgb = rgb;
    }

    @Override
    public final double invoke(double d) {
        int kind = this.kind;
        Rgb rgb = this.rgb;
        switch (kind) {
            case 0:
                // Example with e at 0 and f at 1: a value of 1.2 from k becomes 1.0. coerceIn
                // throws IllegalArgumentException if e exceeds f.
                return RangesKt.coerceIn(rgb.k.invoke(d), rgb.e, rgb.f);
            default:
                // The input is clamped first, so n only sees values from e to f; the output of n
                // is returned without a clamp.
                return rgb.n.invoke(RangesKt.coerceIn(d, rgb.e, rgb.f));
        }
    }
}
