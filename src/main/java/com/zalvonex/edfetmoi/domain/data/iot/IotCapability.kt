/*
 * Lists device capabilities by string value; lookup is exact and case-sensitive, returning null
 * for any string not listed.
 */
package com.zalvonex.edfetmoi.domain.data.iot

enum class IotCapability(val value: String) {

    GET_CO2_CURRENT("GET_CO2_CURRENT"),
    GET_ENERGY_USAGE_INDEX("GET_ENERGY_USAGE_INDEX"),
    GET_SINGLE_ZONE_THERMOSTAT_SETTINGS("GET_SINGLE_ZONE_THERMOSTAT_SETTINGS"),
    GET_SINGLE_ZONE_THERMOSTAT_SETTINGS_CURRENT("GET_SINGLE_ZONE_THERMOSTAT_SETTINGS_CURRENT"),
    GET_TEMPERATURES("GET_TEMPERATURES"),
    GET_TEMPERATURES_CURRENT("GET_TEMPERATURES_CURRENT"),
    /**
     * This entry's value drops the _CAPABILITY suffix, so lookup needs "GET_SOLAR_ENERGIES".
     */
    GET_SOLAR_ENERGIES_CAPABILITY("GET_SOLAR_ENERGIES");

    companion object {
        fun findByValue(key: String): IotCapability? {
            return values().find { it.value == key }
        }
    }
}
