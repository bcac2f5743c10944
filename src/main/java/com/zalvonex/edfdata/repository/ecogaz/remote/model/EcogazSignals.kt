/*
 * Gson maps the JSON "records" array onto signals, one Signal per element.
 */
package com.zalvonex.edfdata.repository.ecogaz.remote.model

import com.google.gson.annotations.SerializedName

data class EcogazSignals (
    @SerializedName("records") val signals: List<Signal>
)
