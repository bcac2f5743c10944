package com.zalvonex.edfetmoi.domain.usecase.authentication.config

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository
import org.koin.core.context.GlobalContext
import services.configuration.spi.Config

/**
 * The address of the token endpoint: the CMS URL list's entry, else the app's configuration.
 */
class GetTokenEndPointUrlUseCase(private val urlRepository: UrlRepository) {

    fun execute(): String {
        val config = GlobalContext.get().get<Config>().config
        return urlRepository.getRemoteUrl(UrlQuery.TokenEndPointUrl(config.baseUrlAuth + config.tokenEndPoint)).url
    }

    operator fun invoke(): String = execute()
}
