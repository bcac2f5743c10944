package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

/**
 * Built without dependencies: the CMS lookup reads the URL list itself.
 */
class GetCpMensEndUrlUseCaseImpl : GetCpMensEndUrlUseCase {

    override fun getUri(): String = GetHybridQueryFromCmsUseCase()(UrlQuery.SiteCpMensFinUrl())
}
