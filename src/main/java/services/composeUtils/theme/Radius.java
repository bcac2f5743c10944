/*
 * Immutable scale of seven corner radii in dp, from none at 0 up to large at 24, with
 * field-by-field equality and a 31-based hash.
 */
package services.composeUtils.theme;


import unnamed.CommonHelpers;
import unnamed.MiscHelpers;

public final class Radius {
    public final float none;
    public final float extraExtraExtraSmall;
    public final float extraExtraSmall;
    public final float extraSmall;
    public final float small;
    public final float medium;
    public final float large;

    public Radius() {
        this.none = (float) 0;
        // extraExtraExtraSmall and extraExtraSmall both hold 2, so the seven fields hold six
        // distinct sizes: 0, 2, 4, 6, 8 and 24.
        this.extraExtraExtraSmall = (float) 2;
        this.extraExtraSmall = (float) 2;
        this.extraSmall = (float) 4;
        this.small = (float) 6;
        this.medium = (float) 8;
        this.large = (float) 24;
    }

    @Override
    public final String toString() {
        // Labels use short names, extraExtraExtraSmall as xxxs down to large as l; large is
        // appended directly as its float text plus ".dp", giving "24.0.dp".
        StringBuilder builder = new StringBuilder("Radius(none=");
        MiscHelpers.appendDp(this.none, builder, ", xxxs=");
        MiscHelpers.appendDp(this.extraExtraExtraSmall, builder, ", xxs=");
        MiscHelpers.appendDp(this.extraExtraSmall, builder, ", xs=");
        MiscHelpers.appendDp(this.extraSmall, builder, ", s=");
        MiscHelpers.appendDp(this.small, builder, ", m=");
        MiscHelpers.appendDp(this.medium, builder, ", l=");
        return builder.append((Object) (this.large + ".dp")).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Radius)) {
            return false;
        } else {
            Radius radius = (Radius) other;
            // Float.compare makes NaN equal NaN and 0.0 differ from -0.0, so equality agrees with
            // the floatToIntBits values used in hashCode.
            if (Float.compare(this.none, radius.none) != 0) {
                return false;
            } else if (Float.compare(this.extraExtraExtraSmall, radius.extraExtraExtraSmall) != 0) {
                return false;
            } else if (Float.compare(this.extraExtraSmall, radius.extraExtraSmall) != 0) {
                return false;
            } else if (Float.compare(this.extraSmall, radius.extraSmall) != 0) {
                return false;
            } else if (Float.compare(this.small, radius.small) != 0) {
                return false;
            } else if (Float.compare(this.medium, radius.medium) != 0) {
                return false;
            } else {
                return Float.compare(this.large, radius.large) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // none is multiplied by 31 first, the middle five go through CommonHelpers.hashFloat with
        // 31, and large is added last without a multiply.
        int result = Float.floatToIntBits(this.none) * 31;
        result = CommonHelpers.hashFloat(this.extraExtraExtraSmall, result, 31);
        result = CommonHelpers.hashFloat(this.extraExtraSmall, result, 31);
        result = CommonHelpers.hashFloat(this.extraSmall, result, 31);
        result = CommonHelpers.hashFloat(this.small, result, 31);
        result = CommonHelpers.hashFloat(this.medium, result, 31);
        result += Float.floatToIntBits(this.large);
        return result;
    }
}
