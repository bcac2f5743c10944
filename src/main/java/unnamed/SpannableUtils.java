package unnamed;

import android.text.Spannable;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class SpannableUtils {

    public static IntStream streamChars(Spannable spannable) {
        // Wraps the platform IntStream of char values in the desugared j$ IntStream type.
        return IntStream$VivifiedWrapper.convert(spannable.chars());
    }

}
