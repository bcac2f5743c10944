/*
 * Embedded Realm object pairing a required energy meter with a required cost; both are lateinit,
 * so the no-argument constructor leaves them unset and reading them before assignment throws.
 */
package com.zalvonex.edfdata.database

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ConsumptionRO : RealmObject, IRealmObject {

    lateinit var energyMeter: EnergyMeterRO

    lateinit var cost: CostRO

    constructor(): super()

    constructor(energyMeter: EnergyMeterRO, cost: CostRO) : this() {
        this.energyMeter = energyMeter
        this.cost = cost
    }

    override fun getIdentifierPrefix() = "CHALLENGE_SUIVI_CONSUMPTION"

}
