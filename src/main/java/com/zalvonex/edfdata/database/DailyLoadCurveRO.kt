/*
 * Keeps one contract day's load curve as a Realm row that Gson can also fill, each field taking
 * its JSON key from the matching companion constant. Contract and day are indexed, so lookups by
 * them avoid a full scan.
 */
package com.zalvonex.edfdata.database

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * The load curve of one day of a contract: the day's totals and its consumptions, one per step of
 * the curve.
 */
open class DailyLoadCurveRO : RealmObject(), IRealmObject {

    /**
     * Primary key: Realm keeps one row per identifier, so two curves given the same identifier are
     * the same row.
     */
    @SerializedName(IDENTIFIER)
    @PrimaryKey
    lateinit var identifier: String

    @SerializedName(ACCORD_CONTRACT_ID)
    @Index
    var accordContractId: String? = null

    @SerializedName(DAY)
    @Index
    var day: Date? = null

    @SerializedName(TOTAL_COST)
    var totalCost: Double? = null

    @SerializedName(TOTAL_ENERGY)
    var totalEnergy: Double? = null

    @SerializedName(CONSUMPTIONS)
    var consumptions: RealmList<LoadCurveConsumptionRO>? = null

    override fun getIdentifierPrefix(): String = "DAILY_LOAD_CURVE"

    companion object {
        const val IDENTIFIER = "identifier"
        const val ACCORD_CONTRACT_ID = "accordContractId"
        const val DAY = "day"
        const val TOTAL_COST = "totalCost"
        const val TOTAL_ENERGY = "totalEnergy"
        const val CONSUMPTIONS = "consumptions"
    }
}
