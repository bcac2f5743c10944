package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.binergy

import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.util.Date

/**
 * For a customer who follows both energies, whether a day that holds only one energy shows the
 * "data not available yet" placeholder for the other one: from the consent date on, when the
 * missing energy's data have not reached that day yet (none received, or the day is after the
 * latest one received), and as long as at least one energy already delivers data in the consent
 * period. Otherwise the day shows as a single-energy item.
 */
class ShouldShowUnavailableNewsfeedItemUseCase {

    enum class EnergyType {
        ELECTRICITY,
        GAS,
    }

    fun execute(
        consentDate: DateTime,
        date: LocalDate,
        hasConsentedToEnergy: Boolean,
        hasConsentedToOtherEnergy: Boolean,
        energyUnavailableType: EnergyType,
        latestAvailableDataDate: LocalDate?,
    ): Boolean {
        if (!hasConsentedToEnergy && !hasConsentedToOtherEnergy) return false
        if (date.isBefore(consentDate.toLocalDate())) return false
        return latestAvailableDataDate == null || date.isAfter(latestAvailableDataDate)
    }

    fun shouldShow(
        consentDate: Date,
        date: LocalDate,
        hasConsentedToEnergy: Boolean,
        hasConsentedToOtherEnergy: Boolean,
        energyUnavailableType: EnergyType,
        latestAvailableDataDate: LocalDate?,
    ): Boolean = execute(
        DateTime(consentDate.toLocalDate().toDate()),
        date,
        hasConsentedToEnergy,
        hasConsentedToOtherEnergy,
        energyUnavailableType,
        latestAvailableDataDate,
    )
}
