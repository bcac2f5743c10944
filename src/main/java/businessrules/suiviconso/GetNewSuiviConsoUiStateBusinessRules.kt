/*
 * Builds the next consumption-graph UI state after the user picks a time unit, a data unit or a
 * move between periods. It first works out a date anchor from the stored period and the move
 * direction. From that anchor and the current moment it derives a month range and a year range
 * through the period rules. It then fetches either self-production or consumption data for the
 * business partner and maps each emission to a UI state. When a fetch fails, it emits a state
 * built from an empty list instead of an error.
 */
package businessrules.suiviconso

import businessrules.suiviconso.SuiviConsoPeriodBusinessRules.FollowingPeriodDirection
import businessrules.suiviconso.SuiviConsoPeriodBusinessRules.SuiviConsoWebServicePeriodRanges
import domains.conso.entities.ConsumptionStepUnit
import domains.conso.spi.ElecAutoProductionRepository
import domains.conso.spi.ElecConsumptionsRepository
import domains.conso.spi.PeriodRange
import domains.globalcms.models.TranscoValuesNewGraphEnergyMngt
import domains.conso.entities.ElecAutoProductionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDate
import services.dates.endOfDay
import services.dates.startOfDay
import services.webview.entities.TradeAgreementLightEntity
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit
import viewmodels.suiviconso.uistate.SuiviConsoUiState
import viewmodels.suiviconso.uistate.toConsumptionStepUnit

/**
 * Depends on the period rules for every date computation, and on one of two state builders chosen
 * per call by the auto-consumption flag; `entries` and `tradeAgreement` are fixed for the
 * instance's life.
 */
class GetNewSuiviConsoUiStateBusinessRules(
    private val autoConsoRules: AutoConsoBusinessRules,
    private val suiviConsoRules: SuiviConsoBusinessRules,
    private val periodRules: SuiviConsoPeriodBusinessRules,
    private val consumptionsRepository: ElecConsumptionsRepository,
    private val autoProductionRepository: ElecAutoProductionRepository,
    private val entries: List<TranscoValuesNewGraphEnergyMngt>,
    private val tradeAgreement: TradeAgreementLightEntity,
) {
    /**
     * Returns a flow of UI states for the new selection; `followingPeriodDirection` decides
     * whether the month range is recomputed from now, shifted from the stored begin or end date,
     * or kept as it is.
     */
    fun execute(
        currentUiState: SuiviConsoUiState,
        selectedTimeUnit: SuiviConsoGraphTimeUnit,
        selectedDataUnit: SuiviConsoGraphDataUnit,
        followingPeriodDirection: FollowingPeriodDirection,
    ): Flow<SuiviConsoUiState> {
        // The new selections go only into this copy, which the builders receive; the `when` below
        // still reads the previous time unit from `currentUiState`.
        val suiviConsoUiState = currentUiState.copy(
            suiviConsoGraphTimeUnitSelected = selectedTimeUnit,
            suiviConsoGraphDataUnitSelected = selectedDataUnit,
        )
        val dateUtils = periodRules.dateUtils
        val localDateTimeNow = dateUtils.now
        val nowDate = localDateTimeNow.date
        // Holds ISO date strings; when a needed date is absent, the branches below fall back to
        // the end of today.
        val period = currentUiState.period

        // Without a stored period date, today is used instead
        val (
            newFollowingPeriodDirection,
            nowFirstDateMonthRange,
            nowLastDateMonthRange,
        ) = when (followingPeriodDirection) {
            FollowingPeriodDirection.INIT -> Triple(
                followingPeriodDirection,
                localDateTimeNow,
                localDateTimeNow,
            )
            // Both ends use the stored begin date at start of day, and `firstDateOf` and
            // `lastDateOf` receive PREVIOUS to compute the range from that date; a begin date that
            // is not an ISO date makes `LocalDate.parse` throw here, before any flow exists, so
            // the flow's `catch` does not handle it.
            FollowingPeriodDirection.PREVIOUS -> {
                val beginDateTimeFormatted = period?.beginDate?.let { LocalDate.parse(it) }
                    ?.startOfDay(dateUtils) ?: nowDate.endOfDay(dateUtils)
                Triple(
                    followingPeriodDirection,
                    beginDateTimeFormatted,
                    beginDateTimeFormatted,
                )
            }
            // Same as PREVIOUS but anchored on the stored end date, so the move is computed from
            // the end of the shown period.
            FollowingPeriodDirection.NEXT -> {
                val endDateTimeFormatted = period?.endDate?.let { LocalDate.parse(it) }
                    ?.startOfDay(dateUtils) ?: nowDate.endOfDay(dateUtils)
                Triple(
                    followingPeriodDirection,
                    endDateTimeFormatted,
                    endDateTimeFormatted,
                )
            }
            // Keeps the shown period unless the graph was on YEAR, where there is no stored month
            // period to keep; that case falls back to INIT at the current moment.
            FollowingPeriodDirection.CURRENT -> {
                // Compares the time unit before this call, so switching from YEAR to MONTH
                // restarts at today's month.
                val firstDate = if (currentUiState.suiviConsoGraphTimeUnitSelected == SuiviConsoGraphTimeUnit.YEAR) {
                    Triple(
                        FollowingPeriodDirection.INIT,
                        localDateTimeNow,
                        localDateTimeNow,
                    )
                } else {
                    val beginDateTimeFormatted = period?.beginDate?.let { LocalDate.parse(it) }
                        ?.startOfDay(dateUtils) ?: nowDate.endOfDay(dateUtils)
                    val endDateTimeFormatted = period?.endDate?.let { LocalDate.parse(it) }
                        ?.startOfDay(dateUtils) ?: nowDate.endOfDay(dateUtils)
                    Triple(
                        followingPeriodDirection,
                        beginDateTimeFormatted,
                        endDateTimeFormatted,
                    )
                }
                firstDate
            }
        }

        // The year range always comes from now with INIT, whatever the direction; only the month
        // range follows the anchor and direction chosen above.
        val suiviConsoWebServicePeriodRanges = SuiviConsoWebServicePeriodRanges(
            nowFirstDateYearRange = periodRules.firstDateOf(
                localDateTimeNow = localDateTimeNow,
                suiviConsoGraphTimeUnit = SuiviConsoGraphTimeUnit.YEAR,
                followingPeriodDirection = FollowingPeriodDirection.INIT,
            ),
            nowLastDateYearRange = periodRules.lastDateOf(
                localDateTimeNow = localDateTimeNow,
                suiviConsoGraphTimeUnit = SuiviConsoGraphTimeUnit.YEAR,
                followingPeriodDirection = FollowingPeriodDirection.INIT,
            ),
            nowFirstDateMonthRange = periodRules.firstDateOf(
                localDateTimeNow = nowFirstDateMonthRange,
                suiviConsoGraphTimeUnit = SuiviConsoGraphTimeUnit.MONTH,
                followingPeriodDirection = newFollowingPeriodDirection,
            ),
            nowLastDateMonthRange = periodRules.lastDateOf(
                localDateTimeNow = nowLastDateMonthRange,
                suiviConsoGraphTimeUnit = SuiviConsoGraphTimeUnit.MONTH,
                followingPeriodDirection = newFollowingPeriodDirection,
            ),
        )
        // Auto-consumption accounts read self-production data and use the auto-conso builder;
        // other accounts read consumption data and use the suivi-conso builder.
        val suiviConsoWidgetState = if (currentUiState.isAutoConsumption) {
            // Only MONTH and YEAR have a date range to fetch
            val (fromDate, toDate) = when (selectedTimeUnit) {
                SuiviConsoGraphTimeUnit.MONTH -> {
                    suiviConsoWebServicePeriodRanges.nowFirstDateMonthRange to suiviConsoWebServicePeriodRanges.nowLastDateMonthRange
                }
                SuiviConsoGraphTimeUnit.YEAR -> {
                    suiviConsoWebServicePeriodRanges.nowFirstDateYearRange to suiviConsoWebServicePeriodRanges.nowLastDateYearRange
                }
                SuiviConsoGraphTimeUnit.DAY, SuiviConsoGraphTimeUnit.HOUR -> {
                    null to null
                }
            }

            // With no range, the builder still runs once with an empty list, so DAY and
            // HOUR still get a state.
            val productionFlow = if (fromDate == null || toDate == null) {
                kotlinx.coroutines.flow.flowOf(listOf<ElecAutoProductionEntity>())
            } else {
                // The step unit comes from the newly selected time unit, so MONTH and YEAR each
                // request data at their own granularity over the range picked above.
                autoProductionRepository.getElecAutoProduction(
                    selectedTimeUnit.toConsumptionStepUnit(),
                    tradeAgreement.businessPartnerId,
                    fromDate,
                    toDate,
                )
            }
            // Every list the repository emits becomes a full UI state, so a flow that emits
            // several times updates the graph several times.
            productionFlow
                .map { elecAutoProductions ->
                    autoConsoRules.buildAutoConsoUiState(
                        previousUiState = suiviConsoUiState,
                        fluxData = elecAutoProductions,
                        ranges = suiviConsoWebServicePeriodRanges,
                        transcoValueNewGraphEnergyMngt = entries,
                    )
                }
                .catch {
                    // Gestion d'erreur: émettre un état vide (pas de histogramme)
                    val errorEvents = autoConsoRules.buildAutoConsoUiState(
                        previousUiState = suiviConsoUiState,
                        fluxData = listOf(),
                        ranges = suiviConsoWebServicePeriodRanges,
                        transcoValueNewGraphEnergyMngt = entries,
                    )
                    // `catch` sees only errors thrown by the upstream flow or the `map` above;
                    // after it emits this fallback, the flow completes.
                    emit(errorEvents)
                }
        } else {
            // This also decides the period sent to the repository, because the map below is keyed
            // by step unit.
            val consumptionStepUnit = selectedTimeUnit.toConsumptionStepUnit()
            // Only MONTHS and YEARS have an entry; any other step unit gives null, so no request
            // is made and an empty list is emitted, e.g. DAY builds a state with no consumption
            // data.
            val periodRange = mapOf(
                ConsumptionStepUnit.MONTHS to PeriodRange(
                    beginDate = suiviConsoWebServicePeriodRanges.nowFirstDateMonthRange,
                    endDate = suiviConsoWebServicePeriodRanges.nowLastDateMonthRange,
                ),
                ConsumptionStepUnit.YEARS to PeriodRange(
                    beginDate = suiviConsoWebServicePeriodRanges.nowFirstDateYearRange,
                    endDate = suiviConsoWebServicePeriodRanges.nowLastDateYearRange,
                ),
            )[consumptionStepUnit]
            val elecConsumptionsFlow = periodRange?.let { range ->
                consumptionsRepository.getElecConsumptions(
                    range,
                    tradeAgreement.businessPartnerId,
                    consumptionStepUnit,
                )
            } ?: kotlinx.coroutines.flow.flowOf(listOf())
            // Mirrors the auto-consumption pipeline: one state per emission, and an empty-data
            // state on upstream failure.
            elecConsumptionsFlow
                .map { elecConsumptions ->
                    suiviConsoRules.buildSuiviConsoUiState(
                        previousUiState = suiviConsoUiState,
                        consumptionData = elecConsumptions,
                        ranges = suiviConsoWebServicePeriodRanges,
                        transcoValueNewGraphEnergyMngt = entries,
                    )
                }
                .catch {
                    // Gestion d'erreur: émettre un état vide (pas de histogramme)
                    val errorState = suiviConsoRules.buildSuiviConsoUiState(
                        previousUiState = suiviConsoUiState,
                        consumptionData = listOf(),
                        ranges = suiviConsoWebServicePeriodRanges,
                        transcoValueNewGraphEnergyMngt = entries,
                    )
                    emit(errorState)
                }
        }

        // Mapping and error fallback run only when the caller collects this flow; each collection
        // rebuilds the states.
        return suiviConsoWidgetState
    }
}
