/*
 * Realm object holding energy-meter and cost strings, keyed by a string identifier.
 */
package com.zalvonex.edfdata.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChallengeUnitsRO : RealmObject, IRealmObject {

    companion object {

        /**
         * Joins both values with no separator: energyMeter "40" and cost "5" give "405". The
         * constructor stores identifier as passed and does not call this.
         */
        fun computePrimaryKey(energyMeter: String, cost: String): String {
            return "$energyMeter$cost"
        }
    }

    @PrimaryKey
    lateinit var identifier: String

    lateinit var energyMeter: String

    lateinit var cost: String

    constructor(): super()

    constructor(identifier: String, energyMeter: String, cost: String) : this() {
        this.identifier = identifier
        this.energyMeter = energyMeter
        this.cost = cost
    }

    override fun getIdentifierPrefix() = "CHALLENGE_SUIVI_LIFE_UNITS"
}
