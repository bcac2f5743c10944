package com.zalvonex.edfdata.database

import io.realm.RealmObject

/**
 * Type of MonthlyGasConsumptionsRO.gasConsumption (the JSON "consumption" object); nothing reads
 * its members.
 */
open class GasConsumptionRO : RealmObject()
