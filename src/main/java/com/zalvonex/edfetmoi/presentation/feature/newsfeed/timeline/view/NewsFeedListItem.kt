/*
 * Defines the sealed set of news feed rows and the ordering and identity the feed relies on. Each
 * row yields an optional instant through getDateTime; compareTo puts dated rows newest first and
 * undated rows last, and breaks equal instants by the row's position in itemClasses. equals and
 * hashCode use the same two keys, instant and type position, and ignore the rest of each payload,
 * so two rows of one type at the same instant count as equal.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view


import com.zalvonex.edfetmoi.domain.data.bill.BillPaymentEntity
import com.zalvonex.edfetmoi.domain.data.heating.MonthlyBiEnergyConsumptionEntity
import com.zalvonex.edfetmoi.domain.data.heating.MonthlyConsumptionEntity
import com.zalvonex.edfetmoi.domain.data.news.NewsEntity
import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyElecConsumptionEntity
import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyElectricityAutoConsumptionEntity
import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyGasConsumptionEntity
import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyWeatherEntity
import com.zalvonex.edfetmoi.domain.data.newsfeed.MonthlyElecComparisonEntity
import com.zalvonex.edfetmoi.domain.data.newsfeed.MonthlyElecEstimationEntity
import com.zalvonex.edfetmoi.domain.data.newsfeed.MonthlyPaymentWithoutSurpriseItemEntity

import java.util.Date

import org.joda.time.DateTime

sealed class NewsFeedListItem : Comparable<Any> {

    companion object {

        /**
         * Tie-break order for rows with equal instants: a lower position sorts earlier. A class
         * absent from this list gets position -1 and would sort before all others on a tie.
         */
        private val itemClasses = listOf<Class<*>>(
            DailyWeatherItem::class.java,
            DailyElecConsumptionItem::class.java,
            DailyGasConsumptionItem::class.java,
            DailyBiEnergyConsumptionItem::class.java,
            DailyElectricityAutoConsumptionItem::class.java,
            EcoChallengeItem::class.java,
            SubscriptionPortionItem::class.java,
            TypicalDailyConsumptionItem::class.java,
            BillPaymentItem::class.java,
            MonthlyWithoutSurpriseItem::class.java,
            MonthlyElecEstimationItem::class.java,
            MonthlyElecComparisonItem::class.java,
            MonthlyBiEnergyConsumptionItem::class.java,
            MonthlyMonoEnergyHeatingConsumptionItem::class.java,
            CmsNewsItem::class.java,
            ConsentUpdatedItem::class.java,
            LoaderItem::class.java
        )

        /**
         * Matches the exact runtime class, so each object row finds its own class.
         */
        private fun getTypeIndex(item: NewsFeedListItem) = itemClasses.indexOf(item.javaClass)

        /**
         * Wraps a nullable Date in a Joda DateTime in the default time zone, keeping null as null.
         */
        private fun toDateTime(date: Date?): DateTime? {
            if (date == null) return null
            return DateTime(date)
        }
    }

    /**
     * Picks each row's reference instant from its payload; EcoChallengeItem,
     * SubscriptionPortionItem and LoaderItem have none. A bi-energy row uses the electricity end
     * date when electricity data exists, else the gas one, else null; a news row without a date is
     * also undated.
     */
    fun getDateTime(): DateTime? = when (this) {
        is DailyWeatherItem -> toDateTime(dailyWeather.date)
        is DailyElecConsumptionItem -> toDateTime(dailyElectricityConsumption.endDate)
        is DailyGasConsumptionItem -> toDateTime(this.gasConsumption.endDate)
        is DailyBiEnergyConsumptionItem -> toDateTime(if (this.elecConsumption != null) this.elecConsumption.endDate else this.gasConsumption?.endDate)
        is DailyElectricityAutoConsumptionItem -> toDateTime(autoConsumption.day.toDate())
        EcoChallengeItem -> null
        SubscriptionPortionItem -> null
        is TypicalDailyConsumptionItem -> toDateTime(dailyConsumption.endDate)
        is BillPaymentItem -> toDateTime(billPaymentEntity.date)
        is MonthlyWithoutSurpriseItem -> toDateTime(data.date)
        is MonthlyElecEstimationItem -> toDateTime(this.elecEstimation.date)
        is MonthlyElecComparisonItem -> toDateTime(this.monthlyElecComparison.date)
        is MonthlyBiEnergyConsumptionItem -> toDateTime(biEnergyConsumption.date)
        is MonthlyMonoEnergyHeatingConsumptionItem -> toDateTime(this.monthlyConsumption.date)
        is CmsNewsItem -> toDateTime(news.date?.toDate())
        is ConsentUpdatedItem -> toDateTime(this.date.toDate())
        LoaderItem -> null
    }

    /**
     * Sorts newest first: a row earlier than the other returns 1 and goes after it. Example: rows
     * at 10:00 and 12:00 give 1 for the 10:00 row, so the 12:00 row shows first. A
     * non-NewsFeedListItem argument fails the cast with ClassCastException.
     */
    override fun compareTo(other: Any): Int {
        other as NewsFeedListItem
        val dateTimeA = this.getDateTime()
        val dateTimeB = other.getDateTime()
        when {
            // Two undated rows compare as 0 whatever their types, so the type tie-break never
            // applies to them; an undated row always sorts after a dated one.
            dateTimeA == null && dateTimeB == null -> return 0
            dateTimeA == null || (dateTimeB != null && dateTimeA.isBefore(dateTimeB)) -> return 1
            dateTimeB == null || dateTimeB.isBefore(dateTimeA) -> return -1
        }
        // Example: a BillPaymentItem (position 8) and a CmsNewsItem (position 14) at the same
        // instant give -1 for the bill, so it shows first.
        val typeIndexA = getTypeIndex(this)
        val typeIndexB = getTypeIndex(other)

        // Items with equal dates are ordered by their type
        return when {
            typeIndexA == typeIndexB -> 0
            typeIndexA > typeIndexB -> 1
            else -> -1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as NewsFeedListItem

        val dateTimeA = this.getDateTime()
        val dateTimeB = other.getDateTime()

        // Joda DateTime equality compares both the instant and the chronology, time zone included.
        if (dateTimeA != dateTimeB) return false

        val typeIndexA = getTypeIndex(this)
        val typeIndexB = getTypeIndex(other)

        if (typeIndexA != typeIndexB) return false

        return true
    }

    /**
     * Combines the same keys equals uses, so equal rows share a hash; an undated row contributes 0
     * for its date. Example: LoaderItem hashes to 31 * 16 = 496.
     */
    override fun hashCode(): Int {
        var result = (getDateTime()?.hashCode() ?: 0) * 31
        result = 31 * getTypeIndex(this) + result
        return result
    }

    class DailyWeatherItem(val dailyWeather: DailyWeatherEntity) : NewsFeedListItem()

    class DailyElecConsumptionItem(val dailyElectricityConsumption: DailyElecConsumptionEntity) : NewsFeedListItem()

    class DailyGasConsumptionItem(val gasConsumption: DailyGasConsumptionEntity) : NewsFeedListItem()

    /**
     * All three parts are optional; only the electricity and gas parts affect its instant.
     */
    class DailyBiEnergyConsumptionItem(
        val elecConsumption: DailyElecConsumptionEntity?,
        val gasConsumption: DailyGasConsumptionEntity?,
        val autoConsumption: DailyElectricityAutoConsumptionEntity?
    ) : NewsFeedListItem()

    class DailyElectricityAutoConsumptionItem(val autoConsumption: DailyElectricityAutoConsumptionEntity) :
        NewsFeedListItem()

    object EcoChallengeItem : NewsFeedListItem()

    object SubscriptionPortionItem : NewsFeedListItem()

    class TypicalDailyConsumptionItem(val dailyConsumption: DailyGasConsumptionEntity) :
        NewsFeedListItem()

    class BillPaymentItem(val billPaymentEntity: BillPaymentEntity) : NewsFeedListItem()

    class MonthlyWithoutSurpriseItem(val data: MonthlyPaymentWithoutSurpriseItemEntity) : NewsFeedListItem()

    class MonthlyElecEstimationItem(val elecEstimation: MonthlyElecEstimationEntity) :
        NewsFeedListItem()

    class MonthlyElecComparisonItem(val monthlyElecComparison: MonthlyElecComparisonEntity) :
        NewsFeedListItem()

    class MonthlyBiEnergyConsumptionItem(val biEnergyConsumption: MonthlyBiEnergyConsumptionEntity) :
        NewsFeedListItem()

    class MonthlyMonoEnergyHeatingConsumptionItem(val monthlyConsumption: MonthlyConsumptionEntity) :
        NewsFeedListItem()

    class CmsNewsItem(val news: NewsEntity) : NewsFeedListItem()

    class ConsentUpdatedItem(val date: DateTime) : NewsFeedListItem()

    object LoaderItem : NewsFeedListItem()
}
