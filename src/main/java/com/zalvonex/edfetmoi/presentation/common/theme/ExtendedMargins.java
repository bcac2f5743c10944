package com.zalvonex.edfetmoi.presentation.common.theme;

import androidx.compose.ui.unit.Dp;

/**
 * Immutable vertical and horizontal pair, formatted and compared through Dp.
 */
public final class ExtendedMargins {
    public final float vertical;
    public final float horizontal;

    public String toString() {
        return "ExtendedMargins(vertical=" + (this.vertical + ".dp") + ", horizontal=" + (this.horizontal + ".dp") + ")";
    }

    public int hashCode() {
        // Vertical bits v and horizontal bits h give 31*v + h, wrapping on overflow.
        int verticalBits = Float.floatToIntBits(this.vertical);
        return verticalBits * 31 + Float.floatToIntBits(this.horizontal);
    }

    /**
     * Vertical is checked first; a new field must join equals and hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExtendedMargins)) {
            return false;
        } else {
            ExtendedMargins margins = (ExtendedMargins)other;
            if (Float.compare(this.vertical, margins.vertical) != 0) {
                return false;
            } else {
                return Float.compare(this.horizontal, margins.horizontal) == 0;
            }
        }
    }

    /**
     * No check is made; any float is stored as given.
     */
    public ExtendedMargins(float vertical, float horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }
}
