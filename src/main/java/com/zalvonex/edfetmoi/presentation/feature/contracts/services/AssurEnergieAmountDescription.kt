/*
 * Pairs each insurance code with a tier and an amount, both held as strings, and looks entries up
 * by code through the companion's getEnum override.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import com.zalvonex.edfetmoi.data.model.enums.BaseEnum

enum class AssurEnergieAmountDescription(val code: String, val tier: String, val amount: String) {
    ASSURENERGIE("ASSU_FACT_ENERG_F1", "2","25"),
    ASSURENERGIE2("ASSU_FACT_ENERG_F2", "3","50"),
    ASSURENERGIE3("ASSU_FACT_ENERG_F3", "4","80"),
    ASSURENERGIE4("ASSU_FACT_ENERG_F4", "6","120"),
    ASSURENERGIE5("ASSU_FACT_ENERG_F5", "8","200");

    companion object : BaseEnum<AssurEnergieAmountDescription>() {
        override fun getEnum(key: String): AssurEnergieAmountDescription {
            // Matching is exact and case-sensitive, and first throws NoSuchElementException when
            // no code matches.
            return values().first { it.code == key }
        }
    }
}
