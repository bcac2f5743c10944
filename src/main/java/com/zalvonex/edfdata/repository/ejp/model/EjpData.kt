/*
 * Holds an EJP season's day counts and its first and last days.
 */
package com.zalvonex.edfdata.repository.ejp.model

import org.joda.time.LocalDate

data class EjpData(
    val totalDays: Int,
    val daysTires: Int,
    val firstPeriodDay: LocalDate,
    val lastPeriodDay: LocalDate
)
