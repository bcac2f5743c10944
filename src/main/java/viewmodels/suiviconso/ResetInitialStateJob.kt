/*
 * Resets the screen by combining a one-value-per-result Boolean flow with the current UI state.
 * getResetInitialStateFlow builds the flow: an IoT status request when the enabler is active, or a
 * constant false. execute runs that flow's upstream on the view model's IO dispatcher. For each
 * Boolean it receives, execute copies the current UI state with freshly resolved strings and that
 * flag. It then hands the copy to the view model's monthly recomputation.
 */
package viewmodels.suiviconso

import com.zalvonex.edfetmoi.services.observability.log.LogUtils
import domains.pilotage.entities.IotCapability
import domains.pilotage.entities.IotStatusEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import repositories.conso.elec.ElecConsumptionsRepositoryImpl
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit

/**
 * Resets the SuiviConso screen state to its initial value:
 * - determines whether autoconsumption is available (solar energies capability of the IoT status,
 *   only when the enabler is active, `false` otherwise or on error);
 * - re-hydrates the constant UI strings;
 * - recomputes the UI state for the monthly time unit.
 */
internal class ResetInitialStateJob(private val viewModel: SuiviConsoViewModel) {

    /**
     * The enabler check runs as soon as this method is called, on the caller's thread, so it is
     * outside the flowOn applied in execute. Only the IoT request and its map and catch steps are
     * moved to the IO dispatcher.
     */
    fun getResetInitialStateFlow(): Flow<Boolean> {
        // The repository is cast to its concrete class to reach iotStatusRequest. A status maps to
        // true only when its capability list contains the solar energies capability. For example,
        // a list without that entry yields false even though the request succeeded.
        return if (viewModel.enablerRepository.isEnablerActive("VANNE_affichage_autoconsommation_energy_management_monoelec_ACTIVE")) {
            (viewModel.elecConsumptionsRepository as ElecConsumptionsRepositoryImpl).iotStatusRequest
                .getIotStatus()
                .map { iotStatus: IotStatusEntity ->
                    iotStatus.capabilities.contains(IotCapability.GET_SOLAR_ENERGIES_CAPABILITY)
                }
                .catch { e ->
                    LogUtils.d(e.message ?: e.toString())
                    // catch only sees exceptions raised upstream, by getIotStatus or by the map
                    // step. Emitting false after logging turns a failed request into the same
                    // result as an inactive enabler, so execute still rebuilds the state instead
                    // of failing. The log uses the exception's message, or its toString when the
                    // message is null.
                    emit(false)
                }
        } else flowOf(false)
    }

    /**
     * execute suspends until the flow completes, so the reset is finished only once every emitted
     * value has been applied.
     */
    suspend fun execute() {
        // The copy is taken from viewModel.uiState.value at the moment each value arrives. Fields
        // other than the strings and isAutoConsumption keep whatever the state holds then.
        getResetInitialStateFlow().flowOn(viewModel.ioDispatcher).collect { isAutoConsumption ->
            val updateInitialState = viewModel.uiState.value.copy(
                suiviConsoConstantStrings = SuiviConsoConstantStrings(
                    commonAsterisk = viewModel.strings.resolve("common_asterisk"),
                    evolConsoEstimationCaptionNewLine = viewModel.strings.resolve("evol_conso_estimation_caption_new_line"),
                    evolConsoPeriod = viewModel.strings.resolve("evol_conso_period"),
                    evolConsoSwitchEuros = viewModel.strings.resolve("evol_conso_switch_euros"),
                    evolConsoSwitchKwh = viewModel.strings.resolve("evol_conso_switch_kwh"),
                    commonSubscription = viewModel.strings.resolve("common_subscription"),
                    evolConsoSwitchYears = viewModel.strings.resolve("evol_conso_switch_years"),
                    evolConsoSwitchMonth = viewModel.strings.resolve("evol_conso_switch_month"),
                    evolConsoSwitchDays = viewModel.strings.resolve("evol_conso_switch_days"),
                    evolConsoSwitchHours = viewModel.strings.resolve("evol_conso_switch_hours"),
                    commonEuro = viewModel.strings.resolve("common_euro"),
                    commonUnitKwh = viewModel.strings.resolve("common_unit_kwh"),
                    commonDecemberAbbrev = viewModel.strings.resolve("common_december_abbrev"),
                    evolConsoLegend = viewModel.strings.resolve("evol_conso_legend"),
                    commonSoThat = viewModel.strings.resolve("common_so_that"),
                    commonUnitKva = viewModel.strings.resolve("common_unit_kva"),
                    evolConsoMaximumPowerReached = viewModel.strings.resolve("evol_conso_maximum_power_reached"),
                    evolConsoDetailsInformationUserData = viewModel.strings.resolve("evol_conso_details_information_user_data"),
                    evolConsoComparisonTitleIncrease = viewModel.strings.resolve("evol_conso_comparison_title_increase"),
                    evolConsoComparisonTitleKwhStable = viewModel.strings.resolve("evol_conso_comparison_title_kwh_stable"),
                    evolConsoComparisonTitleEurosStable = viewModel.strings.resolve("evol_conso_comparison_title_euros_stable"),
                    evolConsoComparisonTitleDecrease = viewModel.strings.resolve("evol_conso_comparison_title_decrease"),
                    evolConsoComparisonBodyIncrease = viewModel.strings.resolve("evol_conso_comparison_body_increase"),
                    evolConsoComparisonBodyStable = viewModel.strings.resolve("evol_conso_comparison_body_stable"),
                    evolConsoComparisonBodyDecrease = viewModel.strings.resolve("evol_conso_comparison_body_decrease"),
                    evolConsoBottomSheetDataUnavailableForPeriod = viewModel.strings.resolve("evol_conso_bottom_sheet_data_unavailable_for_period"),
                    evolConsoBsTitleConsoreseau = viewModel.strings.resolve("evol_conso_bs_title_consoreseau"),
                    evolConsoBsTitlePanneausolaire = viewModel.strings.resolve("evol_conso_bs_title_panneausolaire"),
                    evolConsoBsProductionsolaire = viewModel.strings.resolve("evol_conso_bs_productionsolaire"),
                ),
                isAutoConsumption = isAutoConsumption
            )
            // The rebuilt state is not published directly. It goes through
            // computeAndSendNewSuiviConsoUiStateTime with the MONTH time unit, whatever time unit
            // was selected before the reset.
            viewModel.computeAndSendNewSuiviConsoUiStateTime(
                updateInitialState,
                SuiviConsoGraphTimeUnit.MONTH,
                false
            )
        }
    }
}
