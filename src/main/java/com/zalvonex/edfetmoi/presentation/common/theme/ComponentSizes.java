package com.zalvonex.edfetmoi.presentation.common.theme;

import androidx.compose.ui.unit.Dp;

/**
 * Holds a single immutable width, formatted and compared through Dp.
 */
public final class ComponentSizes {
    public final float ctaMaximumWidth;

    public String toString() {
        return "ComponentSizes(ctaMaximumWidth=" + (this.ctaMaximumWidth + ".dp") + ")";
    }

    /**
     * Hash is the raw float bits of the one field, with no mixing.
     */
    public int hashCode() {
        return Float.floatToIntBits(this.ctaMaximumWidth);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComponentSizes)) {
            return false;
        } else {
            ComponentSizes sizes = (ComponentSizes)other;
            return Float.compare(this.ctaMaximumWidth, sizes.ctaMaximumWidth) == 0;
        }
    }

    /**
     * No check is made; any float is stored as given.
     */
    public ComponentSizes(float ctaMaximumWidth) {
        this.ctaMaximumWidth = ctaMaximumWidth;
    }
}
