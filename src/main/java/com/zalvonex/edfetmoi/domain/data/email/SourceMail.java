package com.zalvonex.edfetmoi.domain.data.email;

/**
 * Source of an e-mail.
 */
public enum SourceMail {
    /**
     * Origin of an e-mail: contact, notation or news feed.
     */
    CONTACT, NOTATION, NEWSFEED
}
