/*
 * Sends every Ktor client log message to the app's debug log, with a fixed prefix.
 */
package services.network.core.client

import com.zalvonex.edfetmoi.services.observability.log.LogUtils
import io.ktor.client.plugins.logging.Logger

class KtorLogger: Logger {
    override fun log(message: String) {
        LogUtils.logDebug("Ktor request : $message")
    }
}
