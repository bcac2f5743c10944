package com.zalvonex.edfetmoi.domain.usecase.profile

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyDailyConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyLoadCurveConsentUseCase

/**
 * What the electricity consent cell of the profile reads: whether it shows, and the Linky daily
 * and load curve consents. The DI factory sets the three use cases.
 */
open class BuildProfilePersonalDataConsentElecViewStateUseCase {

    lateinit var shouldShowElecConsentProfileUseCase: ShouldShowElecConsentProfileUseCase
    lateinit var getLinkyLoadCurveConsentUseCase: GetLinkyLoadCurveConsentUseCase
    lateinit var getLinkyDailyConsentUseCase: GetLinkyDailyConsentUseCase
}

/**
 * [BuildProfilePersonalDataConsentElecViewStateUseCase] from the injected visibility rule; the
 * consent readers are taken from Koin.
 */
class BuildProfilePersonalDataConsentElecViewStateUseCaseImpl(
    shouldShowElecConsentProfileUseCase: ShouldShowElecConsentProfileUseCase
) : BuildProfilePersonalDataConsentElecViewStateUseCase(), org.koin.core.component.KoinComponent {

    init {
        this.shouldShowElecConsentProfileUseCase = shouldShowElecConsentProfileUseCase
        getLinkyLoadCurveConsentUseCase = getKoin().get()
        getLinkyDailyConsentUseCase = getKoin().get()
    }
}
