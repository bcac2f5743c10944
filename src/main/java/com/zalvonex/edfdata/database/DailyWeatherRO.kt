/*
 * Keeps the weather of one day at a contract's address as a Realm row that Gson can also fill,
 * each JSON key coming from the companion constant of the same field.
 */
package com.zalvonex.edfdata.database

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * The weather of one day at a contract's address: its temperature and the weather picture's name.
 */
open class DailyWeatherRO : RealmObject(), IRealmObject {

    @SerializedName(IDENTIFIER)
    @PrimaryKey
    lateinit var identifier: String

    @SerializedName(DATE)
    @Index
    var date: Date? = null

    /**
     * A whole number held as a boxed Long; it stays null when nothing sets it, so readers must
     * handle null.
     */
    @SerializedName(TEMPERATURE)
    var temperature: Long? = null

    @SerializedName(IMAGE_NAME)
    var imageName: String? = null

    @SerializedName(ACCORD_CONTRACT_ID)
    @Index
    var accordContractId: String? = null

    override fun getIdentifierPrefix(): String = "DAILY_WEATHER"

    companion object {
        const val IDENTIFIER = "identifier"
        const val DATE = "date"
        const val TEMPERATURE = "temperature"
        const val IMAGE_NAME = "imageName"
        const val ACCORD_CONTRACT_ID = "accordContractId"
    }
}
