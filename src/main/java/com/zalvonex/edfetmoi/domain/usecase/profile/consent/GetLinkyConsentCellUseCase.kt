/*
 * Holds what the Linky consent cell needs: the electricity consent builder, a deferred
 * trade-agreement use case and a Context. The base class sets only the builder, through its
 * secondary constructor. The Impl subclass sets all three in its init block, which runs after the
 * base has installed its default lazy.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.consent

import android.content.Context
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.BuildProfilePersonalDataConsentElecViewStateUseCase

/**
 * The Linky cell of the profile's consents: the profile view state reads the electricity consent
 * builder and the selected trade agreement (for the ZEN Flex check) through it.
 */
open class GetLinkyConsentCellUseCase() {

    constructor(buildProfilePersonalDataConsentElecViewStateUseCase: BuildProfilePersonalDataConsentElecViewStateUseCase) : this() {
        buildConsentElecViewStateUseCase = buildProfilePersonalDataConsentElecViewStateUseCase
    }

    lateinit var buildConsentElecViewStateUseCase: BuildProfilePersonalDataConsentElecViewStateUseCase

    /**
     * By default the use case is built on the first read of value. The Impl swaps in lazyOf, so
     * this lambda never runs there.
     */
    var getSelectedTradeAgreementEntityUseCase: Lazy<GetSelectedTradeAgreementEntityUseCase> =
        lazy { GetSelectedTradeAgreementEntityUseCase() }

    lateinit var context: Context
}

class GetLinkyConsentCellUseCaseImpl(
    buildProfilePersonalDataConsentElecViewStateUseCase: BuildProfilePersonalDataConsentElecViewStateUseCase,
    getSelectedTradeAgreementEntityUseCase: GetSelectedTradeAgreementEntityUseCase,
    context: Context
) : GetLinkyConsentCellUseCase() {

    init {
        buildConsentElecViewStateUseCase = buildProfilePersonalDataConsentElecViewStateUseCase
        this.getSelectedTradeAgreementEntityUseCase = lazyOf(getSelectedTradeAgreementEntityUseCase)
        this.context = context
    }
}
