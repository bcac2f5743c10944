/*
 * Maps season search results into SeasonDayEntity values for one EnergyOfferType, filling any
 * missing data with computed season bounds. transformFromSeasonSearchContents sends each item
 * through the private per-item mapper, which drops items whose day type is unknown. Missing dates
 * come from calculateFirstPeriodDay and calculateLastPeriodDay, which use the EJP bounds for EJP
 * and the TEMPO bounds for every other type. The same calculators build the fallback entity
 * returned for an empty input list.
 */
package com.zalvonex.edfdata.repository.ejp.mapper

import com.zalvonex.edfdata.repository.ejp.model.SeasonDayEntity
import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import com.zalvonex.edfetmoi.common.utils.extension.parseLocalDate
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SeasonSearchContent
import org.joda.time.LocalDate
import java.util.Locale

class TransformSeasonSearchContentROtoEntityUseCase() {
    /**
     * The default date is read once per call and passed to both calculators, so both fallback
     * bounds belong to the same season window.
     */
    private fun transformFromSeasonSearchContentRO(content: SeasonSearchContent, type: EnergyOfferType, date: LocalDate = LocalDate()): SeasonDayEntity? {

        // Items whose typeJourEff matches no TypeOfDay key, compared case-insensitively, are
        // dropped by returning null. A null key is looked up as an empty string.
        val typeOfDay = TypeOfDay.getEnum(content.typeJourEff.orEmpty()) ?: return null

        val firstPeriodDay = content.premierJour?.parseLocalDate(DATE_FORMAT)
            ?: calculateFirstPeriodDay(type, date)

        val lastPeriodDay = content.dernierJour?.parseLocalDate(DATE_FORMAT)
            ?: calculateLastPeriodDay(type, date)

        // -1 stands for an absent count, the same value getDefaultSeasonDayEntity uses.
        val daysLeft = content.nombreJoursTires?.toInt() ?: -1
        val totalDays = content.nombreJours?.toInt() ?: -1

        return SeasonDayEntity(
            firstPeriodDay = firstPeriodDay,
            lastPeriodDay = lastPeriodDay,
            typeOfDay = typeOfDay,
            daysLeft = daysLeft,
            totalDays = totalDays,
        )
    }


    fun transformFromSeasonSearchContents(seasonSearchContentROList: List<SeasonSearchContent>, energyOfferType: EnergyOfferType): List<SeasonDayEntity> {
        // An empty input yields one default entity, but a non-empty input whose items are all
        // dropped yields an empty list.
        if (seasonSearchContentROList.isEmpty()) return listOf(getDefaultSeasonDayEntity(energyOfferType))
        val seasonSearchContentEntities = mutableListOf<SeasonDayEntity>()
        for (contentRO in seasonSearchContentROList) {
            // Items that map to null are skipped, and the input order is kept.
            transformFromSeasonSearchContentRO(contentRO, energyOfferType)?.let { seasonSearchContentEntities.add(it) }
        }
        return seasonSearchContentEntities
    }

    companion object {

        const val DATE_FORMAT = "yyyy-MM-dd"

        private const val MONTH_SEPTEMBER_ISO8601_INDEX = 9
        private const val BEGIN_DATE_TEMPO = "-09-01"
        private const val LAST_DATE_TEMPO = "-08-31"

        private const val MONTH_APRIL_ISO8601_INDEX = 4
        private const val BEGIN_DATE_EJP = "-11-01"
        private const val LAST_DATE_EJP = "-03-31"
        /**
         * EJP seasons start on 11-01 and the others on 09-01. Before the cutoff month, the start
         * falls in the previous year. For example, EJP on 2024-02-10 gives 2023-11-01 because 2 <
         * 4, while EJP on 2024-05-10 gives 2024-11-01. A non-EJP type on 2024-10-05 gives
         * 2024-09-01.
         */
        fun calculateFirstPeriodDay(energyOfferType: EnergyOfferType, currentDate: LocalDate = LocalDate()): LocalDate {
            var currentYear = currentDate.year
            val monthOfYear: Int
            val endDate: String
            if (energyOfferType == EnergyOfferType.EJP) {
                monthOfYear = MONTH_APRIL_ISO8601_INDEX
                endDate = BEGIN_DATE_EJP
            } else {
                monthOfYear = MONTH_SEPTEMBER_ISO8601_INDEX
                endDate = BEGIN_DATE_TEMPO
            }
            if (currentDate.monthOfYear < monthOfYear) currentYear--

            "$currentYear$endDate".also {
                // result is not used
                currentDate.dayOfWeek().getAsShortText(Locale.FRENCH).lowercase()
                it.parseLocalDate(DATE_FORMAT)?.let { firstPeriodDay ->
                    return firstPeriodDay
                }
            }
            // This line is reached only if the built string does not parse, and it returns the
            // input date instead of a season bound.
            return currentDate
        }


        /**
         * From the cutoff month onward, the end moves to the next year. EJP on 2024-02-10 gives
         * 2024-03-31, and EJP on 2024-05-10 gives 2025-03-31. A non-EJP type on 2024-10-05 gives
         * 2025-08-31. Both calculators share the cutoff, so one date gives a matching start and
         * end.
         */
        fun calculateLastPeriodDay(energyOfferType: EnergyOfferType, currentDate: LocalDate = LocalDate()): LocalDate {
            var currentYear = currentDate.year
            val monthOfYear: Int
            val endDate: String
            if (energyOfferType == EnergyOfferType.EJP) {
                monthOfYear = MONTH_APRIL_ISO8601_INDEX
                endDate = LAST_DATE_EJP
            } else {
                monthOfYear = MONTH_SEPTEMBER_ISO8601_INDEX
                endDate = LAST_DATE_TEMPO
            }
            if (currentDate.monthOfYear >= monthOfYear) currentYear++
            "$currentYear$endDate".also {
                // result is not used
                currentDate.dayOfWeek().getAsShortText(Locale.FRENCH).lowercase()
                it.parseLocalDate(DATE_FORMAT)?.let { firstPeriodDay ->
                    return firstPeriodDay
                }
            }
            return currentDate
        }

        /**
         * Used when the server returns no items. Both counts are -1, and convertFrom gives EJP for
         * EJP and NO_DATA for TEMPO and ZENFLEX.
         */
        fun getDefaultSeasonDayEntity(energyOfferType: EnergyOfferType, currentDate: LocalDate = LocalDate()): SeasonDayEntity {
            val firstPeriodDay = calculateFirstPeriodDay(energyOfferType, currentDate)
            val lastPeriodDay = calculateLastPeriodDay(energyOfferType, currentDate)
            val typeOfDay = TypeOfDay.convertFrom(energyOfferType)
            val daysLeft = -1
            val totalDays = -1
            val entity = SeasonDayEntity(
                firstPeriodDay = firstPeriodDay,
                lastPeriodDay = lastPeriodDay,
                typeOfDay = typeOfDay,
                daysLeft = daysLeft,
                totalDays = totalDays,
            )
            return entity
        }
    }
}
