/*
 * Realm record of one indoor temperature reading for a contract and date, which Gson can also map
 * from JSON using the companion's key names.
 */
package com.zalvonex.edfdata.database

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

open class IndoorTemperaturesRO: RealmObject(), IRealmObject {

    /**
     * Primary key; it must be assigned before saving, and reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName(IDENTIFIER)
    @PrimaryKey
    lateinit var identifier: String

    @SerializedName(ACCORD_CONTRACT_ID)
    @Index
    var accordContractId: String? = null

    @SerializedName(DATE)
    @Index
    var date: Date? = null

    @SerializedName(TEMPERATURE)
    var temperature: Float? = null

    override fun getIdentifierPrefix(): String =
        "INDOOR_TEMPERATURES"

    companion object {

        const val IDENTIFIER = "identifier"
        const val ACCORD_CONTRACT_ID = "accordContractId"
        const val DATE = "date"
        const val TEMPERATURE = "temperature"
    }
}
