/*
 * Exposes a Spannable's chars() stream, one int per UTF-16 char value, so a surrogate pair appears
 * as two values.
 */
package unnamed;

import android.text.Spannable;

import java.util.stream.IntStream;

public abstract class SpannableUtils {

    public static IntStream streamChars(Spannable spannable) {
        return spannable.chars();
    }

}
