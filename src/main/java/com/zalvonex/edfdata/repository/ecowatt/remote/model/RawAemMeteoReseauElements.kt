/*
 * Maps one JSON object of labels, icons and a date format onto string fields. Its ecowatt and
 * ecogaz keys hold nested objects that Gson builds into their own element classes.
 */
package com.zalvonex.edfdata.repository.ecowatt.remote.model

import com.google.gson.annotations.SerializedName

data class RawAemMeteoReseauElements(
    @SerializedName("ecowattLabel") val ecowattLabel : String,
    @SerializedName("ecogazLabel") val ecogazLabel: String,
    @SerializedName("redirectIcon") val redirectIcon: String,
    @SerializedName("icon1") val icon1 : String,
    @SerializedName("icon2") val icon2: String,
    @SerializedName("icon3") val icon3: String,
    @SerializedName("icon4") val icon4: String,
    @SerializedName("label1") val label1 : String,
    @SerializedName("label2") val label2: String,
    @SerializedName("label3") val label3: String,
    @SerializedName("label4") val label4: String,
    @SerializedName("dateFormat") val dateFormat: String,
    @SerializedName("errorIcon") val errorIcon: String,
    @SerializedName("noAlert") val noAlert: String,
    @SerializedName("ecowatt") val ecowatt: RawAemMeteoReseauEcowattElement,
    @SerializedName("ecogaz") val ecogaz: RawAemMeteoReseauEcogazElement
)
