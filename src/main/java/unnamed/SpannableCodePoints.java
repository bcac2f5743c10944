/*
 * Streams a Spannable's text as Unicode code points, so a surrogate pair yields one int value, not
 * two.
 */
package unnamed;

import android.text.Spannable;

import java.util.stream.IntStream;

public abstract class SpannableCodePoints {
    public static IntStream codePointStream(Spannable spannable) {
        return spannable.codePoints();
    }
}
