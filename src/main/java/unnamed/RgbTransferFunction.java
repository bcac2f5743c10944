/*
 * Exposes one transfer function of an Android RGB color space as a Compose DoubleFunction. Kind 0
 * selects the OETF, from linear to encoded; any other kind selects the EOTF, from encoded to
 * linear.
 */
package unnamed;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class RgbTransferFunction implements DoubleFunction {
	public final int kind;
	public final ColorSpace colorSpace;

	public RgbTransferFunction(ColorSpace colorSpace, int kind) {
		this.kind = kind;
		this.colorSpace = colorSpace;
	}

	@Override
	public final double invoke(double d) {
		return a(d);
	}

	public final double a(double d) {
		ColorSpace colorSpace = this.colorSpace;
		switch (this.kind) {
			case 0: {
				// The cast throws ClassCastException unless the color space is an RGB one.
				return ((ColorSpace.Rgb) colorSpace).getOetf().applyAsDouble(d);
			}
			default: {
				return ((ColorSpace.Rgb) colorSpace).getEotf().applyAsDouble(d);
			}
		}
	}
}
