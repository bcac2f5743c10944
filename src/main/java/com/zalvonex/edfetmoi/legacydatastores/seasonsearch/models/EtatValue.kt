package com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models

import kotlinx.serialization.Serializable

/**
 * The state of a tariff-option season, as the seasons service names it: under way, to come or
 * over.
 */
@Serializable
enum class EtatValue {
    EN_COURS,
    A_VENIR,
    TERMINEE,
}
