package com.zalvonex.edfetmoi.data.network.edelia.callbacks;

import com.zalvonex.edfdata.repository.profile.ProfileEntity;

/**
 * Answer of a request for the customer's (simple) profile from the consumption API. The code
 * names each outcome in more than one way (the screens of several generations implement it); every
 * name leads to the one event, so an implementation overrides only the names it uses:
 * the profile ({@link #onGetProfileSuccess} → {@link #onProfileReceived} → {@link #onProfileLoaded}),
 * an error ({@link #onGetProfileError} → {@link #onProfileError}, and {@link #onServiceUnavailable}
 * as well), an expired session ({@link #onGetProfileSessionExpired} → {@link #onSessionExpired} →
 * {@link #onDisconnection}). Unhandled outcomes are ignored.
 */
public interface IGetProfileEdeliaCallback {

    default void onGetProfileSuccess(ProfileEntity profile) {
        onProfileReceived(profile);
    }

    default void onProfileReceived(ProfileEntity profile) {
        onProfileLoaded(profile);
    }

    default void onProfileLoaded(ProfileEntity profile) {
    }

    default void onGetProfileError() {
        onProfileError();
    }

    default void onProfileError() {
    }

    /** The consumption API cannot give the profile (the customer has no such service). */
    default void onServiceUnavailable() {
        onProfileError();
    }

    default void onGetProfileSessionExpired() {
        onSessionExpired();
    }

    default void onSessionExpired() {
        onDisconnection();
    }

    /** The session ended: the screen disconnects the customer. */
    default void onDisconnection() {
    }
}
