package com.zalvonex.edfdata.repository.ejp.model

import org.joda.time.LocalDate

/** The colour of one Tempo or EJP day. */
data class TempoEjpDateEntity(
    val date: LocalDate,
    val tempoColor: TempoEjpColors
)
