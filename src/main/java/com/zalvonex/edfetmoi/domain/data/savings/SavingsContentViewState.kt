package com.zalvonex.edfetmoi.domain.data.savings

import androidx.annotation.StringRes

/**
 * Texts of the "my savings" screen and whether its good plans block is shown (the good plans
 * page is offered only while the good plans and savings entry is active).
 */
data class SavingsContentViewState(
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    @StringRes val description: Int,
    @StringRes val asterisk: Int,
    @StringRes val goodPlansTitle: Int,
    @StringRes val validateLabel: Int,
    val isGoodPlansActive: Boolean
)
