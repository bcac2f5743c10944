/*
 * Ecogaz block texts from CMS content: title, link label and error message.
 */
package com.zalvonex.edfdata.repository.ecowatt.model

data class MeteoReseauEcogazEntity(
    val title: String,
    val urlLabel: String,
    val errorMessage: String
)
