/*
 * Holds one record, whose JSON "fields" object Gson maps to SignalFields.
 */
package com.zalvonex.edfdata.repository.ecogaz.remote.model

import com.google.gson.annotations.SerializedName

data class Signal (
    @SerializedName("fields") val signalFields: SignalFields
)
