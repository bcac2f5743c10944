package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup

import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopup
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.consent.ConsentPopupFilterType

/**
 * The main consent popup's view state for a popup type: no popup for NONE, the popup otherwise.
 */
interface BuildConsentViewStateUseCase {
    fun execute(consentPopupType: ConsentPopupFilterType): ConsentMainPopupViewState
}

class BuildConsentViewStateUseCaseImpl : BuildConsentViewStateUseCase {

    override fun execute(consentPopupType: ConsentPopupFilterType): ConsentMainPopupViewState =
        if (consentPopupType == ConsentPopupFilterType.NONE) ConsentMainPopupViewState.NoPopup
        else ConsentMainPopupViewState.Content(ConsentMainPopup(consentPopupType))
}
