package com.zalvonex.edfetmoi.data.network.edelia.callbacks;

import com.zalvonex.edfetmoi.data.model.edelia.YearlySimilarHomeComparison;

import java.util.List;

/**
 * Receives the yearly comparisons with similar homes, or an error with an offline flag. A refused
 * session (HTTP 401) is reported as an expired session.
 */
public abstract class YearlySimilarHomeComparisonCallback {
    public abstract void onSuccess(List<YearlySimilarHomeComparison> list);

    public abstract void onError(boolean isOffline, String errorCode);

    public void onComplete() {
    }

    public void onSessionExpired() {
    }

    public void onUnauthorized() {
        onSessionExpired();
    }
}
