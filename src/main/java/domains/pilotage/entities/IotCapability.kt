/*
 * Maps capability strings to enum constants; the lookup scans entries in declaration order and
 * returns null for any unknown key.
 */
package domains.pilotage.entities

enum class IotCapability(val key: String) {
    GET_CO2_CURRENT(key = "GET_CO2_CURRENT"),
    GET_ENERGY_USAGE_INDEX(key = "GET_ENERGY_USAGE_INDEX"),
    GET_SINGLE_ZONE_THERMOSTAT_SETTINGS(key = "GET_SINGLE_ZONE_THERMOSTAT_SETTINGS"),
    GET_SINGLE_ZONE_THERMOSTAT_SETTINGS_CURRENT(key = "GET_SINGLE_ZONE_THERMOSTAT_SETTINGS_CURRENT"),
    GET_TEMPERATURES(key = "GET_TEMPERATURES"),
    GET_TEMPERATURES_CURRENT(key = "GET_TEMPERATURES_CURRENT"),
    /**
     * This key differs from the constant name, so lookups must pass GET_SOLAR_ENERGIES.
     */
    GET_SOLAR_ENERGIES_CAPABILITY(key = "GET_SOLAR_ENERGIES");

    companion object {
        fun getIotCapabilities(key: String): IotCapability? {
            return entries.find {
                it.key == key
            }
        }
    }
}
