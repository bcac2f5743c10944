/*
 * Gives each consent state the string resource of its status wording, returned through the
 * ProfileConsentState getter.
 */
package com.zalvonex.edfetmoi.domain.data.profile;

import com.zalvonex.edfetmoi.R;

/**
 * Current consent state of the user.
 */
public enum ConsentState implements ProfileConsentState {
    DAILY(R.string.profile_personal_consent_status_daily),
    DAILY_CDC(R.string.profile_personal_consent_status_daily_cdc),
    BONIF(R.string.profile_personal_consent_status_daily_cdc_bonif),
    INACTIVE(R.string.profile_personal_consent_status_inactive),
    /**
     * NO_WORDING and NONE hold null, so a caller of getWordingRes gets null for them and must
     * check before using it as a resource id.
     */
    NO_WORDING(null),
    NONE(null);

    public final Integer wordingRes;

    ConsentState(Integer wordingRes) {
        this.wordingRes = wordingRes;
    }

    @Override
    public Integer getWordingRes() {
        return wordingRes;
    }
}
