/*
 * Pairs one calendar date with the kind of day assigned to it.
 */
package com.zalvonex.edfdata.repository.ejp.model

import org.joda.time.LocalDate

data class EffacementDateEntity(
    val date: LocalDate,
    val typeOfDay: TypeOfDay,
)
