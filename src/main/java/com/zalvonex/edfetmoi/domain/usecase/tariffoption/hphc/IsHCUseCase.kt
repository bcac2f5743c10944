package com.zalvonex.edfetmoi.domain.usecase.tariffoption.hphc

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12

/**
 * Tells whether a tariff heading (a Transco12 key or name) is an off-peak one: every off-peak
 * heading has "HC" in its key (HC, HC_SE, HCJBLEU, BASEHC_WE...). Null or unknown gives false.
 */
open class IsHCUseCase {
    fun isHC(key: String?): Boolean =
        key?.let { Transco12.getEnum(it) }?.key?.contains("HC") == true
}
