/*
 * Evaluates a piecewise curve built from TransferParameters fields a to g, chosen by variant: 2
 * and 3 compute the curve, 0 and 1 compute its inverse, and 1 and 3 include the f and g offsets.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {
    public final int variant;
    public final TransferParameters parameters;

    public TransferFunction(TransferParameters parameters, int variant) {
        this.variant = variant;
        this.parameters = parameters;
    }

    @Override
    public final double invoke(double d) {
        switch (this.variant) {
            case 0:
                return inverseTransfer(d);
            case 1:
                return inverseTransferWithOffsets(d);
            case 2:
                return transfer(d);
            default:
                return transferWithOffsets(d);
        }
    }

    private double inverseTransferWithOffsets(double d) {
        // The inverse switches at d*e, which is the forward linear piece's value at the break
        // point e; e.g. d=0.0774 and e=0.04045 give a threshold of about 0.00313.
        if (d >= this.parameters.d * this.parameters.e) {
            double b = this.parameters.b;
            // Subtracting f first undoes the offset that transferWithOffsets adds, before the
            // power is inverted.
            return (Math.pow(d - this.parameters.f, 1.0d / this.parameters.a) - this.parameters.c) / b;
        }
        // Below the threshold, this undoes the forward linear piece d*x+g.
        return (d - this.parameters.g) / this.parameters.d;
    }

    private double inverseTransfer(double d) {
        if (d >= this.parameters.d * this.parameters.e) {
            double b = this.parameters.b;
            return (Math.pow(d, 1.0d / this.parameters.a) - this.parameters.c) / b;
        }
        return d / this.parameters.d;
    }

    private double transfer(double d) {
        // Inputs at or above e use the power segment, and inputs below it use d*x; e.g. with
        // d=0.0774 and e=0.04045, input 0.02 gives 0.001548.
        if (d >= this.parameters.e) {
            return Math.pow((this.parameters.b * d) + this.parameters.c, this.parameters.a);
        }
        return d * this.parameters.d;
    }

    private double transferWithOffsets(double d) {
        if (d >= this.parameters.e) {
            return Math.pow((this.parameters.b * d) + this.parameters.c, this.parameters.a) + this.parameters.f;
        }
        return (this.parameters.d * d) + this.parameters.g;
    }
}
