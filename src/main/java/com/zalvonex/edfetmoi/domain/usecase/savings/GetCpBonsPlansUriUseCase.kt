package com.zalvonex.edfetmoi.domain.usecase.savings

import android.net.Uri
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase

/**
 * The address of the customer site's good plans page, from the CMS URL list or, by default, the
 * page under the CMS's base URL. The DI factory sets the CMS use case.
 */
open class GetCpBonsPlansUriUseCase {

    lateinit var getHybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase

    open fun getUri(baseUrl: String = GetCmsBaseUrlUseCase().execute().trimEnd('/')): Uri =
        Uri.parse(getHybridQueryFromCmsUseCase(UrlQuery.SiteCpBonsPlansUrl(baseUrl)))

    operator fun invoke(): Uri = getUri()
}
