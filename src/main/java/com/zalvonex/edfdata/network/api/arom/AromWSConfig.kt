package com.zalvonex.edfdata.network.api.arom

import com.zalvonex.edfdata.network.api.ConfiguredBaseUrls
import com.zalvonex.edfdata.network.api.IWsConfig

/**
 * Offers API: the host of the configured hybrid server.
 */
object AromWSConfig : IWsConfig {
    override fun getBaseUrl(): String = ConfiguredBaseUrls.cms

    override fun getFallbackUrl(): String? = null
}
