package com.zalvonex.edfdata.network.api.sso

import com.zalvonex.edfdata.network.api.ConfiguredBaseUrls
import com.zalvonex.edfdata.network.api.IWsConfig

/**
 * Sign-in service: the configured authentication base URL.
 */
object SsoWsConfig : IWsConfig {
    override fun getBaseUrl(): String = ConfiguredBaseUrls.sso

    override fun getFallbackUrl(): String? = null
}
