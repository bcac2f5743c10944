package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

/**
 * [SubscribeAssistanceDepannageUrlUseCase] as the Koin start-up module builds it, with its CMS URL
 * use case set.
 */
class SubscribeAssistanceDepannageUrlUseCaseImpl(
    hybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase
) : SubscribeAssistanceDepannageUrlUseCase() {

    init {
        this.hybridQueryFromCmsUseCase = hybridQueryFromCmsUseCase
    }
}
