package com.zalvonex.edfetmoi.domain.data.loyaltyclub;

/**
 * State of procedure accessibility.
 */
public enum LoyaltyClubState {
    /**
     * Eligibility and membership combined in one value, plus a state for a disabled feature.
     */
    ELIGIBLE_MEMBER, ELIGIBLE_NOT_MEMBER, NOT_ELIGIBLE, FEATURE_DISABLED
}
