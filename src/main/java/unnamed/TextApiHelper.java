/*
 * Static wrappers over text and input-method platform calls.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class TextApiHelper {
    public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        // A new segment finder is built on every call; nothing is cached.
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    /**
     * Takes no arguments and does no work.
     */
    public static void noOp() {
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        // Passes the bounds in left, top, right, bottom order and adds one visible line to the
        // builder.
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
