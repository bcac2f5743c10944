package com.zalvonex.edfetmoi.domain.usecase.sowee

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository

/**
 * The address that opens the Sowee app: the remote value of the CMS URL list, else the default
 * the tariff-option screens give.
 */
class GetSoweeUrlUseCase(private val urlRepository: UrlRepository) {

    fun execute(): String = urlRepository.getRemoteUrl(UrlQuery.AppSoweeUrl(DEFAULT_URL)).url

    private companion object {
        const val DEFAULT_URL = "https://smart-home.example/openapp"
    }
}
