package com.zalvonex.edfetmoi.domain.usecase.contacts

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

/**
 * The customer-portal address that ends a contact form (claim and request share it), from the CMS
 * URL list. The DI factory sets the CMS use case.
 */
open class GetCpContactEndUrlUseCase {

    lateinit var getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase

    operator fun invoke(): String = getHybridQueryFromCmsUseCase(UrlQuery.SiteCpDemandeFinUrl())
}

/** [GetCpContactEndUrlUseCase] as the Koin start-up module builds it. */
class GetCpContactEndUrlUseCaseImpl(
    getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase
) : GetCpContactEndUrlUseCase() {

    init {
        this.getHybridQueryFromCmsUseCase = getHybridQueryFromCmsUseCase
    }
}
