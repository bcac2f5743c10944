/*
 * Receives a news feed state and a list of eco gestures in one success call, or an error or
 * session expiry.
 */
package com.zalvonex.edfetmoi.data.network.edf.callbacks;

import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedState;
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity;

import java.util.List;

/**
 * ShouldShowNewsFeedOrEcoGesturesCallback
 */
public interface ShouldShowNewsFeedOrEcoGesturesCallback {
    void onSuccess(NewsFeedState personalizedMessageState, List<EcoGestureEntity> ecoGestures);

    /**
     * Unlike the other callbacks, the error carries no connection flag.
     */
    void onError();

    void onSessionExpired();
}
