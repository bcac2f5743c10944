/*
 * Immutable scale of nine text sizes from 9 sp to 32 sp, each stored as a Compose TextUnit packed
 * into a long. Equality compares those longs exactly, the hash folds them in declaration order,
 * and toString formats each through FontSizeUnitsKt.
 */
package services.composeUtils.theme;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

public final class FontSizes {
    /**
     * Sizes in sp by field: xxs 9, xs 10, s 12, default 14, m 16, l 18, xl 22, xxl 24, xxxl 32;
     * each is larger than the one before.
     */
    public final long xxs;
    public final long xs;
    public final long s;
    public final long defaultSize;
    public final long m;
    public final long l;
    public final long xl;
    public final long xxl;
    public final long xxxl;

    public FontSizes() {
        long xxsSize = TextUnitKt.getSp(9);
        long xsSize = TextUnitKt.getSp(10);
        long sSize = TextUnitKt.getSp(12);
        long defaultValue = TextUnitKt.getSp(14);
        long mSize = TextUnitKt.getSp(16);
        long lSize = TextUnitKt.getSp(18);
        long xlSize = TextUnitKt.getSp(22);
        long xxlSize = TextUnitKt.getSp(24);
        long xxxlSize = TextUnitKt.getSp(32);
        this.xxs = xxsSize;
        this.xs = xsSize;
        this.s = sSize;
        this.defaultSize = defaultValue;
        this.m = mSize;
        this.l = lSize;
        this.xl = xlSize;
        this.xxl = xxlSize;
        this.xxxl = xxxlSize;
    }

    @Override
    public final String toString() {
        // Field labels follow the short names, with defaultSize printed as "default".
        return "FontSizes(xxs=" + FontSizeUnitsKt.spTextUnitString(this.xxs) + ", xs=" + FontSizeUnitsKt.spTextUnitString(this.xs) + ", s=" + FontSizeUnitsKt.spTextUnitString(this.s) + ", default=" + FontSizeUnitsKt.spTextUnitString(this.defaultSize) + ", m=" + FontSizeUnitsKt.spTextUnitString(this.m) + ", l=" + FontSizeUnitsKt.spTextUnitString(this.l) + ", xl=" + FontSizeUnitsKt.spTextUnitString(this.xl) + ", xxl=" + FontSizeUnitsKt.spTextUnitString(this.xxl) + ", xxxl=" + FontSizeUnitsKt.spTextUnitString(this.xxxl) + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontSizes)) {
            return false;
        } else {
            FontSizes sizes = (FontSizes) other;
            // Comparing raw longs means two sizes are equal only if both number and unit match,
            // since a TextUnit long holds both.
            if (!(this.xxs == sizes.xxs)) {
                return false;
            } else if (!(this.xs == sizes.xs)) {
                return false;
            } else if (!(this.s == sizes.s)) {
                return false;
            } else if (!(this.defaultSize == sizes.defaultSize)) {
                return false;
            } else if (!(this.m == sizes.m)) {
                return false;
            } else if (!(this.l == sizes.l)) {
                return false;
            } else if (!(this.xl == sizes.xl)) {
                return false;
            } else if (!(this.xxl == sizes.xxl)) {
                return false;
            } else {
                return (this.xxxl == sizes.xxxl);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-based fold: result starts at the hash of xxs and each later field does
        // result = result * 31 + hash, so field order changes the value.
        int result = Long.hashCode(this.xxs);
        result = result * 31 + Long.hashCode(this.xs);
        result = result * 31 + Long.hashCode(this.s);
        result = result * 31 + Long.hashCode(this.defaultSize);
        result = result * 31 + Long.hashCode(this.m);
        result = result * 31 + Long.hashCode(this.l);
        result = result * 31 + Long.hashCode(this.xl);
        result = result * 31 + Long.hashCode(this.xxl);
        result = result * 31 + Long.hashCode(this.xxxl);
        return result;
    }
}
