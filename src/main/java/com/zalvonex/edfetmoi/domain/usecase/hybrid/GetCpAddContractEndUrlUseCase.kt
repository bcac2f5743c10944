package com.zalvonex.edfetmoi.domain.usecase.hybrid

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

/**
 * The customer-portal address that ends a hybrid flow (e.g. the add-contract one), for the given
 * end query, from the CMS URL list. The DI factory sets the CMS use case.
 */
open class GetCpAddContractEndUrlUseCase {

    lateinit var getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase

    fun getUri(query: UrlQuery): String = getHybridQueryFromCmsUseCase(query)
}

/** [GetCpAddContractEndUrlUseCase] as the Koin start-up module builds it. */
class GetCpAddContractEndUrlUseCaseImpl(
    getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase
) : GetCpAddContractEndUrlUseCase() {

    init {
        this.getHybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
    }
}
