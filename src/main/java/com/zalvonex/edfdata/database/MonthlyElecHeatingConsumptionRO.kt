/*
 * Stores one month of electric heating energy, cost and cost variation figures for a contract as a
 * Realm object keyed by a string identifier, with Gson keys drawn from the companion constants.
 */
package com.zalvonex.edfdata.database

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

open class MonthlyElecHeatingConsumptionRO : RealmObject(), IRealmObject {

    /**
     * Being lateinit it has no default, so Gson leaves it unset when the JSON lacks the key, and
     * reading it or saving the object as a primary key needs it filled first.
     */
    @SerializedName(IDENTIFIER)
    @PrimaryKey
    lateinit var identifier: String

    @SerializedName(ENERGY)
    var energy: Int? = null

    @SerializedName(COST)
    var cost: Int? = null

    @Index
    @SerializedName(MONTH)
    var month: Date? = null

    @SerializedName(COST_VARIATION)
    var costVariation: Int? = null

    @SerializedName(COST_VARIATION_RELATED_TO_DAYS)
    var costVariationRelatedToDays: Int? = null

    @SerializedName(COST_VARIATION_RELATED_TO_METEOROLOGY)
    var costVariationRelatedToMeteorology: Int? = null

    @SerializedName(COST_VARIATION_RELATED_TO_COMFORT)
    var costVariationRelatedToComfort: Int? = null

    @Index
    @SerializedName(ACCORD_CONTRACT_ID)
    var accordContractId: String? = null

    /**
     * All constants equal their property names, so they double as field names in Realm queries.
     */
    companion object {
        const val IDENTIFIER = "identifier"
        const val ENERGY = "energy"
        const val COST = "cost"
        const val MONTH = "month"
        const val COST_VARIATION = "costVariation"
        const val COST_VARIATION_RELATED_TO_DAYS = "costVariationRelatedToDays"
        const val COST_VARIATION_RELATED_TO_METEOROLOGY = "costVariationRelatedToMeteorology"
        const val COST_VARIATION_RELATED_TO_COMFORT = "costVariationRelatedToComfort"
        const val ACCORD_CONTRACT_ID = "accordContractId"
    }

    override fun getIdentifierPrefix(): String = "MONTHLY_ELEC_HEATING_CONSUMPTION"
}
