/*
 * Gives each cookie consent state the string resource of its status wording, returned through the
 * ProfileConsentState getter.
 */
package com.zalvonex.edfetmoi.domain.data.profile;

import com.zalvonex.edfetmoi.R;

/**
 * Current CMP consent state of the user.
 */
public enum CmpConsentState implements ProfileConsentState {
    REFUSED(R.string.profile_personal_cookies_consent_status_refused),
    ACCEPTED(R.string.profile_personal_cookies_consent_status_accepted),
    CUSTOM(R.string.profile_personal_cookies_consent_status_custom),
    /**
     * NO_WORDING and NONE carry null, which is why wordingRes is a boxed Integer; getWordingRes
     * returns null for both.
     */
    NO_WORDING(null),
    NONE(null);

    public final Integer wordingRes;

    CmpConsentState(Integer wordingRes) {
        this.wordingRes = wordingRes;
    }

    @Override
    public Integer getWordingRes() {
        return wordingRes;
    }
}
