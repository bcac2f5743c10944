/*
 * Builds the dashboard's UI state, which holds only a pilotage tile, and tracks taps on that tile.
 * At construction, if both the pilotageEnabled flag and the enabler are on, it collects the
 * repository's tile flow on the IO dispatcher. Each entity is turned into display labels, using
 * string-resource fallbacks, and published to a state flow that views read through uiState.
 * Otherwise the tile stays null.
 */
package viewmodels.dashboard

import domains.dashboard.entities.PilotageTileEntity
import domains.dashboard.spi.DashboardRepository
import domains.enablers.EnablerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import services.configuration.spi.Config
import services.tracking.CommonTrackingUtils
import services.tracking.CommonTrackingUtilsImpl
import services.utils.Strings
import services.utils.ViewModel

class DashboardKmpViewModel(
    private val config: Config,
    private val dashboardRepository: DashboardRepository,
    private val enablerRepository: EnablerRepository,
    private val strings: Strings,
    pilotageEnabled: Boolean,
    private val commonTrackingUtils: CommonTrackingUtils,
    private val dashboardTrackingValues: DashboardTrackingValues
) : ViewModel() {
    private val ioDispatcher = Dispatchers.IO

    private val mutableUiState = MutableStateFlow(
        DashboardUiState(
            pilotageTile = null
        )
    )
    val uiState = mutableUiState.asStateFlow()

    init {
        // The enabler is read once, when the instance is built, so a later change to it is not
        // seen by this instance.
        val isVanneEnabled = enablerRepository.isEnablerActive("VANNE_pilotage_objets_connectes_ACTIVE")
        viewModelScope.launch {
            if (pilotageEnabled && isVanneEnabled) {
                // mapLatest cancels an unfinished mapping when a newer entity arrives. catch turns
                // any upstream or mapping error into one default tile, and the flow then
                // completes.
                dashboardRepository.getPilotageTiles()
                    .flowOn(ioDispatcher)
                    .mapLatest { getPilotageTileLabels(it) }
                    .catch {
                        // On failure, show the tile with the default labels and no image
                        emit(
                            DashboardUiState.PilotageTile(
                                title = strings.getString("dashboard_equipments_control_title"),
                                descriptionHtmlText = strings.getString("dashboard_equipments_control_description"),
                                buttonLabel = strings.getString("dashboard_equipments_control_button_label"),
                                image = ""
                            )
                        )
                    }.collect {
                        // copy keeps every other field of the current state and replaces only the
                        // tile.
                        mutableUiState.value = mutableUiState.value.copy(pilotageTile = it)
                    }
            }
        }
    }

    /**
     * Each null text field falls back to its string resource. The image is never taken from
     * resources.
     */
    private fun getPilotageTileLabels(it: PilotageTileEntity): DashboardUiState.PilotageTile {
        val title = it.title ?: strings.getString("dashboard_equipments_control_title")
        val description = it.description ?: strings.getString("dashboard_equipments_control_description")
        val buttonLabel = it.buttonLabel ?: strings.getString("dashboard_equipments_control_button_label")
        // The base URL and image path are joined with no separator added, so the slash must come
        // from one of them.
        val image = "${config.config.baseUrl}${it.image}"

        return DashboardUiState.PilotageTile(
            title = title,
            descriptionHtmlText = description,
            buttonLabel = buttonLabel,
            image = image
        )
    }

    /** The pilotage tile was tapped: the click is tracked with the dashboard's pilotage event values. */
    fun pilotageTileClick() {
        // The click is sent only when the tracker is a CommonTrackingUtilsImpl, and any other
        // implementation drops it. The cast assumes the values map is a HashMap of strings.
        @Suppress("UNCHECKED_CAST")
        (commonTrackingUtils as? CommonTrackingUtilsImpl)
            ?.sendClickEvent(dashboardTrackingValues.values as HashMap<String, String>)
    }
}
