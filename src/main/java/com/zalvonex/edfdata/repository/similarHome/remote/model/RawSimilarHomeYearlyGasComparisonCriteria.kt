/*
 * Holds the criteria that define similar homes for the yearly gas comparison. Gson reads each from
 * an upper-case JSON key into a camel-case property.
 */
package com.zalvonex.edfdata.repository.similarHome.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All eleven criteria are plain strings, so subscribed power and department arrive as text, not
 * numbers.
 */
data class RawSimilarHomeYearlyGasComparisonCriteria(
    @SerializedName("TARIFF") val tariff: String,
    @SerializedName("CLIMATE_SUBZONE") val climateSubZone: String,
    @SerializedName("SANITORY_HOT_WATER_TYPE") val sanitoryHotWaterType: String,
    @SerializedName("OPTION") val option: String,
    @SerializedName("PRINCIPAL_HEATING_SYSTEM_TYPE") val principalHeatingSystemType: String,
    @SerializedName("SUBSCRIBED_POWER") val subscribedPower: String,
    @SerializedName("DEPARTMENT") val department: String,
    @SerializedName("CLIMATE_ZONE") val climateZone: String,
    @SerializedName("HOUSING_TYPE") val housingType: String,
    @SerializedName("OFFER_TYPE") val offerType: String,
    @SerializedName("RESIDENCE_TYPE") val residenceType: String
)
