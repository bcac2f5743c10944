/*
 * Immutable value class of three border widths, 0, 1 and 2, printed with a dp suffix; equality and
 * hashing go field by field.
 */
package services.composeUtils.theme;


import unnamed.CommonHelpers;
import unnamed.MiscHelpers;

public final class Borders {
    public final float none;
    public final float defaultSize;
    public final float extraLarge;

    public Borders() {
        this.none = (float) 0;
        this.defaultSize = (float) 1;
        this.extraLarge = (float) 2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Borders(none=");
        MiscHelpers.appendDp(this.none, builder, ", default=");
        MiscHelpers.appendDp(this.defaultSize, builder, ", xl=");
        // The last width is concatenated directly as float text, so extraLarge = 2f prints as
        // "2.0.dp" before the closing parenthesis.
        return builder.append((Object) (this.extraLarge + ".dp")).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Borders)) {
            return false;
        } else {
            Borders borders = (Borders) other;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // agrees with the floatToIntBits values used in hashCode.
            if (Float.compare(this.none, borders.none) != 0) {
                return false;
            } else if (Float.compare(this.defaultSize, borders.defaultSize) != 0) {
                return false;
            } else {
                return Float.compare(this.extraLarge, borders.extraLarge) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(this.none) * 31;
        result = CommonHelpers.hashFloat(this.defaultSize, result, 31);
        // The last field is added without a further multiply by 31, like the final step of the
        // usual 31-based hash.
        result += Float.floatToIntBits(this.extraLarge);
        return result;
    }
}
