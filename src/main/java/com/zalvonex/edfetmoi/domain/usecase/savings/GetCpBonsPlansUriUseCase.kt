package com.zalvonex.edfetmoi.domain.usecase.savings

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

/**
 * The address of the customer site's good plans page, from the CMS URL list or its default. The
 * DI factory sets the CMS use case.
 */
open class GetCpBonsPlansUriUseCase {

    lateinit var getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase

    open fun getUri(baseUrl: String = DEFAULT_BASE_URL): Uri =
        Uri.parse(getHybridQueryFromCmsUseCase(UrlQuery.SiteCpBonsPlansUrl(baseUrl)))

    operator fun invoke(): Uri = getUri()

    companion object {
        const val DEFAULT_BASE_URL = "https://client-space.example"
    }
}
