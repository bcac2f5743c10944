/*
 * Holds one equipment entry of a usage breakdown: its usage key and label, an optional cost, a
 * percentage share, icons and reliability data.
 */
package com.zalvonex.edfetmoi.domain.data.conso.breakdown

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Equipment(
    @JvmField val rawUsage: String,
    @StringRes val usageResId: Int,
    @JvmField val cost: Int?,
    @JvmField val percent: Int,
    @JvmField @DrawableRes val picto: Int,
    @JvmField @DrawableRes val pictoResIdSelected: Int?,
    val isReliable: Boolean,
    val legendValue: Int?
)
