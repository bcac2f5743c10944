/*
 * An RxJava Action that, when run, forwards its stored counter value to one of two
 * counter-incremented callbacks, chosen by actionType.
 */
package com.zalvonex.edfdata.repository.consent.local;

import io.reactivex.functions.Action;

public final class CounterIncrementAction implements Action {
    public final int actionType;
    /**
     * Boxed value handed to the chosen callback unchanged; nothing here checks it for null.
     */
    public final Integer counterValue;

    public CounterIncrementAction(int actionType, Integer counterValue) {
        this.actionType = actionType;
        this.counterValue = counterValue;
    }

    /**
     * Each run calls exactly one callback and returns; no state changes, so running it twice calls
     * the callback twice with the same value.
     */
    @Override
    public final void run() {
        Integer counterValue = this.counterValue;
        // 0 handles the news feed counter, anything else the post-authentication counter
        switch (this.actionType) {
            case 0:
                ConsentPopupDataStore$incrementNewsFeedCounter$2.onCounterIncremented(counterValue);
                return;
            default:
                ConsentPopupDataStore$incrementPostAuthCounter$2.onCounterIncremented(counterValue);
                return;
        }
    }
}
