package com.zalvonex.edfetmoi.domain.data.tariffoption

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * What the repartition donut shows: a year's breakdown or an error message.
 */
sealed class TariffOptionRepartitionViewState {

    class Error(@StringRes val errorMessageResId: Int) : TariffOptionRepartitionViewState() {
        val errorMessage: String
            get() = ToothpickUtils.getString(errorMessageResId)
    }

    /**
     * [dateTitle] is the period ("month year à month year"), [date] the text under the donut (the
     * comparison with the other year). The arrows follow [navigation]: BACK enables the left one
     * (previous year), FORWARD the right one (current year).
     */
    data class TariffOptionRepartitionData(
        val tariffOptionRepartitionList: List<TariffOptionRepartitionPart>,
        val dateTitle: String,
        val navigation: TariffOptionRepartitonNav,
        val date: String
    ) : TariffOptionRepartitionViewState() {
        val tariffOptionPeriodCursor: TariffOptionPeriodCursor
            get() = TariffOptionPeriodCursor(
                isEnabledLeft = navigation == TariffOptionRepartitonNav.BACK,
                isEnabledRight = navigation == TariffOptionRepartitonNav.FORWARD
            )
    }
}
