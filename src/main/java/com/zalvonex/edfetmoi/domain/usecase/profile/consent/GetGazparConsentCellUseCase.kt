package com.zalvonex.edfetmoi.domain.usecase.profile.consent

import com.zalvonex.edfetmoi.domain.usecase.profile.BuildProfilePersonalDataConsentGasViewStateUseCase

/**
 * The Gazpar cell of the profile's consents: the profile view state reads the gas consent builder
 * through it.
 */
open class GetGazparConsentCellUseCase() {

    constructor(buildProfilePersonalDataConsentGasViewStateUseCase: BuildProfilePersonalDataConsentGasViewStateUseCase) : this() {
        buildConsentGasViewStateUseCase = buildProfilePersonalDataConsentGasViewStateUseCase
    }

    lateinit var buildConsentGasViewStateUseCase: BuildProfilePersonalDataConsentGasViewStateUseCase
}

class GetGazparConsentCellUseCaseImpl(
    buildProfilePersonalDataConsentGasViewStateUseCase: BuildProfilePersonalDataConsentGasViewStateUseCase
) : GetGazparConsentCellUseCase() {

    init {
        buildConsentGasViewStateUseCase = buildProfilePersonalDataConsentGasViewStateUseCase
    }
}
