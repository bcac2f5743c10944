package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.ConsumptionStatus

/**
 * The status of a day of electricity against the usual consumption (from the day's trend key), and
 * the colour and picture that show it.
 */
interface GetDailyElectricityConsumptionStatusUseCase {

    fun execute(trend: String?): ConsumptionStatus

    /** Green below the usual, orange as usual, red above; transparent without a status. */
    @ColorInt
    fun getBackgroundColor(status: ConsumptionStatus): Int

    /** The status picture, or 0 without a status. */
    @DrawableRes
    fun getIconId(status: ConsumptionStatus): Int
}

class GetDailyElectricityConsumptionStatusUseCaseImpl(
    private val context: Context,
) : GetDailyElectricityConsumptionStatusUseCase {

    override fun execute(trend: String?): ConsumptionStatus = ConsumptionStatus.getConsumptionStatus(trend)

    override fun getBackgroundColor(status: ConsumptionStatus): Int {
        val colorId = when (status) {
            ConsumptionStatus.UNDER_NORMAL -> R.color.green
            ConsumptionStatus.NORMAL -> R.color.orange
            ConsumptionStatus.ABOVE_NORMAL -> R.color.red
            else -> android.R.color.transparent
        }
        return ContextCompat.getColor(context, colorId)
    }

    override fun getIconId(status: ConsumptionStatus): Int = when (status) {
        ConsumptionStatus.UNDER_NORMAL -> R.drawable.ic_consumption_status_under_normal
        ConsumptionStatus.NORMAL -> R.drawable.ic_consumption_status_normal
        ConsumptionStatus.ABOVE_NORMAL -> R.drawable.ic_consumption_status_above_normal
        else -> 0
    }
}
