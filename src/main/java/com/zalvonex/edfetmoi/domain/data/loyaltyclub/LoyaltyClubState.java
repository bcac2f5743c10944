package com.zalvonex.edfetmoi.domain.data.loyaltyclub;

/**
 * State of procedure accessibility.
 */
public enum LoyaltyClubState {
    /**
     * Eligibility and membership combined in one value, plus a state for a disabled feature.
     */
    ELIGIBLE_MEMBER, ELIGIBLE_NOT_MEMBER, NOT_ELIGIBLE, FEATURE_DISABLED,
    /**
     * The dashboard's tiles (DashboardTilesManager, DashboardLoyaltyClubFragment) read these:
     * a member, an eligible customer, one who may subscribe, one who may join once moved in.
     */
    SUBSCRIBED, ELIGIBLE, ELIGIBLE_TO_SUBSCRIBE, ELIGIBLE_TO_MOVE_IN
}
