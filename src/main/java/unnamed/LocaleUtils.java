/*
 * Static wrappers that build locale lists and spans, fetch the ICU UTC time zone, parse HTML text
 * and set an editor's hint locales.
 */
package unnamed;

import android.icu.util.TimeZone;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.text.style.LocaleSpan;
import android.view.inputmethod.EditorInfo;

import java.util.Locale;

public abstract class LocaleUtils {

    public static LocaleList createLocaleList(Locale[] arr) {
        return new LocaleList(arr);
    }

    public static LocaleSpan createLocaleSpan(LocaleList locale) {
        return new LocaleSpan(locale);
    }

    /**
     * Uses android.icu's TimeZone, not java.util.TimeZone, so callers get the ICU type.
     */
    public static TimeZone getUtcTimeZone() { return TimeZone.getTimeZone("UTC"); }

    public static Spanned fromHtmlString(String htmString) {
        // FROM_HTML_MODE_LEGACY separates block-level elements with two newlines, as the older
        // one-argument fromHtml does.
        return Html.fromHtml(htmString, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void setHintLocales(EditorInfo editorInfo, LocaleList locales) {
        // The field is assigned directly, with no merging with locales already set.
        editorInfo.hintLocales = locales;
    }
}
