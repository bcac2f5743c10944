package com.zalvonex.edfdata.repository.tariffoption.model

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

/**
 * The yearly ratio comparison the service sends ("yearlyRatioComparison"), shown through a
 * label: one entry for each of the four comparison texts the app's resources hold. The service's
 * keys are not known from this code; these are the stand-in backend's. Any other key finds no
 * entry and the screens show their fallback text.
 */
enum class ComparisonRatioEnum(val key: String, override val valueResId: Int) : BaseEnumInterface {
    BETTER_USE_LAST_YEAR("BETTER_USE_LAST_YEAR", R.string.tariff_option_option_better_use_last_year),
    EQUAL_LAST_YEAR("EQUAL_LAST_YEAR", R.string.tariff_option_option_equal_last_year),
    SHOULD_IMPROVE_CONSUMPTION("SHOULD_IMPROVE_CONSUMPTION", R.string.tariff_option_should_improve_consumption),
    NOT_ADAPTED("NOT_ADAPTED", R.string.tariff_option_option_not_adapted);

    companion object : BaseEnum<ComparisonRatioEnum>() {
        override fun getEnum(key: String): ComparisonRatioEnum? =
            entries.firstOrNull { it.key == key }
    }
}
