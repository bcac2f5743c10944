package com.zalvonex.edfetmoi.domain.data.conso.breakdown

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of a usage breakdown; cost, selected pictogram and legend value may be null.
 */
data class Equipment(
    val rawUsage: String,
    @StringRes val usageResId: Int,
    val cost: Int?,
    val percent: Int,
    @DrawableRes val picto: Int,
    @DrawableRes val pictoResIdSelected: Int?,
    val isReliable: Boolean,
    val legendValue: Int?
)
