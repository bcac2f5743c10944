package com.zalvonex.edfetmoi.domain.usecase.tariffoption.hphc

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12

/**
 * Tells whether a tariff heading (a Transco12 key or name, or its shown label as the day bar's
 * legend passes it) is an off-peak one: every off-peak heading has "HC" in its key (HC, HC_SE,
 * HCJBLEU, BASEHC_WE...). Null or unknown gives false.
 */
open class IsHCUseCase {
    fun isHC(key: String?): Boolean =
        key?.let { Transco12.getEnum(it) ?: Transco12.entries.firstOrNull { heading -> ToothpickUtils.getString(heading.defaultValue) == it } }
            ?.key?.contains("HC") == true
}
