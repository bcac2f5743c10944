package com.zalvonex.edfdata.network.api.external.edelia

import com.zalvonex.edfdata.network.api.ConfiguredBaseUrls
import com.zalvonex.edfdata.network.api.IWsConfig

/**
 * External consumption component: the host of the configured first consumption base URL.
 */
object ExternalEdeliaWsConfig : IWsConfig {
    override fun getBaseUrl(): String = ConfiguredBaseUrls.externalEdelia

    override fun getFallbackUrl(): String? = null
}
