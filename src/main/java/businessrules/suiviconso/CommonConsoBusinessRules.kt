/*
 * Turns one period's electricity consumption and auto-consumption entities into the bar, label and
 * breakdown data that the consumption graph shows. buildSuiviConsoBarData does the main work: it
 * clamps the end date to today and builds the labels for the selected time unit. It then builds
 * breakdown bars through createRepartitionBarData and per-tariff details through
 * createRepartitionDetails, and reuses the uuid and translucency of any bar in the previous UI
 * state with the same period. The companion helpers keep no state: they round axis values, dedupe
 * breakdown bars across bars and pick the unavailability flag for a unit. isWithinPeriod tests a
 * bar's start and end against a period.
 */
package businessrules.suiviconso

import domains.conso.entities.ElecAutoConsumptionEntity
import domains.conso.entities.ElecConsumptionsEntity
import domains.globalcms.models.TranscoValuesNewGraphEnergyMngt
import kotlin.math.ceil
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.Month
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import services.dates.DateUtilsImpl
import services.dates.endOfDay
import services.resourcesProvider.strings.AndroidStrings
import services.utils.DateUtils
import services.utils.Strings
import services.utils.UUIDUtils
import viewmodels.suiviconso.uistate.AutoConsoBarData
import viewmodels.suiviconso.uistate.Period
import viewmodels.suiviconso.uistate.RepartitionBarData
import viewmodels.suiviconso.uistate.RepartitionDetailsSuiviConsoData
import viewmodels.suiviconso.uistate.SuiviConsoBarData
import viewmodels.suiviconso.uistate.SuiviConsoGraphDataUnit
import viewmodels.suiviconso.uistate.SuiviConsoGraphTimeUnit
import viewmodels.suiviconso.uistate.SuiviConsoUiState
import kotlin.math.roundToInt

/**
 * The methods below cast dateUtils to DateUtilsImpl and strings to AndroidStrings, so other
 * implementations of these interfaces make those calls throw ClassCastException.
 */
class CommonConsoBusinessRules(
    val dateUtils: DateUtils,
    val strings: Strings,
    val bottomSheetBusinessRules: SuiviConsoBottomSheetBusinessRules
) {

    companion object {

        /**
         * Rounds a value up to a multiple of a step that grows with its size. For example, 1234.0
         * uses step 100 and gives ceil(12.34) * 100 = 1300.0, and exactly 10000.0 still uses step
         * 100 because the comparisons are strict.
         */
        fun roundUpToNiceValue(value: Double): Double {
            val step = when {
                value > 10000.0 -> 1000.0
                value > 1000.0 -> 100.0
                value > 100.0 -> 10.0
                value > 10.0 -> 5.0
                else -> {
                    // Values of 10 or less, zero and negatives included, skip the step formula and
                    // are rounded up to three decimals: 2.0004 gives ceil(2000.4) / 1000 = 2.001.
                    return ceil(value * 1000.0) / 1000.0
                }
            }

            // A value that is already a multiple of the step is returned unchanged, for example
            // 250.0 with step 10.
            return ceil(value / step) * step
        }

        /**
         * Build the data to display in the repartition bar.
         *
         * @param transcoValuesNewGraphEnergyMngts List<TranscoValuesNewGraphEnergyMngt> The non filtered list of repartition data.
         * @param key                                        String                                  The key of the repartition bar to build.
         * @param costPercentage                             Double                                  The percentage representing the height of repartition bar when unit is in euros.
         * @param energyPercentage                           Double                                  The percentage representing the height of repartition bar when unit is in kilowatthours.
         * @return RepartitionBarData? The data to display in the repartition bar, or null when no entry matches the key.
         */
        private fun createRepartitionBarData(
            transcoValuesNewGraphEnergyMngts: List<TranscoValuesNewGraphEnergyMngt>,
            key: String,
            totalEuros: Int,
            totalKilowattHours: Int,
            costPercentage: Double,
            energyPercentage: Double
        ): RepartitionBarData? {
            // Only the first entry with the key is used. A missing key gives null, and every
            // caller then skips the bar instead of failing.
            val transcoMngt = transcoValuesNewGraphEnergyMngts.firstOrNull { it.key == key } ?: return null
            // The bar gets two colors only when bottomColor is non-empty; otherwise it gets just
            // topColor.
            val colors = if (transcoMngt.bottomColor.isNotEmpty()) listOf(
                transcoMngt.topColor,
                transcoMngt.bottomColor
            ) else listOf(transcoMngt.topColor)

            // The percentages become 0–1 ratios here, so 25.0 gives 0.25f. Any non-empty
            // stripesColor marks the bar as striped.
            return RepartitionBarData(
                title = transcoMngt.title,
                subTitle = transcoMngt.title2,
                colors = colors,
                isStripped = transcoMngt.stripesColor != "",
                cost = totalEuros,
                consumption = totalKilowattHours,
                costRatio = (costPercentage / 100.0).toFloat(),
                consumptionRatio = (energyPercentage / 100.0).toFloat(),
                unselectedOpacity = transcoMngt.unselectedOpacity.toFloat()
            )
        }

        /**
         * Flattens the breakdown bars of every bar into one legend list, in bar order, then drops
         * duplicates and, for kWh, the subscription entry.
         */
        fun filterRepartitionBars(
            barsData: List<SuiviConsoBarData>,
            currentDataUnit: SuiviConsoGraphDataUnit,
            abonnementTitle: String
        ): ArrayList<RepartitionBarData> {
            //Filter to have only one repartition bar by tariff.
            val repartitionBarsData: ArrayList<RepartitionBarData> = ArrayList()
            barsData.forEach {
                // Null breakdown entries are dropped before deduplication.
                repartitionBarsData += it.repartitionBarData.filterNotNull()
            }
            // Titles are compared without spaces and case, so "Heures Creuses" and "heurescreuses"
            // count as one bar. distinctBy keeps the first occurrence.
            val uniqueBars = repartitionBarsData
                .asSequence()
                .distinctBy { it.title.replace(" ", "").lowercase() }
                .toList()

            //Filter to display the subscription bar only when unit is in euros
            return ArrayList(
                uniqueBars.filter {
                    // This test uses an exact title match, unlike the normalized comparison used
                    // to dedupe above.
                    !(currentDataUnit == SuiviConsoGraphDataUnit.KWH && it.title == abonnementTitle)
                }
            )
        }

        /**
         * Check if consumption data is unavailable for the current displayed period, depending on the values requested by the current data unit.
         *
         * @param entity   ElecConsumptionsEntity   The model containing consumption data.
         * @param dataUnit SuiviConsoGraphDataUnit  The type of data to consider.
         */
        fun isDataUnavailable(
            entity: ElecConsumptionsEntity,
            dataUnit: SuiviConsoGraphDataUnit
        ): Boolean = when (dataUnit) {
            // Euros look only at cost availability and kWh only at energy availability, so the
            // same entity can be unavailable in one unit and shown in the other.
            SuiviConsoGraphDataUnit.EUROS -> entity.isCostDataUnavailable
            SuiviConsoGraphDataUnit.KWH -> entity.isEnergyDataUnavailable
        }
    }

    /**
     * A null bar date becomes year 0, which is earlier than any parsed period start, so a bar with
     * a missing date is never inside the period. The period strings are read with LocalDate.parse,
     * so they must be plain dates.
     */
    fun isWithinPeriod(
        timeUnit: SuiviConsoGraphTimeUnit,
        startBarDate: LocalDateTime?,
        endBarDate: LocalDateTime?,
        currentDatePeriod: Period
    ): Boolean {
        val dateZero = LocalDateTime(0, 1, 1, 0, 0)
        val barStartDate = startBarDate ?: dateZero
        val barEndDate = endBarDate ?: dateZero
        val periodEndDay = LocalDate.parse(currentDatePeriod.endDate)
        // The request window runs from 21:00 on the begin day to 23:00 on the end day.
        val requestEndDate = LocalDateTime(periodEndDay, LocalTime(23, 0))
        val requestStartDate = LocalDateTime(LocalDate.parse(currentDatePeriod.beginDate), LocalTime(21, 0))
        // Latest end date allowed for a bar, depending on the time unit.
        val maxBarEndDate = when (timeUnit) {
            // For months, the limit is 23:00 on the last day of the end date's month: an end of
            // 2024-02-10 gives 2024-02-29T23:00.
            SuiviConsoGraphTimeUnit.MONTH -> LocalDateTime(
                LocalDate(periodEndDay.year, periodEndDay.month, 1)
                    .plus(DateTimeUnit.MONTH)
                    .minus(1, DateTimeUnit.DAY),
                LocalTime(23, 0)
            )
            // For years, the limit is 23:59 on 31 December of the end date's year.
            SuiviConsoGraphTimeUnit.YEAR -> LocalDateTime(periodEndDay.year, 12, 31, 23, 59)
            else -> requestEndDate
        }
        return when {
            // Any one of these four bound checks failing makes the result false.
            barStartDate.compareTo(requestStartDate) < 0
                    || barStartDate.compareTo(requestEndDate) > 0
                    || barEndDate.compareTo(requestStartDate) < 0
                    || barEndDate.compareTo(maxBarEndDate) > 0
            -> false

            else -> true
        }
    }

    /**
     * Return the [RepartitionDetailsSuiviConsoData] built from the entry matching the given key.
     *
     * @param key                    String                                  The key identifying repartition details
     * @param totalEuros             Double                                  The value in euros to put int the repartition details.
     * @param totalKilowattHours     Double                                  The value in kilowatt hours to put in the repartition details.
     * @param transcoValuesNewGraphEnergyMngts List<TranscoValuesNewGraphEnergyMngt> The data to filter with given key.
     * @return RepartitionDetailsSuiviConsoData The details to display on a graph wheel
     */
    fun createRepartitionDetails(
        key: String,
        totalEuros: Double,
        totalKilowattHours: Double,
        transcoValuesNewGraphEnergyMngts: List<TranscoValuesNewGraphEnergyMngt>
    ): RepartitionDetailsSuiviConsoData {
        // The first entry with the given key wins. Unlike createRepartitionBarData, a missing key
        // throws NoSuchElementException, so every key passed here must exist in the list.
        transcoValuesNewGraphEnergyMngts.forEach {
            if (it.key == key) {
                val colors = if (it.bottomColor.isNotEmpty()) listOf(
                    it.topColor,
                    it.bottomColor
                ) else listOf(it.topColor)
                // roundToInt rounds to the nearest integer, with halves going up (12.5 gives 13),
                // and throws on NaN.
                return RepartitionDetailsSuiviConsoData(
                    title = it.title,
                    subTitle = it.title2,
                    colors = colors,
                    isStripped = it.stripesColor != "",
                    cost = totalEuros.roundToInt(),
                    consumption = totalKilowattHours.roundToInt(),
                    priorityOrder = it.priorityOrder,
                    isCostOnly = it.title.compareTo((strings as AndroidStrings).resolve("common_subscription"), ignoreCase = true) == 0,
                    isConsumptionOnly = it.title.compareTo((strings as AndroidStrings).resolve("evol_conso_bs_productionsolaire"), ignoreCase = true) == 0
                )
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Build the bar data to display for one consumption period.
     *
     * @param elecConsumptionsEntity          ElecConsumptionsEntity                  The consumption data of the period.
     * @param autoProductionEntity            ElecAutoConsumptionEntity               The auto consumption data of the period.
     * @param transcoValueNewGraphEnergyMngts List<TranscoValuesNewGraphEnergyMngt> The ordered file containing tariffs.
     * @param previousUiState                 SuiviConsoUiState                       The current state, giving the selected units and the existing bars.
     */
    fun buildSuiviConsoBarData(
        elecConsumptionsEntity: ElecConsumptionsEntity,
        autoProductionEntity: ElecAutoConsumptionEntity,
        residenceNumberOfInhabitant: Long?,
        hasAutoConsoData: Boolean,
        transcoValueNewGraphEnergyMngts: List<TranscoValuesNewGraphEnergyMngt>,
        previousUiState: SuiviConsoUiState
    ): SuiviConsoBarData {

        // This changes the caller's entity: a null totalCost stays 0.0 after this call, so later
        // null checks on totalCost in this method always pass.
        elecConsumptionsEntity.totalCost = elecConsumptionsEntity.totalCost ?: 0.0
        val beginDate: LocalDateTime? = elecConsumptionsEntity.beginDay
        var endDate: LocalDateTime? = elecConsumptionsEntity.endDay
        // Three years before today.
        val minDate: LocalDate = (dateUtils as DateUtilsImpl).today.minus(3, DateTimeUnit.YEAR)
        val currentDateTime = dateUtils.today.endOfDay(dateUtils)

        // The end date is clamped to the end of today, so labels never show a future date. The
        // Period built further down still uses the raw entity dates.
        endDate = if (endDate != null && endDate > currentDateTime) currentDateTime else endDate

        // Texts of the bar
        var barTextYear = ""
        val barTextMonth: String
        val barTextMonthMother: String?
        when (previousUiState.suiviConsoGraphTimeUnitSelected) {
            SuiviConsoGraphTimeUnit.MONTH -> {
                // Begin and end are read as the day before the bar's first day and its last day.
                // So shifting by one day tests month boundaries: begin 2024-01-31 and end
                // 2024-02-29 shift to 02-01 and 03-01, both the 1st and different, which makes a
                // full month.
                val barBeginDay = beginDate?.date?.plus(DateTimeUnit.DAY)
                val barEndDay = endDate?.date?.plus(DateTimeUnit.DAY)
                val isFullMonth = beginDate != null && barBeginDay != null && barBeginDay.dayOfMonth == 1
                        && barEndDay != null && barEndDay.dayOfMonth == 1 && barBeginDay != barEndDay
                        && beginDate.date >= minDate
                // This is a zero-based month index taken from the clamped end date; a null end
                // date gives 0.
                val monthIndex = (endDate?.monthNumber ?: 1) - 1
                // The short bar label is the capitalised short month name. If the lookup gives
                // null, the label stays empty.
                dateUtils.getAbbreviatedMonthName(monthIndex)?.replaceFirstChar { it.titlecase() }?.let {
                    barTextYear = it
                }
                // A full month is labelled with the month's full name and the end year.
                barTextMonth = if (isFullMonth) {
                    "${dateUtils.getMonthNames().names[monthIndex]} ${endDate?.year}"
                } else if (isFullMonth) {
                    val endMonth = endDate?.monthNumber ?: 1
                    "${(bottomSheetBusinessRules.dateUtils as DateUtilsImpl).getMonthName(endMonth - 1)} ${endDate?.year}"
                } else {
                    // A partial month is labelled as a date range, or as a single date when it
                    // covers one day.
                    val shiftedBeginDay = beginDate?.date?.plus(DateTimeUnit.DAY)
                    val shiftedEndDay = endDate?.date?.plus(DateTimeUnit.DAY)
                    // This counts the days between begin and end dates. A value of 1 means a one-day bar,
                    // labelled "day month year".
                    val dayCount = if (endDate != null) (beginDate?.date?.daysUntil(endDate.date) ?: endDate.dayOfYear) else null
                    // The period ends on the last day of a month exactly when adding one day
                    // changes the month.
                    val isEndOfMonth = shiftedEndDay?.monthNumber != endDate?.monthNumber
                    if (endDate == null || dayCount != 1) {
                        val beginMonth: Int?
                        val endMonth: Int?
                        val beginDayOfMonth: Int?
                        val endDayOfMonth: Int?
                        val year: Int?
                        if (isEndOfMonth && shiftedBeginDay != null && minDate.year == shiftedBeginDay.year) {
                            beginMonth = minDate.monthNumber
                            endMonth = endDate?.monthNumber
                            beginDayOfMonth = minDate.dayOfMonth
                            endDayOfMonth = endDate?.dayOfMonth
                            year = endDate?.year
                        } else if (isEndOfMonth) {
                            beginMonth = beginDate?.monthNumber
                            endMonth = endDate?.monthNumber
                            beginDayOfMonth = beginDate?.dayOfMonth
                            endDayOfMonth = endDate?.dayOfMonth
                            year = endDate?.year
                        } else {
                            val startDay = beginDate?.date?.plus(DateTimeUnit.DAY)
                            beginMonth = startDay?.monthNumber
                            endMonth = endDate?.monthNumber
                            beginDayOfMonth = startDay?.dayOfMonth
                            endDayOfMonth = endDate?.dayOfMonth
                            year = endDate?.year
                        }
                        // All the parts passed here may be null when the dates are missing.
                        bottomSheetBusinessRules.formatPeriodTitle(beginMonth, endMonth, beginDayOfMonth, endDayOfMonth, year)
                    } else {
                        // A one-day bar gets "day month year" with the month name in lower case.
                        val monthName = (bottomSheetBusinessRules.dateUtils as DateUtilsImpl)
                            .getMonthName(endDate.monthNumber - 1)?.lowercase()
                        "${endDate.dayOfMonth} $monthName ${endDate.year}"
                    }
                }
                // Only a bar whose shifted first day is in January carries a year separator. For
                // example, begin 2023-12-31 shifts to 2024-01-01 and gives "2024".
                barTextMonthMother = if (barBeginDay != null && barBeginDay.month == Month.JANUARY) {
                    barBeginDay.year.toString()
                } else null
            }

            // In the year view, the short label is the clamped end date's year.
            SuiviConsoGraphTimeUnit.YEAR -> {
                barTextYear = endDate?.year.toString()
                // A full year runs from one 31 December to a later 31 December on or after
                // minDate. For example, 2022-12-31 to 2023-12-31 is labelled "2023".
                barTextMonth = if (beginDate != null && beginDate.dayOfMonth == 31 && beginDate.monthNumber == 12
                    && endDate != null && endDate.dayOfMonth == 31 && endDate.monthNumber == 12
                    && beginDate != endDate && beginDate.date >= minDate
                ) {
                    endDate.year.toString()
                } else {
                    val barBeginDate = elecConsumptionsEntity.beginDay
                    val barBeginDay = barBeginDate?.date?.plus(DateTimeUnit.DAY)
                    // dayCount here subtracts days of the year, so it means a day count only when
                    // both dates fall in the same year. 2023-03-04 to 2023-03-05 gives 1.
                    val dayCount = if (endDate != null) endDate.dayOfYear - (barBeginDate?.dayOfYear ?: 0) else null
                    if (endDate == null || dayCount != 1) {
                        val beginMonth: Int?
                        val endMonth: Int?
                        val beginDayOfMonth: Int?
                        val endDayOfMonth: Int?
                        val year: Int?
                        if (endDate != null && endDate.dayOfMonth == 31 && endDate.monthNumber == 12
                            && barBeginDay != null && minDate.year == barBeginDay.year
                        ) {
                            beginMonth = minDate.monthNumber
                            endMonth = endDate.monthNumber
                            beginDayOfMonth = minDate.dayOfMonth
                            endDayOfMonth = endDate.dayOfMonth
                            year = endDate.year
                        } else if (endDate != null && endDate.dayOfMonth == 31 && endDate.monthNumber == 12) {
                            beginMonth = barBeginDate?.monthNumber
                            endMonth = endDate.monthNumber
                            beginDayOfMonth = barBeginDate?.dayOfMonth
                            endDayOfMonth = endDate.dayOfMonth
                            year = endDate.year
                        } else {
                            val startDay = barBeginDate?.date?.plus(DateTimeUnit.DAY)
                            beginMonth = startDay?.monthNumber
                            endMonth = endDate?.monthNumber
                            beginDayOfMonth = startDay?.dayOfMonth
                            endDayOfMonth = endDate?.dayOfMonth
                            year = endDate?.year
                        }
                        bottomSheetBusinessRules.formatPeriodTitle(beginMonth, endMonth, beginDayOfMonth, endDayOfMonth, year)
                    } else {
                        val monthName = (bottomSheetBusinessRules.dateUtils as DateUtilsImpl)
                            .getMonthName(endDate.monthNumber - 1)?.lowercase()
                        "${endDate.dayOfMonth} $monthName ${endDate.year}"
                    }
                }
                // Year bars never carry a separator.
                barTextMonthMother = null
            }

            else -> {
                // Other time units get no bottom sheet label and no separator; barTextYear stays
                // empty.
                barTextMonth = ""
                barTextMonthMother = null
            }
        }

        // Cost and energy for which display
        val currentDataUnit = previousUiState.suiviConsoGraphDataUnitSelected
        val isDataUnavailable = isDataUnavailable(elecConsumptionsEntity, currentDataUnit)
        // The period is built from the raw entity dates, not the clamped end. Matching against
        // earlier bars depends on this exact string form.
        val currentDatePeriod = Period(
            elecConsumptionsEntity.beginDay.toString(),
            elecConsumptionsEntity.endDay.toString()
        )
        // Translucency is carried over from the previous bar with an equal period, or is false
        // when there is none.
        val isBarDataTranslucent = previousUiState.suiviConsoGraphData.suiviConsoBarData.find { it?.period == currentDatePeriod }?.isTranslucent ?: false
        val barBottomBarData = previousUiState.suiviConsoGraphData.suiviConsoBarData.find {
            it?.period == currentDatePeriod
        }
        // Uuid of the bar
        val barDataUuid = barBottomBarData?.uuid ?: UUIDUtils.newUuid()


        val fullRepartitionBarData: List<RepartitionBarData> =
            if (isDataUnavailable) { //No repartition bars.
                emptyList()
            } else {
                val fullRepartitionBar = ArrayList<RepartitionBarData>()

                // In euros, breakdown bars are built only when the total cost is non-zero, so the
                // percentages below are not divided by zero. In kWh they are always built.
                if (currentDataUnit != SuiviConsoGraphDataUnit.EUROS || (elecConsumptionsEntity.totalCost != null && elecConsumptionsEntity.totalCost != 0.0)) {
                    val totalCostValue = elecConsumptionsEntity.totalCost ?: 0.0
                    val subscription = elecConsumptionsEntity.standingCharge?.toDouble() ?: 0.0
                    // For example, a total of 100 with a standing charge of 25 gives a
                    // subscription share of 25% and a net consumption share of 75%.
                    val subscriptionPercentage = subscription / totalCostValue * 100
                    val consoNetPercentage = 100 - subscriptionPercentage
                    val autoProductionEnergy = autoProductionEntity.energy
                    // The auto-production share is taken against consumed energy: 30 kWh out of
                    // 120 gives 25%.
                    val autoProductionPercentage = autoProductionEnergy / elecConsumptionsEntity.energy * 100
                    // The key is CONSORESEAU when auto-consumption data exists and CONSO
                    // otherwise. The cost excludes the standing charge, and the energy share
                    // shrinks by the auto-production share only in the auto-consumption case.
                    val barText = createRepartitionBarData(
                        transcoValuesNewGraphEnergyMngts = transcoValueNewGraphEnergyMngts,
                        key = if (hasAutoConsoData) "CONSORESEAU" else "CONSO",
                        totalEuros = (totalCostValue - subscription).roundToInt(),
                        totalKilowattHours = elecConsumptionsEntity.energy.roundToInt(),
                        costPercentage = consoNetPercentage,
                        energyPercentage = if (hasAutoConsoData) 100.0 - autoProductionPercentage else 100.0
                    )
                    if (barText != null) {
                        fullRepartitionBar.add(barText)
                    }

                    if (currentDataUnit == SuiviConsoGraphDataUnit.EUROS) {
                        // The ABO bar carries the auto-production energy as its consumption, which
                        // is added into the bar's kWh total further down.
                        val barTextSubscription = createRepartitionBarData(
                            transcoValuesNewGraphEnergyMngts = transcoValueNewGraphEnergyMngts,
                            key = "ABO",
                            totalEuros = subscription.roundToInt(),
                            totalKilowattHours = autoProductionEnergy.roundToInt(),
                            costPercentage = subscriptionPercentage,
                            energyPercentage = autoProductionPercentage
                        )
                        if (barTextSubscription != null) {
                            fullRepartitionBar.add(barTextSubscription)
                        }
                    } else if (currentDataUnit == SuiviConsoGraphDataUnit.KWH && hasAutoConsoData) {
                        // In kWh with auto-consumption data, the AUTOCONSO bar has zero cost and
                        // the auto-production share as its height.
                        val barTextAutoProduction =
                            createRepartitionBarData(
                                transcoValuesNewGraphEnergyMngts = transcoValueNewGraphEnergyMngts,
                                key = "AUTOCONSO",
                                totalEuros = 0,
                                totalKilowattHours = autoProductionEnergy.roundToInt(),
                                costPercentage = 0.0,
                                energyPercentage = autoProductionPercentage
                            )
                        if (barTextAutoProduction != null) {
                            fullRepartitionBar.add(barTextAutoProduction)
                        }
                    }
                }
                fullRepartitionBar
            }

        //Repartitions details.
        val repartitionDetail: List<RepartitionDetailsSuiviConsoData> =
            if (isDataUnavailable) { //No repartition details.
                emptyList()
            } else {
                val repartitionDetails = ArrayList<RepartitionDetailsSuiviConsoData>()

                if (currentDataUnit != SuiviConsoGraphDataUnit.EUROS || (elecConsumptionsEntity.totalCost != null && elecConsumptionsEntity.totalCost != 0.0)) {

                    //Get energies and costs by tariff.
                    val subscription = elecConsumptionsEntity.standingCharge?.toDouble() ?: 0.0
                    // In each cost-by-tariff item, the field cost holds the key and tariff holds
                    // the euro amount. The matching energy item is found by its energy field, and
                    // its tariff gives the kWh. The last match wins, and no match leaves 0.0.
                    elecConsumptionsEntity.costByTariffHeading?.forEach {
                        var kilowattHours = 0.0
                        elecConsumptionsEntity.energiesByTariffHeading?.forEach { itEnergy ->
                            if (itEnergy.energy == it.cost) kilowattHours = itEnergy.tariff
                        }
                        // This throws if a heading key has no entry in the transco list.
                        repartitionDetails += createRepartitionDetails(
                            key = it.cost,
                            totalEuros = it.tariff,
                            totalKilowattHours = kilowattHours,
                            transcoValueNewGraphEnergyMngts
                        )
                    }
                    // Sort only if necessary by priority order
                    if (repartitionDetails.size > 1) repartitionDetails.sortBy { it.priorityOrder }
                    // ABO is always added with zero kWh and throws if the list has no ABO entry.
                    repartitionDetails.add(
                        createRepartitionDetails(
                            "ABO",
                            totalEuros = subscription,
                            totalKilowattHours = 0.0,
                            transcoValueNewGraphEnergyMngts
                        )
                    )
                }
                repartitionDetails
            }

        // The auto-production wheel always holds PROD, whose consumption is taken from
        // residenceNumberOfInhabitant (null gives 0), followed by AUTOCONSODETAIL with the auto
        // entity's cost and energy.
        val autoProductionRepartition: ArrayList<RepartitionDetailsSuiviConsoData>? = if (hasAutoConsoData) {
            val productionKwh = residenceNumberOfInhabitant?.toInt() ?: 0
            val repartitionProduction = ArrayList<RepartitionDetailsSuiviConsoData>()
            val wheelData =
                createRepartitionDetails("PROD", totalEuros = 0.0, totalKilowattHours = productionKwh.toDouble(), transcoValueNewGraphEnergyMngts)
            val autoConsoData =
                createRepartitionDetails("AUTOCONSODETAIL", totalEuros = autoProductionEntity.cost, totalKilowattHours = autoProductionEntity.energy, transcoValueNewGraphEnergyMngts)
            repartitionProduction.add(wheelData)
            repartitionProduction.add(autoConsoData)
            repartitionProduction
        } else null

        val autoProductionData: AutoConsoBarData? = if (hasAutoConsoData) {
            // first throws when PROD or AUTOCONSO is missing, whenever hasAutoConsoData is true,
            // even if no bar is then built.
            val topBar = transcoValueNewGraphEnergyMngts.first { it.key == "PROD" }
            val bottomBar = transcoValueNewGraphEnergyMngts.first { it.key == "AUTOCONSO" }
            // The auto-consumption bar exists only when the cost or the energy is non-zero. toInt
            // truncates the cost, so 3.9 gives 3.
            if (autoProductionEntity.cost != 0.0 || autoProductionEntity.energy != 0.0) {
                AutoConsoBarData(
                    colorSolarProduction = topBar.topColor,
                    cost = autoProductionEntity.cost.toInt(),
                    colorAutoConsumption = bottomBar.topColor,
                    production = residenceNumberOfInhabitant?.toInt() ?: 0
                )
            } else null
        } else null

        // The displayed cost is the whole total including the standing charge, rounded to the
        // nearest integer.
        val totalEuros = (elecConsumptionsEntity.totalCost ?: 0.0).roundToInt()
        // The displayed kWh is the sum over the breakdown bars, so it also counts the ABO or
        // AUTOCONSO bar's kWh. For example, 120 plus 30 gives 150, and the sum is 0 when data is
        // unavailable.
        var totalKilowattHours = 0
        fullRepartitionBarData.forEach {
            totalKilowattHours += it.consumption
        }

        // The error flags pass through unchanged; the information icon is always hidden, and the
        // error display follows unavailability.
        val errorFlags = elecConsumptionsEntity.errorFlags
        // Collect and return all the displayation info
        return SuiviConsoBarData(
            uuid = barDataUuid,
            repartitionBarData = fullRepartitionBarData,
            repartitionDetailSuiviConsoData = repartitionDetail,
            repartitionDetailAutoConsoData = autoProductionRepartition,
            isInformationIconVisible = false,
            isErrorDisplayed = isDataUnavailable,
            label = barTextYear,
            cost = totalEuros,
            consumption = totalKilowattHours,
            period = currentDatePeriod,
            bottomSheetLabel = barTextMonth,
            separatorYear = barTextMonthMother,
            isTranslucent = isBarDataTranslucent,
            errorFlags = errorFlags,
            autoConsoBarData = autoProductionData,
        )
    }

}
