package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges

/**
 * Where the customer stands towards the helpful challenges: subscribed or not, whether they may
 * subscribe, and why not when the subscription fails.
 */
enum class HelpfulChallengesSubscriptionState {
    SUBSCRIBED,
    NOT_SUBSCRIBED,
    ELIGIBLE,
    INELIGIBLE,
    INSCRIBABLE,
    ERROR_OUT_OF_DATE,
    ERROR_OUT_OF_PLACE,
}
