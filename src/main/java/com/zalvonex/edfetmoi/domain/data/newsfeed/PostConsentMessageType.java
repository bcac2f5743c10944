package com.zalvonex.edfetmoi.domain.data.newsfeed;

/**
 * The type of message to display.
 */
public enum PostConsentMessageType {
    /**
     * NO_MESSAGE means nothing is displayed; the other two concern a second energy.
     */
    WAITING_SECOND_ENERGY, MISSING_SECOND_ENERGY, NO_MESSAGE
}
