package com.zalvonex.edfetmoi.domain.usecase.newsfeed

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase

/**
 * The address the customer portal opens once the direct-debit journey is done: the WebView
 * closes when it reaches it. From the CMS URL list, or its default.
 */
open class GetCpDebitEndUrlUseCase {

    lateinit var hybridQueryFromCmsUseCase: GetHybridQueryFromCmsUseCase

    fun execute(): String = hybridQueryFromCmsUseCase(UrlQuery.SiteCpSepaFinUrl())

    operator fun invoke(): String = execute()
}
