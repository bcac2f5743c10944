package com.zalvonex.edfetmoi.domain.data.profile;

/**
 * State of RememberMe item.
 */
public enum RememberMeViewState {
    /**
     * Combines visibility and an on/off value; HIDDEN and DISABLED carry no on/off value.
     */
    HIDDEN, VISIBLE_ON, VISIBLE_OFF, DISABLED
}
