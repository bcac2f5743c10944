package com.zalvonex.edfetmoi.domain.usecase.ejptempo

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery

/**
 * The address of the "useful gestures" page: the remote one, or the query's default.
 */
class GetGestesUtilesRedirectUrlUseCase(private val urlRepository: UrlRepository) {

    operator fun invoke(query: UrlQuery): UrlQuery.RemoteUrl = urlRepository.getRemoteUrl(query)
}
