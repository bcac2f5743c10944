package com.zalvonex.edfetmoi.domain.usecase.newsfeed

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

/**
 * [GetCpDebitUrlUseCase] as the Koin start-up module builds it, from the CMS URL use case.
 */
class GetCpDebitUrlUseCaseImpl(
    hybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase
) : GetCpDebitUrlUseCase() {

    init {
        this.hybridQueryFromCmsUseCase = hybridQueryFromCmsUseCase
    }
}
