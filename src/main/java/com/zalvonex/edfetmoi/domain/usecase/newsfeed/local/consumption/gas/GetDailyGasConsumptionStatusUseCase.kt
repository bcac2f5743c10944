package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.enums.ConsumptionStatus

/**
 * The status of a day of gas against the usual consumption (from the day's trend key), and the
 * colour and picture that show it. An estimated day has no status of its own (NOT_CALCULATED).
 */
interface GetDailyGasConsumptionStatusUseCase {

    fun execute(trend: String?, isEstimated: Boolean): ConsumptionStatus

    /** Green below the usual, orange as usual, red above; transparent without a status. */
    @ColorInt
    fun getBackgroundColor(status: ConsumptionStatus): Int

    /** The status picture, or 0 without a status. */
    @DrawableRes
    fun getIconId(status: ConsumptionStatus): Int
}

class GetDailyGasConsumptionStatusUseCaseImpl : GetDailyGasConsumptionStatusUseCase {

    override fun execute(trend: String?, isEstimated: Boolean): ConsumptionStatus =
        if (isEstimated) ConsumptionStatus.NOT_CALCULATED else ConsumptionStatus.getConsumptionStatus(trend)

    override fun getBackgroundColor(status: ConsumptionStatus): Int {
        val colorId = when (status) {
            ConsumptionStatus.UNDER_NORMAL -> R.color.green
            ConsumptionStatus.NORMAL -> R.color.orange
            ConsumptionStatus.ABOVE_NORMAL -> R.color.red
            else -> android.R.color.transparent
        }
        return ContextCompat.getColor(ToothpickUtils.getContext(), colorId)
    }

    override fun getIconId(status: ConsumptionStatus): Int = when (status) {
        ConsumptionStatus.UNDER_NORMAL -> R.drawable.ic_consumption_status_under_normal
        ConsumptionStatus.NORMAL -> R.drawable.ic_consumption_status_normal
        ConsumptionStatus.ABOVE_NORMAL -> R.drawable.ic_consumption_status_above_normal
        else -> 0
    }
}
