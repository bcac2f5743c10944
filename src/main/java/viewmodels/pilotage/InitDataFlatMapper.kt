/*
 * Turns a pilotage info update into a flow of IoT statuses. It first resets the UI state to a new
 * state holding only the main title. It then does one of three things: refreshes the embedded
 * view, triggers the automatic-program webview, or requests the IoT status and passes each value
 * to IotStatusHandler.
 */
package viewmodels.pilotage

import domains.pilotage.entities.IotStatusEntity
import domains.pilotage.entities.PilotageInfoEntity

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import repositories.pilotage.PilotageRepositoryImpl

import services.network.edelia.iotStatus.IotStatusRequestImpl
import services.webview.entities.WebViewTypeEnum

class InitDataFlatMapper(private val viewModel: PilotageViewModel) {
    suspend fun flatMapLatest(pilotageInfo: PilotageInfoEntity) = flow<IotStatusEntity> {
        // A fresh PilotageUiState replaces the previous one, so every earlier field is dropped
        // except the title set here.
        viewModel.mutableUiState.update {
            PilotageUiState(mainTitle = viewModel.currentPilotageInfoEntity.pilotageMainTitle)
        }

        // In the embedded view, only the UI state is refreshed, and the flow completes without
        // emitting.
        if (viewModel.embedded) {
            viewModel.refreshUiState()
            emitAll(emptyFlow())
        } else {
            if (viewModel.routineType.isEmpty()) { // No routine: check the IoT status
                ((viewModel.repository as PilotageRepositoryImpl).iotStatusRequest as IotStatusRequestImpl).getIotStatus()
                    .flowOn(viewModel.ioDispatcher)
                    .catch(getIotStatusErrorHandler(viewModel))
            } else { // Trigger automatic program's webView directly
                // The trigger is emitted while this flow is being collected, and the flow then
                // completes empty.
                viewModel.webViewDisplayingTrigger.emit(WebViewTypeEnum.PROGRAM_AUTO)
                emptyFlow()
            }.onEach {
                // onEach comes after catch, so an exception thrown by the handler does not reach
                // getIotStatusErrorHandler. flowOn moves only the status request onto the IO
                // dispatcher.
                IotStatusHandler(viewModel).invoke(it)
            }.let {
                emitAll(it)
            }
        }
    }
}
