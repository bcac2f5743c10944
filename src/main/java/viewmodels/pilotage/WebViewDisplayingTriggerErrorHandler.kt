/*
 * Handles a failure of the web view display trigger by showing the unavailable-service error with
 * code EM_0120, asking the view model to clear the access token.
 */
package viewmodels.pilotage

import com.zalvonex.edfetmoi.services.observability.log.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class WebViewDisplayingTriggerErrorHandler(
    private val viewModel: PilotageViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        error: Throwable,
    ) {
        viewModel.showError(
            text = viewModel.strings.resolve("msg_unavailable_service_title"),
            code = "EM_0120",
            clearAccessToken = true,
        )

        // Falls back to toString() when the throwable has no message.
        LogUtils.d(error.message ?: error.toString())
    }
}
