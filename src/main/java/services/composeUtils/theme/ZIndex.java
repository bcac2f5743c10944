/*
 * Immutable set of five drawing-order levels, -2 to 2 in steps of 1, with base at 0; equality and
 * hashing go field by field.
 */
package services.composeUtils.theme;

import unnamed.CommonHelpers;
import unnamed.MiscHelpers;

public final class ZIndex {
    public final float lowest;
    public final float low;
    public final float base;
    public final float high;
    public final float highest;

    public ZIndex() {
        // Levels below base are negative, so an element at lowest (-2) or low (-1) sits under one
        // at base 0, with high and highest above it.
        this.lowest = -2.0F;
        this.low = -1.0F;
        this.base = 0.0F;
        this.high = 1.0F;
        this.highest = 2.0F;
    }

    @Override
    public final String toString() {
        // StringBuilder.append(float) prints each level with a decimal point, so lowest gives
        // "-2.0"; highest and ')' are passed to MiscHelpers.appendFloatAndClose rather than
        // appended here.
        return MiscHelpers.appendFloatAndClose(new StringBuilder("ZIndex(lowest=").append(this.lowest).append(", low=").append(this.low).append(", base=").append(this.base)
                .append(", high=").append(this.high).append(", highest="), this.highest, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ZIndex)) {
            return false;
        } else {
            ZIndex index = (ZIndex) other;

            if (Float.compare(this.lowest, index.lowest) != 0) {
                return false;
            } else if (Float.compare(this.low, index.low) != 0) {
                return false;
            } else if (Float.compare(this.base, index.base) != 0) {
                return false;
            } else if (Float.compare(this.high, index.high) != 0) {
                return false;
            } else {
                return Float.compare(this.highest, index.highest) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // lowest is multiplied by 31, low, base and high go through CommonHelpers.hashFloat, and
        // highest is added last without a multiply.
        int result = Float.floatToIntBits(this.lowest) * 31;
        result = CommonHelpers.hashFloat(this.low, result, 31);
        result = CommonHelpers.hashFloat(this.base, result, 31);
        result = CommonHelpers.hashFloat(this.high, result, 31);
        result += Float.floatToIntBits(this.highest);
        return result;
    }
}
