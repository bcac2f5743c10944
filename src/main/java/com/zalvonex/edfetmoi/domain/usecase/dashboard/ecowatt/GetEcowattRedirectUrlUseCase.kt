package com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.ConfigRepository

/**
 * The address the Ecowatt bloc opens: the configured redirect URL, or the Ecowatt site when none
 * is configured.
 */
class GetEcowattRedirectUrlUseCase(val configurationRepository: ConfigRepository) {

    fun execute(): String =
        configurationRepository.getRemoteUrl(UrlQuery.RedirectEcowattUrl(DEFAULT_URL)).url

    companion object {
        const val DEFAULT_URL = "https://monecowatt.fr"
    }
}
