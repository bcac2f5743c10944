/*
 * Power curve: variant 0 raises the input to 1/parameters, and any other variant raises it to
 * parameters.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaCurveFunction implements DoubleFunction {
    public final int variant;
    public final double parameters;

    public GammaCurveFunction(int variant, double d) {
        this.variant = variant;
        this.parameters = d;
    }

    @Override
    public final double invoke(double x) {
        switch (this.variant) {
            case 0:
                return applyInverseExponent(x);
            default:
                return applyExponent(x);
        }
    }

    private double applyInverseExponent(double x) {
        // Negative inputs are clamped to 0 so pow never gets a negative base; e.g. with parameters
        // 2.2, -0.5 maps to 0.
        if (x < 0.0d) {
            x = 0.0d;
        }
        // With parameters 2.0, input 0.25 gives 0.25^0.5 = 0.5.
        return Math.pow(x, 1.0d / this.parameters);
    }

    private double applyExponent(double x) {
        if (x < 0.0d) {
            x = 0.0d;
        }
        return Math.pow(x, this.parameters);
    }
}
