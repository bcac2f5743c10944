/*
 * Forwards each Ktor client log message to LogUtils.log with a fixed prefix.
 */
package services.network.cms

import com.zalvonex.edfetmoi.services.observability.log.LogUtils
import io.ktor.client.plugins.logging.Logger

class KtorLogger: Logger {
    override fun log(message: String) {
        LogUtils.log("Ktor request : $message")
    }
}
