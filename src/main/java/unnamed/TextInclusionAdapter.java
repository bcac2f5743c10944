/*
 * Adapts a two-argument Kotlin function to Layout.TextInclusionStrategy: each segment check passes
 * both rectangles to it and unboxes its Boolean result.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import kotlin.jvm.functions.Function2;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
    public final Function2 predicate;

    public TextInclusionAdapter(Function2 function2) {
        this.predicate = function2;
    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF otherRectF) {
        // A null result throws on unboxing, and a non-Boolean result throws on the cast.
        return (Boolean) this.predicate.invoke(rectF, otherRectF);
    }
}
