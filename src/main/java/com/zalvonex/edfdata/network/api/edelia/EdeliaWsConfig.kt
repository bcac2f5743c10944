package com.zalvonex.edfdata.network.api.edelia

import com.zalvonex.edfdata.network.api.ConfiguredBaseUrls
import com.zalvonex.edfdata.network.api.IWsConfig

/**
 * Consumption API: the host of the configured consumption base URL.
 */
object EdeliaWsConfig : IWsConfig {
    override fun getBaseUrl(): String = ConfiguredBaseUrls.edelia

    override fun getFallbackUrl(): String? = null
}
