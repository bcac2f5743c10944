package com.zalvonex.edfetmoi.domain.usecase.cms

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository

/**
 * The address of a web page of the app (a hybrid page) from the CMS URL list, or the query's
 * default when the list has none. The DI factory sets the repository.
 */
open class GetHybridQueryFromCmsUseCase {

    var repository: UrlRepository = UrlRepository()

    operator fun invoke(query: UrlQuery): String = repository.getRemoteUrl(query).url
}
