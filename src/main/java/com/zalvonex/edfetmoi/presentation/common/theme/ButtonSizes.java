package com.zalvonex.edfetmoi.presentation.common.theme;

import androidx.compose.ui.unit.Dp;

/**
 * Immutable width and height pair, formatted and compared through Dp.
 */
public final class ButtonSizes {
    public final float width;
    public final float height;

    public String toString() {
        return "ButtonSizes(width=" + (this.width + ".dp") + ", height=" + (this.height + ".dp") + ")";
    }

    /**
     * Mixes raw float bits: width bits w and height bits h give 31*w + h, wrapping on overflow.
     */
    public int hashCode() {
        int widthBits = Float.floatToIntBits(this.width);
        return widthBits * 31 + Float.floatToIntBits(this.height);
    }

    /**
     * Width is checked before height; a new field must join equals and hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ButtonSizes)) {
            return false;
        } else {
            ButtonSizes sizes = (ButtonSizes)other;
            if (Float.compare(this.width, sizes.width) != 0) {
                return false;
            } else {
                return Float.compare(this.height, sizes.height) == 0;
            }
        }
    }

    public ButtonSizes(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
