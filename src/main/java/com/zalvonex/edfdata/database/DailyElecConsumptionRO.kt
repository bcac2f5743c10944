package com.zalvonex.edfdata.database

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * The electricity consumption of one day of a contract as the database keeps it: the day's energy
 * (kWh), its total cost and its trend against the usual consumption (a ConsumptionStatus key, such as "aboveNormal").
 */
open class DailyElecConsumptionRO : RealmObject(), IRealmObject, IDailyConsumption {

    @SerializedName(IDENTIFIER)
    @PrimaryKey
    lateinit var identifier: String

    @SerializedName(ACCORD_CONTRACT_ID)
    @Index
    var accordContractId: String? = null

    @SerializedName(DAY)
    @Index
    var day: Date? = null

    /**
     * The end of the measured day, by which the older electricity repository sorts and filters;
     * every row it stores has one (reading it unset throws).
     */
    @SerializedName(END_DATE)
    @Index
    lateinit var endDate: Date

    @SerializedName(ENERGY)
    var energy: Double? = null

    @SerializedName(TOTAL_COST)
    var totalCost: Double? = null

    @SerializedName(TREND)
    var trend: String? = null

    override fun getIdentifierPrefix(): String = "DAILY_ELEC_CONSUMPTION"

    companion object {
        const val IDENTIFIER = "identifier"
        const val ACCORD_CONTRACT_ID = "accordContractId"
        const val DAY = "day"
        const val END_DATE = "endDate"
        const val ENERGY = "energy"
        const val TOTAL_COST = "totalCost"
        const val TREND = "trend"
    }
}
