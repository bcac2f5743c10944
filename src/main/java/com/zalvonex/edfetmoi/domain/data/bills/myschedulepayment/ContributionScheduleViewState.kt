package com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment

/**
 * The new monthly amount proposed to the customer (in whole euros): the bounds the customer may
 * choose between, the proposed amount, and the number of deadlines left that a change of one euro
 * applies to.
 */
data class ContributionScheduleViewState(
    val minAmount: Int,
    val maxAmount: Int,
    val proposedAmount: Int,
    val step: Int
)
