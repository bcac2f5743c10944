package com.zalvonex.edfdata.repository.ejp.model

/**
 * The colour a Tempo or EJP day is shown in: the three Tempo colours, the three EJP day kinds, and
 * NO_DATA for a day whose colour is not known (yet).
 */
enum class TempoEjpColors {
    BLUE,
    WHITE,
    RED,
    EJP,
    NON_EJP,
    HORS_EJP,
    NO_DATA,
}
