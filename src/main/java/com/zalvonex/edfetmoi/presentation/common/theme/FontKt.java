/*
 * Builds a single shared font family once, when the class loads, from four entries in the app's
 * font resources: the regular file with no weight given, plus bold, light and semi-bold weights.
 */
package com.zalvonex.edfetmoi.presentation.common.theme;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.zalvonex.edfetmoi.android.resources.R;

import kotlin.collections.ArraysKt;

public abstract class FontKt {
    public static final FontListFontFamily fontFamily;

    static {
        // The semi-bold entry reuses the edf2020_bold file, so semi-bold and bold text use the
        // same font file.
        Font[] fonts = new Font[]{
                androidx.compose.ui.text.font.FontKt.a(R.font.edf2020, (FontWeight)null, 0, 14)
                , androidx.compose.ui.text.font.FontKt.a(R.font.edf2020_bold, FontWeight.Companion.getBold(), 0, 12)
                , androidx.compose.ui.text.font.FontKt.a(R.font.edf2020_light, FontWeight.Companion.getLight(), 0, 12)
                , androidx.compose.ui.text.font.FontKt.a(R.font.edf2020_bold, FontWeight.Companion.getSemiBold(), 0, 12)
        };
        fontFamily = new FontListFontFamily(ArraysKt.asList(fonts));
    }
}
