/*
 * A serializable gas reading keyed by its identifier, with every measurement optional.
 */
package com.zalvonex.edfetmoi.legacydatastores.common.models

import kotlinx.serialization.Serializable

/**
 * Null defaults let the JSON leave out any measurement and still decode.
 */
@Serializable
data class GasConsumption(

        val identifier:String,

        val energy: Double?=null,

        val energy3M: Double? = null,

        val conversionFactor: Double? = null,

        val cost: Double?=null

)
