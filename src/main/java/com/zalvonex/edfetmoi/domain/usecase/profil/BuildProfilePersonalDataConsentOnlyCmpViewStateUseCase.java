/*
 * Picks the consent state shown for the personal data section from whether the cookie consent
 * module is active: active gives MODIFY, otherwise NONE.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil;

import com.zalvonex.edfetmoi.domain.data.profil.ConsentState;
import com.zalvonex.edfetmoi.domain.data.profil.ProfilePersonalDataCmpConsentViewState;
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase;

public final class BuildProfilePersonalDataConsentOnlyCmpViewStateUseCase {

    public final ProfilePersonalDataCmpConsentViewState.CmpConsentsInfo getCmpConsentsInfo() {
        // A fresh checker is constructed on each call rather than injected into this class.
        if (new IsConsentCookiesModuleCmpActiveUseCase().isConsentCookiesModuleCmpActive()) {
            return new ProfilePersonalDataCmpConsentViewState.CmpConsentsInfo(ConsentState.MODIFY);
        }
        return new ProfilePersonalDataCmpConsentViewState.CmpConsentsInfo(ConsentState.NONE);
    }
}
