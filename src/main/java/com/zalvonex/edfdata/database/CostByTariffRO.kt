/*
 * Realm object, annotated for Gson JSON mapping, holding an optional cost string and tariff
 * number, keyed by identifier.
 */
package com.zalvonex.edfdata.database

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CostByTariffRO : RealmObject, IRealmObject {

    /**
     * Each constant is both the JSON key and the field name, used by the SerializedName
     * annotations below.
     */
    companion object {
        const val IDENTIFIER = "identifier"

        const val COST = "cost"

        const val TARIFF = "tariff"
    }

    @PrimaryKey
    @SerializedName(IDENTIFIER) lateinit var identifier: String

    @SerializedName(COST) var cost: String? = null

    @SerializedName(TARIFF) var tariff: Long? = null

    constructor(): super()

    override fun getIdentifierPrefix() = "COST_BY_TARIFF"
}
