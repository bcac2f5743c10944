/*
 * Gson model for the configuration values inside a contents entry's data object, each field bound
 * to its JSON key through SerializedName.
 */
package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only seuilPaiementConfig is declared non-null; Gson fills fields by reflection, so a missing key
 * leaves a nullable field null without failing parsing.
 */
data class RawDataConfiguration (
    @SerializedName("CONF_seuil_paiement") val seuilPaiementConfig : Double,
    @SerializedName("CONF_incitation_notation_note_basse_delai") val incentiveDelayLowRating : Double?,
    @SerializedName("CONF_incitation_notation_note_haute_delai") val incentiveDelayHighRating : Double?,
    @SerializedName("CONF_incitation_notation_vide_delai") val incentiveDelayEmptyRating : Double?,
    @SerializedName("CONF_duree_renouvellement_AT_oxygene") val renewalOxygeneAccessTokenDuration : Double?,
    @SerializedName("CONF_profondeur_initiale_fda") val newsfeedInitialDepth : Double?,
    @SerializedName("CONF_EJP_heure_validation") val ejpValidationTime : String?,
    @SerializedName("CONF_duree_renouvellement_AT_TDB_pilotage") val renewalPilotageAccessTokenDuration : Double?
)
