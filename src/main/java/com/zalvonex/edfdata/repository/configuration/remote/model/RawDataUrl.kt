/*
 * Holds the web addresses and endpoint URLs read from a remote configuration payload, with one
 * property per JSON key. Gson binds each key named in @SerializedName to its property, so a Kotlin
 * property can be renamed without changing the wire format. The annotation string, however, must
 * match the payload key exactly, including its mix of upper and lower case, as in "url_app_sowee"
 * beside "URL_AUTH_ENDPOINT". The class has no behaviour of its own: it only carries values for
 * other repository code to read after deserialization. Every URL is typed nullable except
 * mesAccuse.
 */
package com.zalvonex.edfdata.repository.configuration.remote.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property, so
 * two instances are equal only when every URL matches. Only the last two parameters have defaults,
 * and every other argument must be passed when building it in Kotlin, for instance in tests; named
 * arguments keep such calls readable given how many parameters there are. A new parameter added
 * with a default keeps existing calls compiling. When a key is absent from the payload or sent as
 * JSON null, Gson leaves the matching nullable property null, so each reader has to handle null.
 */
data class RawDataUrl(
    @SerializedName("URL_mes_accuse")
    val mesAccuse: String,

    @SerializedName("URL_video_didacticiel_url")
    val videoDidacticiel: String?,

    @SerializedName("URL_sitecp_pa_fin")
    val siteCpPaFin: String?,

    @SerializedName("URL_enquete_url")
    val enqueteUrl: String?,

    @SerializedName("URL_sitecp_reclamation")
    val siteCpRecla: String?,

    @SerializedName("URL_sitecp_demande")
    val siteCpDemande: String?,

    @SerializedName("URL_sitecp_mens_fin")
    val siteCpMensFin: String?,

    @SerializedName("URL_sitecp_ajout_contrat")
    val siteCpAjoutContrat: String?,

    @SerializedName("URL_res_contrat_sitecp")
    val resContratSiteCpUrl: String?,

    @SerializedName("URL_sitecp_assistant_demenagement")
    val siteCpAssistantDemenagement: String?,

    @SerializedName("URL_sitecp_sepa")
    val siteCpSepa: String?,

    @SerializedName("URL_cp_souscription_offre")
    val cpSouscriptionOffre: String?,

    @SerializedName("URL_sitecp_demande_fin")
    val siteCpDemandeFin: String?,

    @SerializedName("URL_sitecp_pa")
    val sitecpPa: String?,

    @SerializedName("URL_sitecp_ajout_contrat_fin")
    val sitecpAjoutContratFin: String?,

    @SerializedName("URL_sitecp_mens")
    val sitecpMens: String?,

    @SerializedName("URL_sitecp_reclamation_fin")
    val sitecpReclamationFin: String?,

    @SerializedName("URL_telefact_url")
    val telefactUrl: String?,

    @SerializedName("URL_sitecp_bons_plans")
    val sitecpBonsPlans: String?,

    @SerializedName("URL_axa_creditor_url")
    val axaCreditorUrl: String?,

    @SerializedName("URL_creation_ec_v3")
    val creationEcV3: String?,

    @SerializedName("URL_bnp_paribas_cardif_url")
    val bnpParibasCardifUrl: String?,

    @SerializedName("URL_sitecp_sepa_fin")
    val sitecpSepaFin: String?,

    @SerializedName("URL_cp_je_demenage")
    val cpJeDemenage: String?,

    @SerializedName("URL_equilibre_entree")
    val equilibreEntry: String?,

    @SerializedName("URL_sitecp_redirect_axa")
    val sitecpRedirectAxa: String?,

    @SerializedName("URL_sitecp_assistance_depannage")
    val sitecpAssistanceDepannage: String?,

    @SerializedName("URL_sitecp_exit_assistance_depannage")
    val sitecpExitAssistanceDepannage: String?,

    @SerializedName("URL_sitecp_catch_assistance_depannage")
    val sitecpCatchAssistanceDepannage: String?,

    @SerializedName("URL_AUTH_ENDPOINT")
    val urlAuthEndPoint: String?,

    @SerializedName("URL_TOKEN_ENDPOINT")
    val urlTokenEndPoint: String?,

    @SerializedName("URL_REDIRECT_URI")
    val urlRedirectUri: String?,

    @SerializedName("URL_WEB_COMPONENT")
    val urlWebComponent: String?,

    @SerializedName("URL_besoin_aide_android")
    val urlNeedHelp: String?,

    @SerializedName("URL_clubedf")
    val urlLoyaltyClub: String?,

    @SerializedName("URL_webview_don_energie_entree")
    val urlEntryEnergyDonation: String?,

    @SerializedName("URL_webview_don_energie_sortie")
    val urlExitEnergyDonation: String?,

    @SerializedName("URL_oxygene_pattern_parcours_webview")
    val urlOxygeneInternalUrlPattern: String?,

    @SerializedName("URL_oxygene_pattern_parcours_navigateur_apptrack")
    val urlOxygeneExternalUrlPattern: String?,

    @SerializedName("URL_ejp_historique_url")
    val urlEjpHistory: String?,

    @SerializedName("URL_tempo_historique_url")
    val urlTempoHistory: String?,

    @SerializedName("URL_ejp_description_url")
    val urlEjpDescription: String?,

    @SerializedName("URL_tempo_description_url")
    val urlTempoDescription: String?,

    @SerializedName("URL_weather_tile_ecowatt")
    val urlRedirectEcowatt: String?,

    @SerializedName("URL_weather_tile_ecogaz")
    val urlRedirectEcogaz: String?,

    @SerializedName("url_app_sowee")
    val urlAppSowee: String?,

    @SerializedName("URL_gestes_utiles")
    val urlGestesUtiles: String?,

    @SerializedName("URL_sdc_fin")
    val urlSdcFin: String?,

    @SerializedName("URL_sdc_forfait_5")
    val urlSdcForfait5: String?,

    @SerializedName("URL_sdc_forfait_4")
    val urlSdcForfait4: String?,

    @SerializedName("URL_sdc_forfait_3")
    val urlSdcForfait3: String?,

    @SerializedName("URL_sdc_forfait_2")
    val urlSdcForfait2: String?,

    @SerializedName("URL_sdc_forfait_1")
    val urlSdcForfait1: String?,

    @SerializedName("url_sitecp_offre_opm")
    val urlSitecpOffreOpm: String?,

    @SerializedName("url_sitecp_tariff_option_opm_more_about_your_option")
    val urlSitecpTariffOffreOpmMoreAbout: String?,

    @SerializedName("url_sitecp_tariff_option_opm_cta_how_to_reduce_comsumption")
    val urlSitecpTariffOffreOpmReduceConsumption: String?,

    @SerializedName("url_sitecp_tariff_option_opm_cta_how_to_maximize_earnings")
    val urlSitecpTariffOffreOpmMaximiseEarnings: String?,

    @SerializedName("url_eco_challenge_rules")
    val urlHelpfulChallengesRules: String?,

    @SerializedName("url_subscribed_service_cancellation")
    val urlSubscribedServiceCancellation: String?,

    @SerializedName("url_grdf_releve_gaz_en_ligne")
    val urlGrdfGasReleveCompteurUrl: String?,

    @SerializedName("URL_sitecp_modification_titulaire")
    val urlSiteCpModificationTitulaire: String?,

    @SerializedName("URL_sitecp_exit_modification_titulaire")
    val urlSiteCpExitModificationTitulaire: String?,

    @SerializedName("URL_RESET_PASSWORD_ENDPOINT")
    val urlResetPassword: String?,

    @SerializedName("URL_RESET_PASSWORD_TOKEN_ENDPOINT")
    val urlResetPasswordToken: String?,

    @SerializedName("URL_RESET_PASSWORD_REDIRECT_URI")
    val urlResetPasswordRedirect: String?,

    /** The address qualification service (UrlQuery.AddressQualificationUrl). */
    @SerializedName("ADDRESS_QUALIFICATION_URL")
    val addressQualification: String? = null,

    /** The business customers' site (UrlQuery.SiteEntreprisesUrl). */
    @SerializedName("URL_site_entreprises")
    val siteEntreprises: String? = null,
)
