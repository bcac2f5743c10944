/*
 * Holds one load-curve consumption reading as a Realm embedded object that Gson can also fill from
 * JSON, with each serialized key taken from the companion constants.
 */
package com.zalvonex.edfdata.database

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * Embedded means the row has no primary key and lives only inside a parent Realm object, so it is
 * stored and deleted along with that parent.
 */
@RealmClass(embedded = true)
open class LoadCurveConsumptionRO : RealmObject(), IRealmObject {

    @Index
    @SerializedName(ACCORD_CONTRACT_ID)
    var accordContractId: String? = null

    @SerializedName(DATE)
    var date: Date? = null

    @SerializedName(ENERGY)
    var energy: Double? = null

    @SerializedName(COST)
    var cost: Double? = null

    @SerializedName(QUALITY_INDICATOR)
    var qualityIndicator: Int? = null

    @SerializedName(TARIFF_HEADING)
    var tariffHeading: String? = null

    companion object {
        const val IDENTIFIER = "identifier"
        const val DATE = "date"
        const val ENERGY = "energy"
        const val COST = "cost"
        const val QUALITY_INDICATOR = "qualityIndicator"
        const val TARIFF_HEADING = "tariffHeading"
        const val ACCORD_CONTRACT_ID = "accordContractId"
    }

    override fun getIdentifierPrefix(): String = "LOAD_CURVE_CONSUMPTION"

    /**
     * Values print through string templates, so unset fields show as null.
     */
    override fun toString(): String {
        return ("LoadCurveConsumptionRO(date=${this.date}, energy=${this.energy}, cost=${this.cost}, " +
                "qualityIndicator=${this.qualityIndicator}, tariffHeading=${this.tariffHeading}," +
                " +accordContractId=$accordContractId" +
                ")")
    }
}
