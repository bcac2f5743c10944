/*
 * RxJava Function that maps each item through one of four RatingDataStore mapper methods. kind
 * picks the method, which receives the wrapped Kotlin function together with the item.
 */
package unnamed;

import com.zalvonex.edfdata.repository.apprating.RatingDataStore;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RatingFunctionAdapter implements Function {
    public final int kind;
    public final Function1 function;

    public RatingFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object arg) {
        // Kind 3, and any value outside 0 to 2 such as -1 or 9, uses the view-after-rating counter
        // mapper.
        switch (this.kind) {
            case 0: return RatingDataStore.invokeViewCounterMapper(this.function, arg);
            case 1: return RatingDataStore.incrementLaterCounterMapper(this.function, arg);
            case 2: return RatingDataStore.observeMostRecentRatingMapper(this.function, arg);
            default: return RatingDataStore.incrementViewAfterRatingCounterMapper(this.function, arg);
        }
    }
}
