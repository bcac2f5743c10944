/*
 * Moves a date forward one calendar day through its local-date form.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate

import java.util.Date

class AddOneDayToDateUseCase {
    fun addOneDay(date: Date): Date {
        return date.toLocalDate().plusDays(1).toDate()
    }
}
