package com.zalvonex.edfdata.network.api.psc

import com.zalvonex.edfdata.network.api.ConfiguredBaseUrls
import com.zalvonex.edfdata.network.api.IWsConfig

/**
 * Customer API: the host of the configured hybrid server.
 */
object PscWsConfig : IWsConfig {
    override fun getBaseUrl(): String = ConfiguredBaseUrls.cms

    override fun getFallbackUrl(): String? = null
}
