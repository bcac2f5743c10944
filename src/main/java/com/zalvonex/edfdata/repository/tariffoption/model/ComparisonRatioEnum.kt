package com.zalvonex.edfdata.repository.tariffoption.model

import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

/**
 * The yearly ratio comparison the service sends ("yearlyRatioComparison"), shown through a
 * label. The service's keys are not known from this code, so no entry is declared: any key
 * finds no entry and the screens show their fallback text.
 */
enum class ComparisonRatioEnum(val key: String, override val valueResId: Int) : BaseEnumInterface {
    ;

    companion object : BaseEnum<ComparisonRatioEnum>() {
        override fun getEnum(key: String): ComparisonRatioEnum? =
            entries.firstOrNull { it.key == key }
    }
}
