package com.zalvonex.edfdata.repository.profile

import com.google.gson.annotations.SerializedName

/**
 * Detail of the principal heating system of the housing (Housing.HeatingSystem). Its keys are the
 * ones of the questionnaire's lists: the electric heatings (Transco26), the gas boilers
 * (Transco27) and "other energy" (Transco28); the profile sends and receives the key.
 */
enum class PrincHeatingSystemTypeDetail(val key: String) {
    @SerializedName("Aucun") AUCUN("Aucun"),
    @SerializedName("Convecteur") CONVECTEUR("Convecteur"),
    @SerializedName("PanneauRayonnant") PANNEAU_RAYONNANT("PanneauRayonnant"),
    @SerializedName("RadiateurElectrique") RADIATEUR_ELECTRIQUE("RadiateurElectrique"),
    @SerializedName("PlancherRayonnantElec") PLANCHER_RAY_ELEC("PlancherRayonnantElec"),
    @SerializedName("RadiateurAccumulationtre") RADIATEUR_ACCUMULATION("RadiateurAccumulationtre"),
    @SerializedName("PlancherChauffantAvecPAC") PLANCHER_CHAUFFANT_PAC("PlancherChauffantAvecPAC"),
    @SerializedName("VCVAvecPAC") VCV_PAC("VCVAvecPAC"),
    @SerializedName("Centralis\u00e9AirAvecPAC") CENTRALISE_AIR_PAC("Centralis\u00e9AirAvecPAC"),
    @SerializedName("SplitAvecPAC") SPLIT_PAC("SplitAvecPAC"),
    @SerializedName("SecheServiette") SECHE_SERVIETTE("SecheServiette"),
    @SerializedName("PacHauteTemperature") PAC_HAUTE_TEMP("PacHauteTemperature"),
    @SerializedName("PacHybride") PAC_HYBRIDE("PacHybride"),
    @SerializedName("GazChaudiereBasseTemp\u00e9rature") GAZ_BASSE_TEMPERATURE("GazChaudiereBasseTemp\u00e9rature"),
    @SerializedName("GazChaudiereHautRendement") GAZ_HAUT_RENDEMENT("GazChaudiereHautRendement"),
    @SerializedName("GazChaudiereStandard") GAZ_STANDARD("GazChaudiereStandard"),
    @SerializedName("GazChaudiereAncienne") GAZ_ANCIENNE("GazChaudiereAncienne"),
    @SerializedName("GazChaudiereCondensation") GAZ_CONDENSATION("GazChaudiereCondensation"),
    @SerializedName("GazInconnu") GAZ_INCONNU("GazInconnu"),
    @SerializedName("AutreEnergie") AUTRE_ENERGIE("AutreEnergie");

    companion object {
        /** The detail of that key; IllegalArgumentException for an unknown (or null) key. */
        @JvmStatic
        fun getPrincHeatingSystemTypeDetailEnum(key: String?): PrincHeatingSystemTypeDetail =
            entries.firstOrNull { it.key == key }
                ?: throw IllegalArgumentException("Unknown principal heating system detail: $key")
    }
}
