/*
 * Pairs daily electricity and gas consumptions that share an end date and turns each date into one
 * newsfeed item. mergeConsumptions keys both lists into an insertion-ordered map. It also works
 * out consent and the latest data date for each energy. Then it maps each date through
 * toBiEnergyItem, toGasOnlyItem or toElecOnlyItem. A date with only one energy gets a bi-energy
 * item with a null side when shouldShowUnavailableNewsfeedItemUseCase asks for the unavailable
 * placeholder. The three lateinit use cases must be set before mergeConsumptions is called.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.binergy

import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyElecConsumptionEntity
import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyGasConsumptionEntity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Merges electricity and gas consumptions by date
 * and then converts them to a list of NewsFeedListItem.
 */
class MergeElecAndGasConsumptionsUseCase {

    lateinit var hasConsentedGasConsumptionUseCase: HasConsentedGasConsumptionUseCase

    lateinit var hasConsentedElecConsumptionUseCase: HasConsentedElecConsumptionUseCase

    /**
     * Consulted only for single-energy dates, to decide whether the missing energy gets a
     * placeholder item.
     */
    lateinit var shouldShowUnavailableNewsfeedItemUseCase: ShouldShowUnavailableNewsfeedItemUseCase

    /**
     * Used only when both energies exist for a date; autoConsumption is left null.
     */
    private fun toBiEnergyItem(electricityConsumption: DailyElecConsumptionEntity, gasConsumption: DailyGasConsumptionEntity): NewsFeedListItem.DailyBiEnergyConsumptionItem {
        return NewsFeedListItem.DailyBiEnergyConsumptionItem(
            elecConsumption = electricityConsumption,
            gasConsumption = gasConsumption,
            autoConsumption = null
        )
    }

    private fun toGasOnlyItem(consentDate: DateTime, date: LocalDate, hasConsentedElec: Boolean, gasConsumption: DailyGasConsumptionEntity, latestElecDate: LocalDate?): NewsFeedListItem {
        // The check concerns the missing electricity side, using electricity consent and the
        // latest electricity date; the other-energy flag is passed as false.
        val shouldShowUnavailableDataPlaceHolder = shouldShowUnavailableNewsfeedItemUseCase.execute(
            consentDate = consentDate,
            date = date,
            hasConsentedToEnergy = hasConsentedElec,
            hasConsentedToOtherEnergy = false,
            energyUnavailableType = ShouldShowUnavailableNewsfeedItemUseCase.EnergyType.ELECTRICITY,
            latestAvailableDataDate = latestElecDate
        )

        return if (shouldShowUnavailableDataPlaceHolder) {
            // Here we need to generate a DailyBiEnergyConsumptionItem instead of a DailyGasConsumptionItem
            // in order to have the Energy Unavailable Data Placeholder
            NewsFeedListItem.DailyBiEnergyConsumptionItem(
                elecConsumption = null,
                gasConsumption = gasConsumption,
                autoConsumption = null
            )
        } else {
            // Without a placeholder, estimated gas becomes a typical-consumption item and measured
            // gas a plain gas item.
            if (gasConsumption.isEstimated) {
                NewsFeedListItem.TypicalDailyConsumptionItem(gasConsumption)
            } else {
                NewsFeedListItem.DailyGasConsumptionItem(gasConsumption)
            }
        }
    }

    /**
     * Mirror of toGasOnlyItem for dates that have electricity but no gas, checking gas consent and
     * the latest gas date.
     */
    private fun toElecOnlyItem(consentDate: DateTime, date: LocalDate, hasConsentedGas: Boolean, elecConsumption: DailyElecConsumptionEntity, latestGasDate: LocalDate?): NewsFeedListItem {

        val shouldShowUnavailableDataPlaceHolder = shouldShowUnavailableNewsfeedItemUseCase.execute(
            consentDate = consentDate,
            date = date,
            hasConsentedToEnergy = hasConsentedGas,
            hasConsentedToOtherEnergy = false,
            energyUnavailableType = ShouldShowUnavailableNewsfeedItemUseCase.EnergyType.GAS,
            latestAvailableDataDate = latestGasDate
        )

        // The null gas side is what makes this bi-energy item render as the gas-unavailable
        // placeholder.
        return if (shouldShowUnavailableDataPlaceHolder) {
            NewsFeedListItem.DailyBiEnergyConsumptionItem(
                elecConsumption = elecConsumption,
                gasConsumption = null,
                autoConsumption = null
            )
        } else {
            NewsFeedListItem.DailyElecConsumptionItem(elecConsumption)
        }

    }

    /**
     * Entries whose end date is null are skipped. If two electricity entries share a date, the
     * later one replaces the earlier. A gas entry keeps any electricity already stored for its
     * date, and a later gas entry for the same date replaces an earlier one.
     */
    fun mergeConsumptions(electricityConsumptions: List<DailyElecConsumptionEntity>, gasConsumptions: List<DailyGasConsumptionEntity>, consentDate: DateTime): List<NewsFeedListItem> {
        // Merge into LinkedHashMap for persistent insertion order
        val combinedMap = LinkedHashMap<LocalDate, Pair<DailyElecConsumptionEntity?, DailyGasConsumptionEntity?>>()

        electricityConsumptions.forEach { electricityConsumption ->
            electricityConsumption.endDate?.let { combinedMap[it.toLocalDate()] = Pair(electricityConsumption, null) }
        }

        // Reassigning an existing key keeps its original position, so dates seen first in
        // electricity stay in electricity order. Gas-only dates are appended after them.
        gasConsumptions.forEach { gasConsumption ->
            gasConsumption.endDate?.toLocalDate()?.let { gasDate ->
                val existingPair = combinedMap[gasDate]
                val existingElectricity = existingPair?.first
                combinedMap[gasDate] = Pair(existingElectricity, gasConsumption)
            }
        }

        // Whether the user has consented to gas and electricity consumption data
        val hasConsentedGas = hasConsentedGasConsumptionUseCase.execute(gasConsumptions, consentDate)
        val hasConsentedElec = hasConsentedElecConsumptionUseCase.execute(electricityConsumptions, consentDate)


        // Get the date of the latest data to display gas modal if necessary
        val latestGasDate: LocalDate? = gasConsumptions.sortedBy { it.endDate }.lastOrNull()?.endDate?.let {
            // sortedBy puts null end dates first, so the last element has the latest non-null
            // date. The result is null only for an empty list or one with no end dates.
            return@let it.toLocalDate()
        }
        // Get the date of the latest data to display elec unavailable modal if necessary
        val latestElecDate: LocalDate? = electricityConsumptions.sortedBy { it.endDate }.lastOrNull()?.endDate?.let {
            return@let it.toLocalDate()
        }

        // Transform the Map into a List
        val consumptions = mutableListOf<NewsFeedListItem>()
        // Each map entry holds at least one non-null side, so every entry yields an item.
        combinedMap.forEach { entry ->
            val date = entry.key
            val electricityConsumption = entry.value.first
            val gasConsumption = entry.value.second
            val dailyBiEnergyConsumptionItem = if (electricityConsumption != null && gasConsumption != null) {
                // Time series has both electrical and gas consumption
                toBiEnergyItem(electricityConsumption, gasConsumption)
            } else {
                // Time series only has one energy
                if (electricityConsumption == null && gasConsumption != null) {
                    toGasOnlyItem(consentDate, date, hasConsentedElec, gasConsumption, latestElecDate)
                } else if (electricityConsumption != null && gasConsumption == null) {
                    toElecOnlyItem(consentDate, date, hasConsentedGas, electricityConsumption, latestGasDate)
                } else {
                    null
                }
            }

            if (dailyBiEnergyConsumptionItem != null) {
                consumptions.add(dailyBiEnergyConsumptionItem)
            }
        }

        // The list holds one item per distinct end date, in map insertion order.
        return consumptions
    }
}
