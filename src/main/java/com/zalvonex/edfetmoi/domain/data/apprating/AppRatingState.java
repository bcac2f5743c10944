/*
 * Four app rating states; allValues returns them in declaration order, so its indices match
 * ordinal().
 */
package com.zalvonex.edfetmoi.domain.data.apprating;

public enum AppRatingState {
    STORE,
    POPUP_MAIL,
    MAIL,
    POPUP;

    public static AppRatingState[] allValues() {
        return new AppRatingState[]{STORE, POPUP_MAIL, MAIL, POPUP};
    }
}
