package com.zalvonex.edfetmoi.domain.data.consent

/**
 * Whether the newsfeed can be shown: the agreement is not eligible, eligible but the customer
 * has not consented yet, consented, or the state could not be read.
 */
enum class NewsFeedState {
    NOT_ELIGIBLE,
    ELIGIBLE,
    CONSENTED,
    ERROR
}
