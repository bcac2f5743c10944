package com.zalvonex.edfetmoi.domain.data.energyoffers

/**
 * Equality still uses all three properties; only toString is replaced.
 */
data class TariffOption (
    val name: String,
    val description: String?,
    val criteria: Map<String, String>,
) {
    // The id is never set, so it is always printed as null
    override fun toString(): String =
        "TariffOption(id=null, name=$name, description=$description, criteria=$criteria)"
}
