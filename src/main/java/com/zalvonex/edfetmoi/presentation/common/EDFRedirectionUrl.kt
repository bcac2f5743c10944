package com.zalvonex.edfetmoi.presentation.common

import android.net.Uri

/**
 * The app's destinations that a link can open (deep links, campaign and news links). Each
 * in-app destination has a link of the form `edfetmoi://<name in lower case>` (for example
 * `edfetmoi://conso_repartition`); MY_ELECTRICITY and MY_GAS are outside sites.
 */
enum class EDFRedirectionUrl(private val externalUrl: String? = null) {
    DASHBOARD,
    TIMELINE,
    CONSO,
    CONSO_REPARTITION,
    VSAV,
    HISTORIQUE,
    FACTURE,
    PAIEMENT,
    MSS,
    PROFIL,
    PROFIL_CONSO,
    PROFIL_MODESPAIEMENT,
    INFOPERSO_MODESDEPAIEMENT,
    SERVICE_PRIVILEGE,
    VOLET_INFORMATIONPERSONNELLE,
    VOLET_PREFERENCE,
    CONTRAT,
    OFFRES,
    RELEVE,
    DEMENAGE,
    DEMENAGER,
    PARRAINER,
    EJP_TEMPO,
    ZENFLEX,
    TARIFBLEU,
    CONTACTS,
    DEFIS_UTILES,
    PILOTAGE,
    PILOTAGE_ROUTINES,
    OXYGENE,
    EQUILIBRE,
    ENERGY_DONATION,
    EDITCONSENT,
    EDIT_LINKY_CONSENT,
    ASSISTANCE_APPELDEPANNAGE,
    ASSISTANCE_ASSURANCE,
    ASSISTANCE_DEPANNAGER,
    EXCHANGE_MEMBER_GETTER,
    OPERATION_MEMBER_GETTER,
    OFFERGETTER_PARAM,
    POINT_D_APPUI,
    OPS_SPE_1,
    OPS_SPE_2,
    OPS_SPE_3,

    /** The electricity grid's weather site. */
    MY_ELECTRICITY("https://www.monecowatt.fr/"),

    /** The gas grid's weather site. */
    MY_GAS("https://www.monecogaz.fr/");

    /** The destination's name in its link. */
    val key: String
        get() = name.lowercase()

    /** The link that opens this destination. */
    val url: String
        get() = externalUrl ?: "$SCHEME://$key"

    companion object {
        /** Scheme of the app's links. */
        const val SCHEME = "edfetmoi"

        /**
         * The destination a link opens: the link's host, or else its last path segment, names it
         * (case ignored). Null for a link that opens no destination of the app.
         */
        @JvmStatic
        fun uriFor(uri: Uri?): EDFRedirectionUrl? {
            if (uri == null) {
                return null
            }
            val candidates = listOfNotNull(uri.host, uri.lastPathSegment)
            return values().firstOrNull { value ->
                value.externalUrl == null && candidates.any { it.equals(value.key, ignoreCase = true) }
            }
        }

        @JvmStatic
        fun fromUri(uri: Uri?): EDFRedirectionUrl? = uriFor(uri)
    }
}
