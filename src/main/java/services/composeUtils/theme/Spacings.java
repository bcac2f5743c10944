/*
 * Immutable scale of ten spacing sizes in dp, from none at 0 to extraExtraExtraLarge at 32, with
 * field-by-field equality, a 31-based hash and a labeled toString. One shared instance is kept in
 * Dimensions.spacings.
 */
package services.composeUtils.theme;


import unnamed.CommonHelpers;
import unnamed.MiscHelpers;

public final class Spacings {
    public final float none;
    public final float extraExtraSmall;
    public final float extraSmall;
    public final float small;
    public final float defaultSize;
    public final float medium;
    public final float large;
    public final float extraLarge;
    public final float extraExtraLarge;
    public final float extraExtraExtraLarge;

    public Spacings() {
        // Values by field: none 0, xxs 2, xs 4, s 8, default 10, m 12, l 16, xl 22, xxl 24, xxxl
        // 32; each is larger than the one before, so picking a larger name always gives more
        // space.
        this.none = (float) 0;
        this.extraExtraSmall = (float) 2;
        this.extraSmall = (float) 4;
        this.small = (float) 8;
        this.defaultSize = (float) 10;
        this.medium = (float) 12;
        this.large = (float) 16;
        this.extraLarge = (float) 22;
        this.extraExtraLarge = (float) 24;
        this.extraExtraExtraLarge = (float) 32;
    }

    @Override
    public final String toString() {
        // The label argument of each appendDp call names the field printed next: the builder
        // starts with none=, and after ", xxxl=" only the final value and ')' are appended.
        StringBuilder builder = new StringBuilder("Spacings(none=");
        MiscHelpers.appendDp(this.none, builder, ", xxs=");
        MiscHelpers.appendDp(this.extraExtraSmall, builder, ", xs=");
        MiscHelpers.appendDp(this.extraSmall, builder, ", s=");
        MiscHelpers.appendDp(this.small, builder, ", default=");
        MiscHelpers.appendDp(this.defaultSize, builder, ", m=");
        MiscHelpers.appendDp(this.medium, builder, ", l=");
        MiscHelpers.appendDp(this.large, builder, ", xl=");
        MiscHelpers.appendDp(this.extraLarge, builder, ", xxl=");
        MiscHelpers.appendDp(this.extraExtraLarge, builder, ", xxxl=");
        // The final value is concatenated as float text plus ".dp", so 32f becomes "32.0.dp".
        return builder.append((Object) (this.extraExtraExtraLarge + ".dp")).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Spacings)) {
            return false;
        } else {
            Spacings spacings = (Spacings) other;
            // Comparison stops at the first field that differs; Float.compare counts NaN equal to
            // NaN and 0.0 unequal to -0.0.
            if (Float.compare(this.none, spacings.none) != 0) {
                return false;
            } else if (Float.compare(this.extraExtraSmall, spacings.extraExtraSmall) != 0) {
                return false;
            } else if (Float.compare(this.extraSmall, spacings.extraSmall) != 0) {
                return false;
            } else if (Float.compare(this.small, spacings.small) != 0) {
                return false;
            } else if (Float.compare(this.defaultSize, spacings.defaultSize) != 0) {
                return false;
            } else if (Float.compare(this.medium, spacings.medium) != 0) {
                return false;
            } else if (Float.compare(this.large, spacings.large) != 0) {
                return false;
            } else if (Float.compare(this.extraLarge, spacings.extraLarge) != 0) {
                return false;
            } else if (Float.compare(this.extraExtraLarge, spacings.extraExtraLarge) != 0) {
                return false;
            } else {
                return Float.compare(this.extraExtraExtraLarge, spacings.extraExtraExtraLarge) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Changing any field value or the field order changes the hash; equal instances still hash
        // alike because both sides use the same fold.
        int result = Float.floatToIntBits(this.none) * 31;
        result = CommonHelpers.hashFloat(this.extraExtraSmall, result, 31);
        result = CommonHelpers.hashFloat(this.extraSmall, result, 31);
        result = CommonHelpers.hashFloat(this.small, result, 31);
        result = CommonHelpers.hashFloat(this.defaultSize, result, 31);
        result = CommonHelpers.hashFloat(this.medium, result, 31);
        result = CommonHelpers.hashFloat(this.large, result, 31);
        result = CommonHelpers.hashFloat(this.extraLarge, result, 31);
        result = CommonHelpers.hashFloat(this.extraExtraLarge, result, 31);
        result += Float.floatToIntBits(this.extraExtraExtraLarge);
        return result;
    }
}
