/*
 * Holds the configuration, HTTP client and tracking helper that the cookie repository casts and
 * uses, plus the list of cookie names it may pass on.
 */
package services.authentication.webview

import services.configuration.spi.Config
import services.network.IKtorClient
import services.tracking.DynatraceUtils

class CookiesRequestImpl(
    val config: Config,
    val ktorClient: IKtorClient,
    val dynatraceUtils: DynatraceUtils
) : CookiesRequest {
    companion object {
        /**
         * The entries are uppercase because the repository uppercases each cookie name before
         * looking it up here.
         */
        val allowedCookieNames =
            listOf(
                "RCJSESSIONID",
                "RCJSESSIONLOADED",
                "NSX-SSL-SRC-PROD",
                "AWSALB",
                "AWSALBCORS",
                "AWSALBAPP-0",
                "AWSALBAPP-1",
                "AWSALBAPP-2",
                "AWSALBAPP-3",
                "AKACD_PARTICULIER_EDF_FR"
            )
    }
}
