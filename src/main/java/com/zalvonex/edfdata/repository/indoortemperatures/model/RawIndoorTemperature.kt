package com.zalvonex.edfdata.repository.indoortemperatures.model

/** Indoor temperatures of the housing: one aggregate (a time and its temperature) per period. */
data class RawIndoorTemperature(
    val aggregates: List<Aggregate>? = null
) {
    /** timestamp is "yyyy-MM-dd'T'HH:mm:ss'Z'". */
    data class Aggregate(
        val timestamp: String? = null,
        val value: Float? = null
    )
}
