package com.zalvonex.edfdata.network.api

import java.net.URI
import org.koin.core.context.GlobalContext
import services.configuration.entities.ConfigEntity
import services.configuration.spi.Config

/**
 * The backends' addresses as the app's configuration (assets/config.json) gives them, for the
 * [IWsConfig]s of the main stack.
 */
internal object ConfiguredBaseUrls {

    private val config: ConfigEntity
        get() = GlobalContext.get().get<Config>().config

    /** Host of the CMS and of the hybrid services (scheme, host and port). */
    val cms: String get() = origin(config.hybridBaseServerUrl)

    /** Host of the consumption API. */
    val edelia: String get() = origin(config.baseUrlEdeliaV2)

    /** Host of the external consumption component. */
    val externalEdelia: String get() = origin(config.baseUrlEdeliaV1)

    /** Base of the sign-in service. */
    val sso: String get() = config.baseUrlAuth.trimEnd('/')

    /**
     * Scheme, host and port of an address: "http://h:1/a/b" gives "http://h:1".
     */
    private fun origin(url: String): String {
        val uri = URI(url)
        return if (uri.scheme == null || uri.authority == null) url.trimEnd('/')
        else "${uri.scheme}://${uri.authority}"
    }
}
