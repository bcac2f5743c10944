/*
 * Immutable value object holding the visual settings of a day card: two colour ints, a day type
 * and two boolean styling flags. Equality and hashing cover all five fields, so two instances
 * built from the same values are interchangeable as map keys.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo;

public final class EjpTempoDayCardUIProperties {
    public final int backgroundColor;
    public final boolean haveVisibleBorder;
    public final boolean isStripped;
    public final int insideCardColor;
    public final int typeDay;

    /**
     * The parameter order (backgroundColor, isStripped, haveVisibleBorder, insideCardColor,
     * typeDay) differs from the field order. Both booleans sit together before insideCardColor, so
     * positional callers must follow this signature.
     */
    public EjpTempoDayCardUIProperties(int backgroundColor, boolean isStripped, boolean haveVisibleBorder, int insideCardColor, int typeDay) {
        this.backgroundColor = backgroundColor;
        this.insideCardColor = insideCardColor;
        this.typeDay = typeDay;
        this.isStripped = isStripped;
        this.haveVisibleBorder = haveVisibleBorder;
    }

    @Override
    public String toString() {
        return "EjpTempoDayCardUIProperties(backgroundColor=" + this.backgroundColor + ", insideCardColor=" + this.insideCardColor + ", typeDay=" + this.typeDay + ", isStripped=" + this.isStripped + ", haveVisibleBorder=" + this.haveVisibleBorder + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EjpTempoDayCardUIProperties)) {
            return false;
        }
        EjpTempoDayCardUIProperties other = (EjpTempoDayCardUIProperties) o;
        // All five fields are compared, matching the fields that hashCode mixes in.
        return this.backgroundColor == other.backgroundColor && this.insideCardColor == other.insideCardColor && this.typeDay == other.typeDay && this.isStripped == other.isStripped && this.haveVisibleBorder == other.haveVisibleBorder;
    }

    @Override
    public int hashCode() {
        int result = this.backgroundColor;
        // Each step multiplies by 31, and booleans add 1231 for true or 1237 for false. For
        // example, 1, 2, 3, true, false gives 33, then 1026, then 33037, then 1025384. Int
        // overflow wraps silently.
        return (((((((result * 31) + this.insideCardColor) * 31) + this.typeDay) * 31) + (this.isStripped ? 1231 : 1237)) * 31) + (this.haveVisibleBorder ? 1231 : 1237);
    }
}
