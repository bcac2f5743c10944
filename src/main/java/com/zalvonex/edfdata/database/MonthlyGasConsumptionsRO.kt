/*
 * Stores one month of gas figures for a contract as a Realm object, holding a nested gas
 * consumption object alongside the period dates and costs, and Gson fills it from JSON using the
 * companion keys.
 */
package com.zalvonex.edfdata.database

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

open class MonthlyGasConsumptionsRO : RealmObject(), IRealmObject, IGlobalConsumptions {

    @SerializedName(IDENTIFIER)
    @PrimaryKey
    lateinit var identifier: String

    @Index
    @SerializedName(MONTH)
    var month: Date? = null

    @Index
    @SerializedName(BEGIN_DAY)
    var beginDay: Date? = null

    @Index
    @SerializedName(END_DAY)
    var endDay: Date? = null

    @SerializedName(STANDING_CHARGE)
    var standingCharge: Double? = null

    @SerializedName(TOTAL_COST)
    var totalCost: Double? = null

    /**
     * The JSON key is consumption but the Realm field keeps the property name gasConsumption, so
     * Realm queries must use that name rather than the CONSUMPTION constant.
     */
    @SerializedName(CONSUMPTION)
    var gasConsumption: GasConsumptionRO? = null

    @Index
    @SerializedName(ACCORD_CONTRACT_ID)
    var accordContractId: String? = null

    override fun getIdentifierPrefix(): String = "MONTHLY_GAS_CONSUMPTIONS"

    companion object {
        const val IDENTIFIER = "identifier"
        const val MONTH = "month"
        const val BEGIN_DAY = "beginDay"
        const val END_DAY = "endDay"
        const val STANDING_CHARGE = "standingCharge"
        const val TOTAL_COST = "totalCost"
        const val CONSUMPTION = "consumption"
        const val ACCORD_CONTRACT_ID = "accordContractId"
    }

    /**
     * The nested object prints through its own toString and unset nullable fields show as null,
     * while reading identifier here before it is set throws.
     */
    override fun toString(): String {
        return ("MonthlyGasConsumptionsRO(identifier='${this.identifier}', month=${this.month}," +
                " beginDay=${this.beginDay}, endDay=${this.endDay}, standingCharge=${this.standingCharge}," +
                " totalCost=${this.totalCost}, consumption=${this.gasConsumption}, accordContractId=$accordContractId)")
    }
}
