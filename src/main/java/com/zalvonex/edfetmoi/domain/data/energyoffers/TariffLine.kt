/*
 * Holds one tariff entry: a description and its amount, both kept as strings.
 */
package com.zalvonex.edfetmoi.domain.data.energyoffers

data class TariffLine(
    val description: String,
    val amount: String
)
