/*
 * Implements both an RxJava Consumer and an RxJava Function over one Kotlin Function1, with kind
 * picking a static helper. accept sends the value to one of three RatingDataStore counter helpers.
 * apply sends the input to one of two GetHelpfulChallengesLabelsFromRequest mappers.
 */
package unnamed;

import com.zalvonex.edfdata.repository.apprating.RatingDataStore;
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.remote.GetHelpfulChallengesLabelsFromRequest;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LabelsRequestHandler implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public LabelsRequestHandler(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        Function1 call = this.function;
        // kind is shared by both methods: kind 0 selects the first helper in each. Kind 2 or above
        // selects the last consumer helper in accept, yet the same invokeMapper that kind 1 uses
        // in apply.
        switch (this.kind) {
            case 0:
                RatingDataStore.invokeViewCounterConsumer(call, value);
                return;
            case 1:
                RatingDataStore.incrementLaterCounterConsumer(call, value);
                return;
            default:
                RatingDataStore.incrementViewAfterRatingCounterConsumer(call, value);
                return;
        }
    }

    @Override
    public Object apply(Object input) {
        Function1 call = this.function;
        switch (this.kind) {
            case 0:
                return GetHelpfulChallengesLabelsFromRequest.applyMapper(call, input);
            default:
                return GetHelpfulChallengesLabelsFromRequest.invokeMapper(call, input);
        }
    }
}
