package com.zalvonex.edfdata.repository;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to an RxJava Consumer. The kind is fixed at construction, so one
 * instance always routes every item to the same target.
 */
public final class CallbackConsumer implements Consumer {

    public final int kind;
    public final Function1 callback;

    public CallbackConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    // kind selects the target: 0 for fetchNetwork, 1 and 2 for BaseRepository, any other value falls back to the last one
    @Override
    public final void accept(Object data) {
        switch (kind) {
            case 0:
                BaseRepository$fetchNetwork$2.invokeCallback(callback, data);
                break;
            case 1:
                BaseRepository.invokeFirstCallback(callback, data);
                break;
            default:
                BaseRepository.invokeSecondCallback(callback, data);
                break;
        }
    }
}
