package com.zalvonex.edfetmoi.domain.usecase.dashboard.ecogaz

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.repository.ConfigRepository

/**
 * The address the Ecogaz bloc opens: the configured redirect URL, or the Ecogaz site when none is
 * configured.
 */
class GetEcogazRedirectUrlUseCase(val configurationRepository: ConfigRepository) {

    fun execute(): String =
        configurationRepository.getRemoteUrl(UrlQuery.RedirectEcogazUrl(DEFAULT_URL)).url

    companion object {
        const val DEFAULT_URL = "https://myecogaz.com/home"
    }
}
