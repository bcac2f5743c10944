package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

/**
 * [SubscribeAssistanceDepannageExitUrlUseCase] as the Koin start-up module builds it, with its CMS
 * URL use case set. The exit address is compared as the CMS gives it, so the tagging use case is
 * kept but adds nothing to it.
 */
class SubscribeAssistanceDepannageExitUrlUseCaseImpl(
    hybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase,
    val addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase
) : SubscribeAssistanceDepannageExitUrlUseCase() {

    init {
        this.hybridQueryFromCmsUseCase = hybridQueryFromCmsUseCase
    }
}
