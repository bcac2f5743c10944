/*
 * Builds the newsfeed's daily bi-energy items by combining one snapshot each of electricity, gas
 * and electricity auto-consumption data for a date range. It first reads the last bi-energy
 * consent date, then zips the three repository reads and converts their rows to entities through
 * the injected transformers. Entries are grouped by calendar day, and consent flags and latest
 * reading dates are derived for each energy. Each day then becomes a combined, electricity-only,
 * gas-only or typical item, and the merge use case decides whether a missing energy appears as an
 * "unavailable" slot.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfdata.repository.autoconsumptions.DailyElectricityAutoConsumptionsRepository
import com.zalvonex.edfdata.repository.elec.ElectricityConsumptionRepository
import com.zalvonex.edfdata.repository.gas.GasConsumptionRepository
import com.zalvonex.edfetmoi.common.utils.extension.isInConsentPeriod
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.common.utils.extension.toStartOfDay
import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyElecConsumptionEntity
import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyElectricityAutoConsumptionEntity
import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyGasConsumptionEntity
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.binergy.GetLastUpdatedBiEnergyConsentDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.binergy.MergeElectricityAndGasConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.binergy.ShouldShowUnavailableNewsfeedItemUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformDailyElectricityAutoConsumptionsROToEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.LocalDate
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import java.util.Date

/**
 * Uses two kinds of dependencies: transformers and the consent-date use case are pulled lazily
 * from Koin, while the repositories and merge use case are lateinit and must be assigned by the
 * caller before execute runs.
 */
open class GetDailyBiEnergyConsumptionItemsUseCase : KoinComponent {

    /**
     * The lazy injection resolves only on the first access to value, inside execute, so Koin must
     * already be started by then.
     */
    private val lastUpdatedConsentDateUseCaseLazy = inject<GetLastUpdatedBiEnergyConsentDateUseCase>()
    /**
     * Reading any of these lateinit properties before it has been assigned throws
     * UninitializedPropertyAccessException when the zip is assembled.
     */
    lateinit var electricityConsumptionRepository: ElectricityConsumptionRepository
    private val elecConsumptionTransformerLazy = inject<TransformDailyElecConsumptionR0ToDailyElecConsumptionEntityUseCase>()
    lateinit var gasConsumptionRepository: GasConsumptionRepository
    private val gasConsumptionTransformerLazy = inject<TransformDailyGasConsumptionR0ToDailyGasConsumptionEntityUseCase>()
    lateinit var autoConsumptionRepository: DailyElectricityAutoConsumptionsRepository
    private val autoConsumptionTransformerLazy = inject<TransformDailyElectricityAutoConsumptionsROToEntityUseCase>()
    lateinit var mergeElectricityAndGasConsumptionsUseCase: MergeElectricityAndGasConsumptionsUseCase

    /**
     * Resolves every inject call above against the process-wide Koin instance in GlobalContext.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Emits a single list and then completes. Each source is cut to its first emission by
     * firstOrError, so later repository updates are not re-delivered, and an empty source fails
     * the whole chain.
     */
    fun execute(startDate: Date, endDate: Date): Observable<List<NewsFeedListItem>> {
        // The consent date must be known before the zip, because both the consent flags and the
        // unavailable-item decision compare each day against it.
        return lastUpdatedConsentDateUseCaseLazy.value.execute()
            .flatMap { lastUpdatedBiEnergyConsentDate ->
                Single.zip(
                    electricityConsumptionRepository.observeSmartDailyElectricityConsumptions(startDate.toStartOfDay(), endDate.toStartOfDay(), false)
                        .distinctUntilChanged()
                        .map { dailyElecConsumptionImmutableList -> dailyElecConsumptionImmutableList.map { dailyConsumption -> dailyConsumption.consumptions } }
                        .map { elecConsumptionTransformerLazy.value.transform(it) }
                        .firstOrError(),
                    gasConsumptionRepository.observeSmartDailyGasConsumptions(startDate.toStartOfDay(), endDate, false)
                        .distinctUntilChanged()
                        .map { dailyGasConsumptionImmutableList -> dailyGasConsumptionImmutableList.map { dailyConsumption -> dailyConsumption.consumptions } }
                        .map { gasConsumptionTransformerLazy.value.transform(it) }
                        .firstOrError(),
                    autoConsumptionRepository.observeDailyElectricityAutoConsumptions(startDate, endDate, false)
                        .distinctUntilChanged()
                        .map { dailyAutoConsumptions ->
                            autoConsumptionTransformerLazy.value.transform(dailyAutoConsumptions)
                        }
                        .firstOrError(),
                ) { electricityConsumptionItems: List<DailyElecConsumptionEntity>, gasConsumptionItems: List<DailyGasConsumptionEntity>, autoConsumptionItems: List<DailyElectricityAutoConsumptionEntity> ->

                    val mergeUseCase = mergeElectricityAndGasConsumptionsUseCase

                    // Group electricity, gas and auto-consumption entries by day
                    val consumptionItem = mutableMapOf<LocalDate, Triple<DailyElecConsumptionEntity?, DailyGasConsumptionEntity?, DailyElectricityAutoConsumptionEntity?>>()

                    // Seeds the map with one entry per electricity end day. If two rows fall on
                    // the same day, the later one in list order replaces the earlier.
                    electricityConsumptionItems.forEach {
                        it.endDate?.toLocalDate()?.let { date ->
                            consumptionItem[date] = Triple(it, null, null)
                        }
                    }
                    // Keeps any electricity already stored for the day and adds the gas entity. A
                    // gas day with no electricity creates a new entry whose first slot is null.
                    gasConsumptionItems.forEach {
                        it.endDate?.toLocalDate()?.let { date ->
                            consumptionItem[date] = Triple(consumptionItem[date]?.first, it, null)
                        }
                    }

                    // Auto-consumption is attached only to days that already hold an electricity
                    // entity. For example, an auto row for day D with only gas on D is dropped.
                    autoConsumptionItems.forEach {
                        val date = it.day
                        val currentEntity = consumptionItem[date]
                        val elecEntity = currentEntity?.first
                        if (currentEntity != null && elecEntity != null) {
                            consumptionItem[date] = Triple(elecEntity, currentEntity.second, it)
                        }
                    }

                    val hasConsentedGasConsumptionUseCase = mergeUseCase.hasConsentedGasConsumptionUseCase
                    // Gas counts as consented only if some non-estimated reading ends inside the
                    // consent period built from the consent date and the gas threshold. Estimated
                    // readings never set this flag.
                    val hasConsentedGazConsumption = gasConsumptionItems.any { gasItem ->
                        gasItem.endDate?.toLocalDate()
                            ?.let { isInConsentPeriod(it, lastUpdatedBiEnergyConsentDate.toLocalDate(), hasConsentedGasConsumptionUseCase.consentThreshold) } == true &&
                                !gasItem.isEstimated
                    }
                    val hasConsentedElectricityConsumptionUseCase = mergeUseCase.hasConsentedElectricityConsumptionUseCase
                    // For electricity, any reading in its consent period sets the flag, whether or
                    // not it is estimated.
                    val hasConsentedElecConsumption = electricityConsumptionItems.any { elecItem ->
                        elecItem.endDate?.toLocalDate()
                            ?.let { isInConsentPeriod(it, lastUpdatedBiEnergyConsentDate.toLocalDate(), hasConsentedElectricityConsumptionUseCase.consentThreshold) } == true
                    }

                    // sortedBy places null end dates first, so this is the newest gas day. It is
                    // null only when the list is empty or has no end dates.
                    val lastGasConsumption =
                        gasConsumptionItems.sortedBy { it.endDate }.lastOrNull()?.endDate?.toLocalDate()
                    val lastElecConsumption =
                        electricityConsumptionItems.sortedBy { it.endDate }.lastOrNull()?.endDate?.toLocalDate()

                    // mutableMapOf keeps insertion order, so electricity days come out in their
                    // list order, followed by any days that have only gas.
                    consumptionItem.mapNotNull {
                        val itemElec = it.value.first
                        val itemGas = it.value.second
                        val itemAutoconsumption = it.value.third
                        val date = it.key
                        // A day with both energies always yields a combined item, with
                        // auto-consumption attached when it was found.
                        if (itemElec != null && itemGas != null) {
                            return@mapNotNull NewsFeedListItem.DailyBiEnergyConsumptionItem(
                                itemElec,
                                itemGas,
                                itemAutoconsumption,
                            )
                        }
                        if (itemElec != null && itemGas == null) {
                            // Only gas is missing here. The electricity consent flag is passed as
                            // false, and the gas consent flag and latest gas day let the merge use
                            // case decide whether to show a gas "unavailable" slot.
                            val shouldShowUnavailableItem = mergeUseCase.shouldShowUnavailableNewsfeedItemUseCase.shouldShow(
                                lastUpdatedBiEnergyConsentDate, date, false, hasConsentedGazConsumption, ShouldShowUnavailableNewsfeedItemUseCase.EnergyType.GAS, lastGasConsumption
                            )

                            return@mapNotNull if (shouldShowUnavailableItem) {
                                NewsFeedListItem.DailyBiEnergyConsumptionItem(
                                    itemElec,
                                    null,
                                    itemAutoconsumption,
                                )
                            } else {
                                // The plain electricity item has no room for auto-consumption, so
                                // an attached auto entity is not shown in this case.
                                NewsFeedListItem.DailyElecConsumptionItem(itemElec)
                            }
                        } else if (itemElec == null && itemGas != null) {
                            // This mirrors the branch above with the roles swapped: electricity's
                            // consent flag and latest day are passed, and gas's flag is false.
                            val shouldShowUnavailableItem = mergeUseCase.shouldShowUnavailableNewsfeedItemUseCase.shouldShow(
                                lastUpdatedBiEnergyConsentDate, date, hasConsentedElecConsumption, false, ShouldShowUnavailableNewsfeedItemUseCase.EnergyType.ELECTRICITY, lastElecConsumption
                            )
                            return@mapNotNull if (shouldShowUnavailableItem) {
                                NewsFeedListItem.DailyBiEnergyConsumptionItem(
                                    null,
                                    itemGas,
                                    null,
                                )
                            } else if (itemGas.isEstimated) {
                                // Estimated gas readings that get no unavailable slot are shown as
                                // a typical-consumption item rather than a measured one.
                                NewsFeedListItem.TypicalDailyConsumptionItem(itemGas)
                            } else {
                                NewsFeedListItem.DailyGasConsumptionItem(itemGas)
                            }
                        } else {
                            // Returning null removes the day from the resulting list.
                            return@mapNotNull null
                        }
                    }
                }
            }.toObservable()
    }
}
