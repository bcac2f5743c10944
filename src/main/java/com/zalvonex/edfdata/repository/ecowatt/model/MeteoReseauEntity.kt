package com.zalvonex.edfdata.repository.ecowatt.model

/**
 * Model Entity class
 *
 * ecowattLabel = title of the ecowatt
 * ecogazLabel = title of the ecogaz
 * redirectIcon = icon for redirect to the site
 * icon1 = icon for the first meteo.reseaux action
 * icon2 = icon for the second meteo.reseaux action
 * icon3 = icon for the third meteo.reseaux action
 * icon4 = icon for the fourth meteo.reseaux action
 * label1 = label for the first meteo.reseaux action
 * label2 = label for the second meteo.reseaux action
 * label3 = label for the third meteo.reseaux action
 * label4 = label for the fourth meteo.reseaux action
 * dateFormat = format of date and hours
 * errorIcon = icon for an error message
 * noAlert = message sent if no alert is received
 * ecowatt = ecowatt data
 * ecogaz = ecogaz data
 *
 */
data class MeteoReseauEntity(
    val ecowattLabel: String,
    val ecogazLabel: String,
    val redirectIcon: String,
    val icon1: String,
    val icon2: String,
    val icon3: String,
    val icon4: String,
    val label1: String,
    val label2: String,
    val label3: String,
    val label4: String,
    val dateFormat:  String,
    val errorIcon: String,
    val noAlert: String,
    val ecowatt : MeteoReseauEcowattEntity,
    val ecogaz: MeteoReseauEcogazEntity
)
