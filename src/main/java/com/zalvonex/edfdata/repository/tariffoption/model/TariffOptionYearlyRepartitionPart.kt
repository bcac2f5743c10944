package com.zalvonex.edfdata.repository.tariffoption.model

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12

/**
 * The share, in percent, of one tariff heading in a year's consumption.
 */
data class TariffOptionYearlyRepartitionPart(
    val label: Transco12,
    val percentage: Int
)
