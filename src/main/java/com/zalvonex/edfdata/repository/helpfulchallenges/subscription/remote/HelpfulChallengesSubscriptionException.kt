/*
 * Sealed failure type for challenge subscription, with one Error case.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.subscription.remote

sealed class HelpfulChallengesSubscriptionException : Exception() {
    class Error : HelpfulChallengesSubscriptionException()
}
