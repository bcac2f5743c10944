package services.composeUtils.theme;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Text size scale stored as long values, ascending: 9, 10, 12, 14, 16, 18, 22, 24, 32. defaultSize
 * 14 sits between s 12 and m 16.
 */
public final class FontSizes {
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
        // Fields are printed in declaration order, and defaultSize is labelled default.
        return "FontSizes(xxs=" + TextUnit.e(this.xxs) + ", xs=" + TextUnit.e(this.xs) + ", s=" + TextUnit.e(this.s) + ", default=" + TextUnit.e(this.defaultSize) + ", m=" + TextUnit.e(this.m) + ", l=" + TextUnit.e(this.l) + ", xl=" + TextUnit.e(this.xl) + ", xxl=" + TextUnit.e(this.xxl) + ", xxxl=" + TextUnit.e(this.xxxl) + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontSizes)) {
            return false;
        } else {
            FontSizes sizes = (FontSizes) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!TextUnit.a(this.xxs, sizes.xxs)) {
                return false;
            } else if (!TextUnit.a(this.xs, sizes.xs)) {
                return false;
            } else if (!TextUnit.a(this.s, sizes.s)) {
                return false;
            } else if (!TextUnit.a(this.defaultSize, sizes.defaultSize)) {
                return false;
            } else if (!TextUnit.a(this.m, sizes.m)) {
                return false;
            } else if (!TextUnit.a(this.l, sizes.l)) {
                return false;
            } else if (!TextUnit.a(this.xl, sizes.xl)) {
                return false;
            } else if (!TextUnit.a(this.xxl, sizes.xxl)) {
                return false;
            } else {
                return TextUnit.a(this.xxxl, sizes.xxxl);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The usual 31-based chain over all nine fields in declaration order. For two fields with
        // hashes h1 and h2 it would be h1 * 31 + h2. Moving a field changes the hash but not
        // equality.
        int result = TextUnit.d(this.xxs);
        result = result * 31 + TextUnit.d(this.xs);
        result = result * 31 + TextUnit.d(this.s);
        result = result * 31 + TextUnit.d(this.defaultSize);
        result = result * 31 + TextUnit.d(this.m);
        result = result * 31 + TextUnit.d(this.l);
        result = result * 31 + TextUnit.d(this.xl);
        result = result * 31 + TextUnit.d(this.xxl);
        result = result * 31 + TextUnit.d(this.xxxl);
        return result;
    }
}
