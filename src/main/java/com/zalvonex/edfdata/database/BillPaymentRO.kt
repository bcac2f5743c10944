/*
 * Realm record for a bill payment that is also mapped from JSON through Gson's SerializedName. The
 * companion constants serve both as the JSON keys and as field-name strings. accordContractId and
 * dateToPay are indexed, and identifier is the primary key.
 */
package com.zalvonex.edfdata.database

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.util.Date

open class BillPaymentRO() : RealmObject(), IRealmObject
{
    /***********************************************************************************************
     * * COMPANION *
     **********************************************************************************************/

    companion object
    {
        // field names
        const val ACCORD_CONTRACT_ID    = "accordContractId"
        // Each constant is reused in the @SerializedName annotation below, so changing one changes
        // the JSON key too.
        const val IDENTIFIER            = "identifier"
        const val DATE_TO_PAY           = "dateToPay"
        const val DATE                  = "date"
        const val AMOUNT                = "amount"
        // This key maps to the property isBillNew, whose Kotlin name differs from the string.
        const val IS_NEW_BILL           = "isNewBill"
    }


    /***********************************************************************************************
     * * FIELDS *
     **********************************************************************************************/

    @SerializedName(ACCORD_CONTRACT_ID)
    @Index
    var accordContractId: String? = null

    // Nullable, so an absent JSON field leaves it null.
    @SerializedName(AMOUNT)
    var amount: Double? = null

    @SerializedName(DATE)
    var date: Date? = null

    // Kept as a String, unlike date, and indexed for lookups.
    @SerializedName(DATE_TO_PAY)
    @Index
    var dateToPay: String? = null

    // No constructor sets this, so it must be assigned before the object is read or stored.
    @PrimaryKey
    @SerializedName(IDENTIFIER)
    lateinit var identifier: String

    @SerializedName(IS_NEW_BILL)
    var isBillNew: Boolean? = null

    /***********************************************************************************************
     * * METHODS *
     **********************************************************************************************/

    override fun getIdentifierPrefix(): String {
        // Fixed prefix for this type, returned for the IRealmObject override.
        return "BILL_PAYMENT"
    }

}
