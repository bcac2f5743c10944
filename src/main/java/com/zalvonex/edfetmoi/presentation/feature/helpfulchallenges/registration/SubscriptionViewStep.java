/*
 * Package-private two-step enum, usable only inside the registration package.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration;

enum SubscriptionViewStep {
    INTERSTITIAL,
    SUBSCRIPTION
}
