/*
 * Stores a monthly electricity comparison for a contract as a Realm object keyed by a string
 * identifier, with Gson keys drawn from the companion constants so one class serves both JSON
 * parsing and storage.
 */
package com.zalvonex.edfdata.database

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

open class MonthlyElecComparisonRO : RealmObject(), IRealmObject {
    
    /**
     * Must be set before writing: reading it while unset throws, and a second object with the same
     * key fails unless an update-style insert is used.
     */
    @SerializedName(IDENTIFIER)
    @PrimaryKey
    lateinit var identifier: String

    @Index
    @SerializedName(DATE)
    var date: Date? = null

    @SerializedName(SITE)
    var site: Long? = null

    @SerializedName(AVERAGE_CONSUMING_HOMES)
    var averageConsumingHomes: Long? = null

    @Index
    @SerializedName(AVERAGE_CONSUMING_HOMES_PCT)
    var averageConsumingHomesPct: Long? = null

    @Index
    @SerializedName(ACCORD_CONTRACT_ID)
    var accordContractId: String? = null

    /**
     * Every constant here equals its property name, so the same strings work as field names in
     * Realm queries.
     */
    companion object {
        const val IDENTIFIER = "identifier"
        const val DATE = "date"
        const val SITE = "site"
        const val AVERAGE_CONSUMING_HOMES = "averageConsumingHomes"
        const val AVERAGE_CONSUMING_HOMES_PCT = "averageConsumingHomesPct"
        const val ACCORD_CONTRACT_ID = "accordContractId"
    }

    override fun getIdentifierPrefix(): String = "MONTHLY_ELEC_COMPARISON"

    override fun toString(): String {
        return ("MonthlyElecComparisonRO(identifier='${this.identifier}',date=${this.date}, site=${this.site}," +
                " averageConsumingHomes=${this.averageConsumingHomes}," +
                " averageConsumingHomesPct=${this.averageConsumingHomesPct}," +
                " accordContractId=${this.accordContractId})")
    }
}
