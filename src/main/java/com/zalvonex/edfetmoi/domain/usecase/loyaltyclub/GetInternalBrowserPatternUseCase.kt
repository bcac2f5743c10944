package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub

import com.zalvonex.edfdata.repository.configuration.IUrlRepository
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.usecase.common.GetCmsBaseUrlUseCase

/**
 * The URL pattern of the loyalty club's pages that open in the app's web view, from the URL
 * repository (UrlQuery.OxygeneInternalUrlPattern, with its default when the CMS gives none). The
 * repository is set by Toothpick's member injector.
 */
class GetInternalBrowserPatternUseCase {

    lateinit var urlRepository: IUrlRepository

    fun execute(): String =
        urlRepository.getRemoteUrl(
            UrlQuery.OxygeneInternalUrlPattern(GetCmsBaseUrlUseCase().execute().trimEnd('/'))
        ).url
}
