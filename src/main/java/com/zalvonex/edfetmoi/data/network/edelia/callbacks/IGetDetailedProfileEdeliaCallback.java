package com.zalvonex.edfetmoi.data.network.edelia.callbacks;

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity;

/**
 * Answer of a request for the customer's detailed profile (the housing questionnaire) from the
 * consumption API. The success leads to {@link #onDetailedProfileLoaded}, which the screens
 * override; an error (with its message, possibly null) and an expired session are ignored unless
 * overridden.
 */
public interface IGetDetailedProfileEdeliaCallback {

    default void onGetDetailedProfileSuccess(DetailedProfileEntity profile) {
        onDetailedProfileLoaded(profile);
    }

    default void onDetailedProfileLoaded(DetailedProfileEntity profile) {
    }

    default void onGetDetailedProfileError(String errorMessage) {
    }

    default void onGetDetailedProfileSessionExpired() {
    }
}
