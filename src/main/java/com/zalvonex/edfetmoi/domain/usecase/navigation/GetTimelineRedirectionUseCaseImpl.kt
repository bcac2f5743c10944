package com.zalvonex.edfetmoi.domain.usecase.navigation

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.BuildConsentMainPopupForEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentEnergyStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentPopupViewStateUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.GetConsentStateUseCase

/**
 * [GetTimelineRedirectionUseCase] as the Koin start-up module builds it: the consent popup it
 * redirects to is built from the four parts of the popup view state (the agreement's consents,
 * their situation, the request it allows and the popup for it).
 */
class GetTimelineRedirectionUseCaseImpl(
    getConsentUseCase: GetConsentUseCase,
    getConsentStateUseCase: GetConsentStateUseCase,
    buildConsentMainPopupForEnergyUseCase: BuildConsentMainPopupForEnergyUseCase,
    getConsentEnergyStateUseCase: GetConsentEnergyStateUseCase
) : GetTimelineRedirectionUseCase() {
    init {
        getConsentPopupViewStateUseCase = GetConsentPopupViewStateUseCaseImpl(
            getConsentUseCase,
            getConsentStateUseCase,
            buildConsentMainPopupForEnergyUseCase,
            getConsentEnergyStateUseCase
        )
    }
}
