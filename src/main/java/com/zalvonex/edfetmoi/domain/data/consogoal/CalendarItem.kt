/*
 * Pairs the first letter of a month with an optional month state.
 */
package com.zalvonex.edfetmoi.domain.data.consogoal

class CalendarItem(
    val firstLetterOfMonth: String,
    val monthItem: MonthItemState?
)
