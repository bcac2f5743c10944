/*
 * Ecowatt block texts, with the same three fields as the Ecogaz entity.
 */
package com.zalvonex.edfdata.repository.ecowatt.model

data class MeteoReseauEcowattEntity(
    val title: String,
    val urlLabel: String,
    val errorMessage: String
)
