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
        // Four faces make up the one family below, so every text style using fontFamily can only
        // resolve to one of these entries.
        Font[] fontList = new Font[]{FontKt.a(R.font.edf2020, FontWeight.f, 0, 12), FontKt.a(R.font.edf2020_bold, FontWeight.i, 0, 12), FontKt.a(R.font.edf2020_italic, FontWeight.f, 1, 8), FontKt.a(R.font.edf2020_light, FontWeight.e, 0, 12)};
        fontFamily = new FontListFontFamily(ArraysKt.b(fontList));
        // Typography takes its fifteen styles positionally, so their order decides which slot each
        // one fills. Sizes run 57, 45, 36, 32, 28, 24, 22, 16, 14, 16, 14, 12, 14, 12, 11. Line
        // heights run 64, 52, 44, 40, 36, 32, 28, 24, 20, 24, 20, 16, 20, 16, 16. Every style uses
        // fontFamily.
        typography = new Typography(new TextStyle(0L, TextUnitKt.c(57), FontWeight.b, fontFamily, TextUnitKt.b(-0.25), 0, TextUnitKt.c(64), null, 16645977), new TextStyle(0L, TextUnitKt.c(45), FontWeight.b, fontFamily, TextUnitKt.c(0), 0, TextUnitKt.c(52), null, 16645977), new TextStyle(0L, TextUnitKt.c(36), FontWeight.b, fontFamily, TextUnitKt.c(0), 0, TextUnitKt.c(44), null, 16645977), new TextStyle(0L, TextUnitKt.c(32), FontWeight.b, fontFamily, TextUnitKt.c(0), 0, TextUnitKt.c(40), null, 16645977), new TextStyle(0L, TextUnitKt.c(28), FontWeight.b, fontFamily, TextUnitKt.c(0), 0, TextUnitKt.c(36), null, 16645977), new TextStyle(0L, TextUnitKt.c(24), FontWeight.b, fontFamily, TextUnitKt.c(0), 0, TextUnitKt.c(32), null, 16645977), new TextStyle(0L, TextUnitKt.c(22), FontWeight.b, fontFamily, TextUnitKt.c(0), 0, TextUnitKt.c(28), null, 16645977), new TextStyle(0L, TextUnitKt.c(16), FontWeight.c, fontFamily, TextUnitKt.b(0.15), 0, TextUnitKt.c(24), null, 16645977), new TextStyle(0L, TextUnitKt.c(14), FontWeight.c, fontFamily, TextUnitKt.b(0.1), 0, TextUnitKt.c(20), null, 16645977), new TextStyle(0L, TextUnitKt.c(16), FontWeight.b, fontFamily, TextUnitKt.b(0.5), 0, TextUnitKt.c(24), null, 16645977), new TextStyle(0L, TextUnitKt.c(14), FontWeight.b, fontFamily, TextUnitKt.b(0.25), 0, TextUnitKt.c(20), null, 16645977), new TextStyle(0L, TextUnitKt.c(12), FontWeight.b, fontFamily, TextUnitKt.b(0.4), 0, TextUnitKt.c(16), null, 16645977), new TextStyle(0L, TextUnitKt.c(14), FontWeight.c, fontFamily, TextUnitKt.b(0.1), 0, TextUnitKt.c(20), null, 16645977), new TextStyle(0L, TextUnitKt.c(12), FontWeight.c, fontFamily, TextUnitKt.b(0.5), 0, TextUnitKt.c(16), null, 16645977), new TextStyle(0L, TextUnitKt.c(11), FontWeight.c, fontFamily, TextUnitKt.b(0.5), 0, TextUnitKt.c(16), null, 16645977));
    }
}
