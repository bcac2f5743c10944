/*
 * Realm entity holding one contract's monthly payment figures for electricity and gas, with each
 * amount's adjustment, estimate impact and lower and upper bounds. Gson fills it from JSON through
 * the key names kept as constants in the companion object, and the identifier serves as the Realm
 * primary key.
 */
package com.zalvonex.edfdata.database

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class MonthlyPaymentWithoutSurpriseInformationRO: RealmObject(), IRealmObject {
    override fun getIdentifierPrefix(): String =
        "MONTHLY_PAYMENT_WITHOUT_SURPRISE"

    /**
     * Primary key; lateinit, so it must be assigned before the object is saved or read, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    @SerializedName(IDENTIFIER)
    @PrimaryKey
    lateinit var identifier: String

    @SerializedName(BUSINESS_CASE)
    var businessCase: String? = null

    /**
     * Indexed because records are looked up by contract id.
     */
    @Index
    @SerializedName(ACCORD_CONTRACT_ID)
    var accordContractId: String? = null

    @SerializedName(CONTRACT_TYPE)
    var contractType: String? = null

    @SerializedName(ELEC_AMOUNT_ADJUST)
    var electricityAmountAdjust : Int? = null

    /**
     * Non-null with a 0.0f default, so a payload without this key yields 0.0f, whereas the
     * nullable Int fields stay null.
     */
    @SerializedName(ELEC_ESTIMATE_IMPACT)
    var electricityEstimateImpact : Float = 0.0f

    @SerializedName(ELEC_LOWER_BOUND)
    var electricityLowerBound : Int? = null

    @SerializedName(ELEC_UPPER_BOUND)
    var electricityUpperBound : Int? = null

    @SerializedName(GAS_AMOUNT_ADJUST)
    var gasAmountAdjust : Int? = null

    @SerializedName(GAS_ESTIMATE_IMPACT)
    var gasEstimateImpact : Float = 0.0f

    @SerializedName(GAS_LOWER_BOUND)
    var gasLowerBound : Int? = null

    @SerializedName(GAS_UPPER_BOUND)
    var gasUpperBound : Int? = null
    companion object {

        const val IDENTIFIER = "identifier"
        const val BUSINESS_CASE = "businessCase"
        const val ACCORD_CONTRACT_ID = "accordContractId"
        const val CONTRACT_TYPE = "contractType"
        /**
         * From here on the JSON keys start with an uppercase letter, unlike the first four, and
         * must match the payload exactly.
         */
        const val ELEC_AMOUNT_ADJUST = "ElecAmountAdjust"
        const val ELEC_ESTIMATE_IMPACT = "ElecEstimateImpact"
        const val ELEC_LOWER_BOUND = "ElecLowerBound"
        const val ELEC_UPPER_BOUND = "ElecUpperBound"
        const val GAS_AMOUNT_ADJUST = "GasAmountAdjust"
        const val GAS_ESTIMATE_IMPACT = "GasEstimateImpact"
        const val GAS_LOWER_BOUND = "GasLowerBound"
        const val GAS_UPPER_BOUND = "GasUpperBound"
    }
}
