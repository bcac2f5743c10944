/*
 * Callable that returns RatingDataStore.INSTANCE.observeMostRecentRating() on every call. Both
 * branches make the same call, so kind has no effect on the result.
 */
package unnamed;

import com.zalvonex.edfdata.repository.apprating.RatingDataStore;

import java.util.concurrent.Callable;

public final class RecentRatingCallable implements Callable {
    public final int kind;

    public RecentRatingCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return RatingDataStore.INSTANCE.observeMostRecentRating();
            default:
                return RatingDataStore.INSTANCE.observeMostRecentRating();
        }
    }
}
