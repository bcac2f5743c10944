package com.zalvonex.edfdata.network.api.cms.aem

import com.zalvonex.edfdata.network.api.ConfiguredBaseUrls
import com.zalvonex.edfdata.network.api.IWsConfig

/**
 * CMS: the host of the configured hybrid server.
 */
object AemCmsWSConfig : IWsConfig {
    override fun getBaseUrl(): String = ConfiguredBaseUrls.cms

    override fun getFallbackUrl(): String? = null
}
