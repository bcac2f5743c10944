/*
 * Gives each consent funnel step the step number, label and yes/no flag that go with it.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent;

public enum TcConsentFunnelStepEnum {
    EDIT_CONSENT(1, "formulaire", "no"),
    DENY_CONSENT_POPUP(0, "refus", "yes"),
    CONSENT_CHOICE_CONFIRMATION(2, "confirmation", "no");
    /**
     * Step numbers do not follow declaration order: DENY_CONSENT_POPUP is 0, EDIT_CONSENT 1 and
     * CONSENT_CHOICE_CONFIRMATION 2, so use step, not ordinal(), for position.
     */
    public final int step;
    public final String funnelLabel;
    /**
     * Stored as the text "yes" or "no" rather than a boolean; only DENY_CONSENT_POPUP has "yes".
     */
    public final String trackingFlag;
    private TcConsentFunnelStepEnum(int step, String funnelLabel, String trackingFlag) {
        this.step = step;
        this.funnelLabel = funnelLabel;
        this.trackingFlag = trackingFlag;
    }
    public final String getFunnelLabel() {
        return funnelLabel;
    }
    public final int getStep() {
        return step;
    }
    public final String getTrackingFlag() {
        return trackingFlag;
    }
}
