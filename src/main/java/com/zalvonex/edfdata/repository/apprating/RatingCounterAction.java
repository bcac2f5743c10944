/*
 * An RxJava Action that saves a rating counter value when run, using lambdaId to pick one of two
 * save helpers.
 */
package com.zalvonex.edfdata.repository.apprating;

import io.reactivex.functions.Action;

public final class RatingCounterAction implements Action {
    public final int lambdaId;
    public final Integer counter;

    public RatingCounterAction(int lambdaId, Integer counter) {
        this.lambdaId = lambdaId;
        this.counter = counter;
    }

    @Override
    public final void run() {
        // lambdaId selects which counter is saved
        switch (this.lambdaId) {
            case 0:
                RatingDataStore$incrementLaterCounter$2.saveLaterCounter(this.counter);
                return;
            // Any lambdaId other than 0 lands here, not only 1, and saves the view-after-rating
            // counter.
            default:
                RatingDataStore$incrementViewAfterRatingCounter$2.saveViewAfterRatingCounter(this.counter);
                return;
        }
    }
}
