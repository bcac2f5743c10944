package com.zalvonex.edfetmoi.domain.data.profil;

/**
 * Represents the different visual states of the Remember Me feature.
 */
public enum RememberMeViewState {
    /**
     * Declaration order fixes ordinal() and values(), so keep this order.
     */
    HIDDEN,

    VISIBLE_ON,

    VISIBLE_OFF,

    DISABLED
}
