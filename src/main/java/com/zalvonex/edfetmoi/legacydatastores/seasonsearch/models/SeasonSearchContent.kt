/*
 * Serializable season search entry, where every field may be null. typeJourEff has no default, so
 * the default Json decoder fails when its key is absent.
 */
package com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models

import kotlinx.serialization.Serializable

@Serializable
data class SeasonSearchContent(
    val typeJourEff: String?,
    val libelle: String? = null,
    val nombreJours: String? = null,
    val premierJour: String? = null,
    val dernierJour: String? = null,
    val premierJourExclu: String? = null,
    val dernierJourExclu: String? = null,
    val nombreJoursTires: String? = null,
    val etat: EtatValue? = null
)
