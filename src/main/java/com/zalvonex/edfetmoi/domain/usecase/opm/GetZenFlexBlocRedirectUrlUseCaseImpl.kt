package com.zalvonex.edfetmoi.domain.usecase.opm

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository

/**
 * The configured "more about" address of the option, else the same default page the Zen Flex
 * screen opens.
 */
class GetZenFlexBlocRedirectUrlUseCaseImpl(
    private val urlRepository: UrlRepository
) : GetZenFlexBlocRedirectUrlUseCase {

    override fun execute(): String =
        urlRepository.getRemoteUrl(UrlQuery.TariffOffreOpmMoreAbout(DEFAULT_URL)).url

    private companion object {
        const val DEFAULT_URL = "https://energy-provider.example/offers/tariff-option.html"
    }
}
