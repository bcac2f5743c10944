/*
 * Holds a single title string as an ecowatt model value.
 */
package com.zalvonex.edfdata.repository.ecowatt.model

data class MeteoReseauBienergyEntity (
        val title: String
)
