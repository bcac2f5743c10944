package com.zalvonex.edfetmoi.domain.usecase.newsfeed

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

/**
 * [GetCpDebitEndUrlUseCase] as the Koin start-up module builds it. The end address is compared
 * as it comes from the CMS, so the tag use case is kept but adds nothing to it.
 */
class GetCpDebitEndUrlUseCaseImpl(
    hybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase,
    val addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase
) : GetCpDebitEndUrlUseCase() {

    init {
        this.hybridQueryFromCmsUseCase = hybridQueryFromCmsUseCase
    }
}
