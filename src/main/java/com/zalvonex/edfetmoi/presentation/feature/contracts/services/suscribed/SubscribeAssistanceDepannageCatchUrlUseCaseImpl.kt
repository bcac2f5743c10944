package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

/**
 * [SubscribeAssistanceDepannageCatchUrlUseCase] as the Koin start-up module builds it, with its CMS URL
 * use case set.
 */
class SubscribeAssistanceDepannageCatchUrlUseCaseImpl(
    hybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase
) : SubscribeAssistanceDepannageCatchUrlUseCase() {

    init {
        this.hybridQueryFromCmsUseCase = hybridQueryFromCmsUseCase
    }
}
