/*
 * Builds the app's font family from four bundled font resources and a Material 3 Typography whose
 * fifteen text styles all use that family, once, when the class is initialized.
 */
package services.composeUtils.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.zalvonex.edfetmoi.common.services.composeUtils.R;

import kotlin.collections.ArraysKt;

public abstract class TypeKt {
    public static final FontListFontFamily fontFamily;
    public static final Typography typography;

    static {
        // Four fonts: the edf2020 resource at normal weight, edf2020_bold at bold, edf2020_italic
        // at normal and edf2020_light at light; the last two FontKt.a arguments differ only for
        // the italic entry.
        Font[] fontList = new Font[]{FontKt.a(R.font.edf2020, FontWeight.Companion.getNormal(), 0, 12), FontKt.a(R.font.edf2020_bold, FontWeight.Companion.getBold(), 0, 12), FontKt.a(R.font.edf2020_italic, FontWeight.Companion.getNormal(), 1, 8), FontKt.a(R.font.edf2020_light, FontWeight.Companion.getLight(), 0, 12)};
        // fontFamily must be assigned before typography is built, since every TextStyle below
        // reads it; swapping the two statements would hand each style a null family.
        fontFamily = new FontListFontFamily(ArraysKt.asList(fontList));
        // Arguments follow Material 3's Typography order, displayLarge through labelSmall; display
        // and headline sizes fall 57, 45, 36, 32, 28, 24 sp, and displayLarge, for example, is 57
        // sp at normal weight with -0.25 and 64 sp as its further sp values. titleMedium,
        // titleSmall and all three label styles use medium weight, the rest normal.
        typography = new Typography(new TextStyle(0L, TextUnitKt.getSp(57), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(-0.25), 0, TextUnitKt.getSp(64), null, 16645977), new TextStyle(0L, TextUnitKt.getSp(45), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(52), null, 16645977), new TextStyle(0L, TextUnitKt.getSp(36), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(44), null, 16645977), new TextStyle(0L, TextUnitKt.getSp(32), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(40), null, 16645977), new TextStyle(0L, TextUnitKt.getSp(28), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(36), null, 16645977), new TextStyle(0L, TextUnitKt.getSp(24), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(32), null, 16645977), new TextStyle(0L, TextUnitKt.getSp(22), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(28), null, 16645977), new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getMedium(), fontFamily, TextUnitKt.getSp(0.15), 0, TextUnitKt.getSp(24), null, 16645977), new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), fontFamily, TextUnitKt.getSp(0.1), 0, TextUnitKt.getSp(20), null, 16645977), new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0.5), 0, TextUnitKt.getSp(24), null, 16645977), new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0.25), 0, TextUnitKt.getSp(20), null, 16645977), new TextStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), fontFamily, TextUnitKt.getSp(0.4), 0, TextUnitKt.getSp(16), null, 16645977), new TextStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), fontFamily, TextUnitKt.getSp(0.1), 0, TextUnitKt.getSp(20), null, 16645977), new TextStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), fontFamily, TextUnitKt.getSp(0.5), 0, TextUnitKt.getSp(16), null, 16645977), new TextStyle(0L, TextUnitKt.getSp(11), FontWeight.Companion.getMedium(), fontFamily, TextUnitKt.getSp(0.5), 0, TextUnitKt.getSp(16), null, 16645977));
    }
}
