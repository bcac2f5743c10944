/*
 * Describes remote-configuration entries. Each one pairs a lookup key with a fallback address, and
 * RemoteUrl chooses between a fetched value and that fallback. Each subclass fixes its key and
 * builds its default in one of four ways: it takes the caller's string as is, appends a fixed path
 * from the companion to a caller's base address, uses a fixed companion constant, or gives no
 * default at all. A caller creates a subclass, looks its key up remotely, and wraps both in
 * RemoteUrl; reading url then gives the remote value when it is present. All state is held in
 * constructor vals, so instances never change after they are built.
 */
package com.zalvonex.edfdata.repository.configuration.model


/*
 * Each entry is looked up by its key in the remote configuration.
 * The default value is used when no remote value is available.
 */
sealed class UrlQuery constructor(val key: String, val default: String = "") {

    /**
     * Only RemoteUrl overrides this getter. For every other subclass, url is exactly the default
     * passed to the constructor.
     */
    open val url: String
        get() = this.default

    // Uses the remote value when present, otherwise the default of the wrapped query
    class RemoteUrl(private val remoteValue: String?, urlQuery: UrlQuery) :
        UrlQuery(urlQuery.key, urlQuery.default) {

        /**
         * RemoteUrl copies the wrapped query's key and default but never reads the wrapped query's
         * url. If you wrap one RemoteUrl inside another, the inner remote value is lost and only
         * the shared default remains. The value is worked out again on each read, but both inputs
         * are vals, so the result stays the same.
         */
        override val url: String
            get() {
                // isNullOrEmpty means both null and a zero-length string fall back to the default.
                // A whitespace-only value such as " " is still returned as it is. After the check,
                // remoteValue is smart-cast to String. For example, RemoteUrl(null,
                // TelefactUrl("B")).url gives "B/particulier-mobile/welcome.jgi", while
                // RemoteUrl("R", TelefactUrl("B")).url gives "R".
                return if (!remoteValue.isNullOrEmpty()) remoteValue
                else default
            }
    }

    /**
     * This key, and the keys of the next two classes, are written here as literals. They hold the
     * same strings as the companion's RESET_PASSWORD_*_KEY constants, so renaming one does not
     * rename the other.
     */
    class ResetPasswordUrl(url: String) : UrlQuery("RESET_PASSWORD_URL", url)

    class ResetPasswordTokenUrl(url: String) : UrlQuery("RESET_PASSWORD_TOKEN_URL", url)

    class ResetPasswordRedirectUrl(url: String) :
        UrlQuery("RESET_PASSWORD_REDIRECT_URL", url)

    /**
     * These endpoint keys are also literals. They match URL_AUTH_ENDPOINT, URL_TOKEN_ENDPOINT,
     * URL_WEB_COMPONENT and URL_REDIRECT_URI in the companion.
     */
    class AuthEndPointUrl(baseUrl: String) : UrlQuery("URL_AUTH_ENDPOINT", baseUrl)

    class TokenEndPointUrl(baseUrl: String) : UrlQuery("URL_TOKEN_ENDPOINT", baseUrl)

    class WebComponentUrl(baseUrl: String) : UrlQuery("URL_webcomponent_equilibre", baseUrl)

    class RedirectUriUrl(baseUrl: String) : UrlQuery("URL_REDIRECT_URI", baseUrl)

    /**
     * The default is the base address with a fixed path joined directly onto it, with nothing
     * checked or trimmed between them. For example, "B" becomes
     * "B/fr/accueil/espace-client/oxygene", and a base ending in "/" would produce a double slash.
     * The external pattern on the next class uses the base unchanged.
     */
    class OxygeneInternalUrlPattern(baseUrl: String) :
        UrlQuery("OXYGENE_INTERNAL_URL_PATTERN", "$baseUrl$OXYGENE_INTERNAL_DEFAULT_URL")

    class OxygeneExternalUrlPattern(baseUrl: String) :
        UrlQuery("OXYGENE_EXTERNAL_URL_PATTERN", baseUrl)

    /**
     * Like the internal pattern, this appends a fixed path to the base. Its literal key has the
     * same text as LOYALTY_CLUB_KEY.
     */
    class LoyaltyClubUrl(baseUrl: String) :
        UrlQuery("LOYALTY_CLUB_URL", "$baseUrl$LOYALTY_CLUB_DEFAULT_URL")

    class BnpParibasCardifUrl(url: String) :
        UrlQuery(BNP_PARIBAS_CARDIF_URL_KEY, url)

    class RedirectAxaCreditorUrl(url: String) :
        UrlQuery(REDIRECT_AXA_CREDITOR_KEY, url)

    class RedirectEcowattUrl(url: String) :
        UrlQuery(REDIRECT_ECOWATT_URL, url)

    class RedirectEcogazUrl(url: String) :
        UrlQuery(REDIRECT_ECOGAZ_URL, url)

    class MesAccuseUrl(url: String) : UrlQuery(MES_ACCUSE_KEY, url)

    /**
     * The help page's default is the base plus the fixed connection-help path from the companion.
     */
    class AuthenticationNeedHelpUrl(baseUrl: String) :
        UrlQuery(AUTHENTICATION_NEED_HELP_KEY, "$baseUrl$AUTHENTICATION_NEED_HELP_DEFAULT_URL")

    class GrdfReleveCompteurUrl(url: String) :
        UrlQuery(GRDF_RELEVE_COMPTEUR, url)

    class GestesUtilesUrl(url: String) : UrlQuery(GESTES_UTILES, url)

    // Site CP WS Key
    class SiteCpDemandeUrl(url: String) : UrlQuery(SITECP_DEMANDE_KEY, url)

    /** The business customers' site, which the sign-in screen's "Entreprises" opens. */
    class SiteEntreprisesUrl(url: String) : UrlQuery("SITE_ENTREPRISES", url)

    /**
     * Classes with no constructor parameter take their default from a private companion constant.
     * A caller therefore cannot change the fallback, and only a remote value can replace it.
     * SiteCpPaFinUrl differs from the other "Fin" classes because it takes its default from the
     * caller.
     */
    class SiteCpDemandeFinUrl : UrlQuery(SITECP_DEMANDE_FIN_KEY, SITECP_DEMANDE_FIN)

    class SiteCpMensUrl(url: String) : UrlQuery(SITECP_MENS_KEY, url)

    class SiteCpMensFinUrl : UrlQuery(SITECP_MENS_FIN_KEY, SITECP_MENS_FIN)

    class SiteCpSepaUrl(url: String) : UrlQuery(SITECP_SEPA_KEY, url)

    class SiteCpSepaFinUrl : UrlQuery(SITECP_SEPA_FIN_KEY, SITECP_SEPA_FIN)

    class SiteCpPaUrl(url: String) : UrlQuery(SITECP_PA_KEY, url)

    class SiteCpPaFinUrl(url: String) : UrlQuery(SITECP_PA_FIN_KEY, url)

    class SiteCpReclamationUrl(url: String) : UrlQuery(SITECP_RECLAMATION_KEY, url)

    class SiteCpReclamationFinUrl : UrlQuery(SITECP_RECLAMATION_FIN_KEY, SITECP_RECLAMATION_FIN)

    class SiteCpAjoutContratUrl(url: String) : UrlQuery(SITECP_AJOUT_CONTRAT_KEY, url)

    class SiteCpAjoutContratFinUrl : UrlQuery(SITECP_AJOUT_CONTRAT_FIN_KEY, SITECP_AJOUT_CONTRAT_FIN)

    class SiteCpRedirectAxaUrl(url: String) : UrlQuery(SITECP_REDIRECT_AXA_KEY, url)

    /**
     * Only a key is passed here, so the default comes from the base constructor's default
     * parameter. A non-empty remote value is the only way this entry gets a real address.
     * EnergyDonationExitUrl, EnqueteUrl, EquilibreEntryUrl and AddressQualificationUrl follow the
     * same pattern.
     */
    class EnergyDonationEntryUrl
        : UrlQuery(DON_ENERGIE_ENTRY_KEY)

    class EnergyDonationExitUrl
        : UrlQuery(DON_ENERGIE_EXIT_KEY)

    class CpJeDemenageUrl(url: String) : UrlQuery(CP_JE_DEMENAGE_KEY, url)

    class CpSouscriptionOffreUrl(url: String) :
        UrlQuery(CP_SOUSCRIPTION_OFFRE_KEY, url)

    class EnqueteUrl : UrlQuery(ENQUETE_URL_KEY)

    /**
     * The default is the base followed by TELEFACT_URL_SUFFIXE. For example, "B" becomes
     * "B/particulier-mobile/welcome.jgi".
     */
    class TelefactUrl(baseUrl: String) :
        UrlQuery(TELEFACT_URL_KEY, "$baseUrl$TELEFACT_URL_SUFFIXE")

    /**
     * The fallback here is a complete address from the companion, not a suffix, so no base is put
     * in front of it.
     */
    class VideoDidacticielUrl : UrlQuery(VIDEO_DIDACTICIEL_URL_KEY, VIDEO_DIDACTICIEL_URL)

    class EquilibreEntryUrl : UrlQuery(EQUILIBRE_ENTRY_KEY)

    class SdcForfait1Url(url: String) : UrlQuery(SDC_FORFAIT_1, url)

    class SdcForfait2Url(url: String) : UrlQuery(SDC_FORFAIT_2, url)

    class SdcForfait3Url(url: String) : UrlQuery(SDC_FORFAIT_3, url)

    class SdcForfait4Url(url: String) : UrlQuery(SDC_FORFAIT_4, url)

    class SdcForfait5Url(url: String) : UrlQuery(SDC_FORFAIT_5, url)

    class ResContratSiteCpUrl(url: String) : UrlQuery(RES_CONTRAT_SITECP_KEY, url)

    class SdcFinUrl(url: String) : UrlQuery(SDC_FIN, url)

    class HelpfulChallengesRulesUrl(url: String) : UrlQuery(HELPFUL_CHALLENGES_RULES, url)

    class AppSoweeUrl(url: String) : UrlQuery(APP_SOWEE, url)

    class SubscribedServiceCancellationUrl(url: String) :
        UrlQuery(SUBSCRIBED_SERVICE_CANCELLATION, url)

    class TariffOffreOpmUrl(url: String) : UrlQuery(OPM, url)

    class TariffOffreOpmMoreAbout(url: String) : UrlQuery(OPM_MORE_ABOUT, url)

    class TariffOffreOpmReduceConsumption(url: String) :
        UrlQuery(OPM_REDUCE_CONSO, url)

    class SiteCpExitModificationTitulaireUrl(url: String) :
        UrlQuery(SITE_CP_EXIT_MODIFICATION_TITULAIRE, url)

    class SiteCpModificationTitulaireUrl(url: String) :
        UrlQuery(SITE_CP_MODIFICATION_TITULAIRE, url)

    class TariffOffreOpmMaximiseEarningsUrl(url: String) :
        UrlQuery(OPM_MAXIMISE_EARNINGS, url)

    /**
     * The four EJP and Tempo page classes each append their own fixed path to the base. For
     * example, "B" becomes "B/fr/accueil/gestion-contrat/options/ejp.html" for the history page.
     */
    class EjpDescriptionUrl(baseUrl: String) :
        UrlQuery(EJP_DESCRIPTION, "$baseUrl$EJP_DESCRIPTION_URL")

    class EjpHistoryUrl(baseUrl: String) :
        UrlQuery(EJP_HISTORY, "$baseUrl$EJP_HISTORY_URL")

    class TempoDescriptionUrl(baseUrl: String) :
        UrlQuery(TEMPO_DESCRIPTION, "$baseUrl$TEMPO_DESCRIPTION_URL")

    class TempoHistoryUrl(baseUrl: String) :
        UrlQuery(TEMPO_HISTORY, "$baseUrl$TEMPO_HISTORY_URL")

    // Site CP redirection Key
    class SiteCpExitAssistanceDepannageUrl(url: String) :
        UrlQuery(SITECP_EXIT_ASSISTANCE_DEPANNAGE_KEY, url)

    class SiteCpCatchAssistanceDepannageUrl(url: String) :
        UrlQuery(SITECP_CATCH_ASSISTANCE_DEPANNAGE_KEY, url)

    class SiteCpAssistanceDepannageUrl(url: String) : UrlQuery(SITECP_ASSISTANCE_DEPANNAGE_KEY, url)

    /**
     * The base is joined directly to "/assistant-demenagement.html". SiteCpBonsPlansUrl on the
     * next class follows the same pattern with its longer path.
     */
    class SiteCpAssistantDemenagementUrl(baseUrl: String) :
        UrlQuery(SITECP_ASSISTANT_DEMENAGEMENT_KEY, "$baseUrl$SITECP_ASSISTANT_DEMENAGEMENT")

    class SiteCpBonsPlansUrl(baseUrl: String) :
        UrlQuery(SITECP_BONS_PLANS_KEY, "$baseUrl$SITECP_BONS_PLANS")

    /** EJP days' feed (older EJP service); the caller gives the default address. */
    class EjpUrl(url: String) : UrlQuery(EJP_URL_KEY, url)

    /** Tempo days' feed (older Tempo service); the caller gives the default address. */
    class TempoUrl(url: String) : UrlQuery(TEMPO_URL_KEY, url)

    /** Address qualification service (complement of address); no default address. */
    class AddressQualificationUrl : UrlQuery(ADDRESS_QUALIFICATION_URL_KEY)

    /**
     * Public constants are lookup keys that other code can use without creating an instance.
     * Private constants are default paths or addresses. They are visible to the nested classes
     * above because those classes sit inside the enclosing class.
     */
    companion object {
        // These three keys are the ones used by EjpUrl, TempoUrl and AddressQualificationUrl.
        const val EJP_URL_KEY = "EJP_URL"
        const val TEMPO_URL_KEY = "TEMPO_URL"
        const val ADDRESS_QUALIFICATION_URL_KEY = "ADDRESS_QUALIFICATION_URL"

        // Site CP WS Key
        private const val SITECP_DEMANDE_FIN = ""
        // SITECP_MENS_FIN and SITECP_SEPA_FIN hold the same path, so SiteCpMensFinUrl and
        // SiteCpSepaFinUrl share a fallback unless a remote value is set.
        private const val SITECP_MENS_FIN = "/accueil/espace-client/tableau-de-bord.html"
        private const val SITECP_SEPA_FIN = "/accueil/espace-client/tableau-de-bord.html"
        private const val SITECP_AJOUT_CONTRAT_FIN = ""
        private const val SITECP_RECLAMATION_FIN = ""
        private const val VIDEO_DIDACTICIEL_URL = "http://www.youtube.com/watch?v=0Ga5zDUQGWA"

        // Each key's string value, not its constant name, is what gets looked up. Most strings
        // here repeat the name, but later groups differ.
        const val SITECP_DEMANDE_KEY = "SITECP_DEMANDE"
        const val SITECP_DEMANDE_FIN_KEY = "SITECP_DEMANDE_FIN"
        const val SITECP_MENS_KEY = "SITECP_MENS"
        const val SITECP_MENS_FIN_KEY = "SITECP_MENS_FIN"
        const val SITECP_SEPA_KEY = "SITECP_SEPA"
        const val SITECP_SEPA_FIN_KEY = "SITECP_SEPA_FIN"
        const val SITECP_PA_KEY = "SITECP_PA"
        const val SITECP_PA_FIN_KEY = "SITECP_PA_FIN"
        const val SITECP_RECLAMATION_KEY = "SITECP_RECLAMATION"
        const val SITECP_RECLAMATION_FIN_KEY = "SITECP_RECLAMATION_FIN"
        const val SITECP_AJOUT_CONTRAT_KEY = "SITECP_AJOUT_CONTRAT"
        const val SITECP_AJOUT_CONTRAT_FIN_KEY = "SITECP_AJOUT_CONTRAT_FIN"
        const val SITECP_REDIRECT_AXA_KEY = "SITECP_REDIRECT_AXA"

        // Site CP Redirection Key
        const val SITECP_EXIT_ASSISTANCE_DEPANNAGE_KEY = "SITECP_EXIT_ASSISTANCE_DEPANNAGE"
        const val SITECP_CATCH_ASSISTANCE_DEPANNAGE_KEY = "SITECP_CATCH_ASSISTANCE_DEPANNAGE"
        const val SITECP_ASSISTANCE_DEPANNAGE_KEY = "SITECP_ASSISTANCE_DEPANNAGE"
        const val SITECP_ASSISTANT_DEMENAGEMENT_KEY = "SITECP_ASSISTANT_DEMENAGEMENT"
        private const val SITECP_ASSISTANT_DEMENAGEMENT = "/assistant-demenagement.html"
        const val SITECP_BONS_PLANS_KEY = "SITECP_BONS_PLANS"

        // These keys are lower-case strings, unlike most others in this block.
        const val ENQUETE_URL_KEY = "enquete_url"
        const val TELEFACT_URL_KEY = "telefact_url"
        const val VIDEO_DIDACTICIEL_URL_KEY = "video_didacticiel_url"

        const val SDC_FORFAIT_1 = "SDC_FORFAIT_1"
        const val SDC_FORFAIT_2 = "SDC_FORFAIT_2"
        const val SDC_FORFAIT_3 = "SDC_FORFAIT_3"
        const val SDC_FORFAIT_4 = "SDC_FORFAIT_4"
        const val SDC_FORFAIT_5 = "SDC_FORFAIT_5"

        const val SDC_FIN = "SDC_FIN"
        const val RES_CONTRAT_SITECP_KEY = "RES_CONTRAT_SITECP"

        // Here the stored strings do not match the constant names. For example, OPM looks up
        // "urlSitecpOffreOpm", so search for the string, not the name, when tracing a key in
        // configuration.
        const val HELPFUL_CHALLENGES_RULES = "urlEcoChallengeRules"
        const val APP_SOWEE = "APP_SOWEE"

        const val OPM = "urlSitecpOffreOpm"
        const val OPM_REDUCE_CONSO = "urlSitecpTariffOffreOpmReduceConsumption"
        const val OPM_MAXIMISE_EARNINGS = "urlSitecpTariffOffreOpmMaximiseEarnings"
        const val OPM_MORE_ABOUT = "urlSitecpTariffOffreOpmMoreAbout"

        // These two keys start with an upper-case "Url". They belong to the holder-change entry
        // and exit classes.
        const val SITE_CP_MODIFICATION_TITULAIRE = "UrlSiteCpModificationTitulaire"
        const val SITE_CP_EXIT_MODIFICATION_TITULAIRE = "UrlSiteCpExitModificationTitulaire"

        const val EJP_DESCRIPTION = "EJP_DESCRIPTION"
        const val EJP_HISTORY = "EJP_HISTORY"
        const val TEMPO_DESCRIPTION = "TEMPO_DESCRIPTION"
        const val TEMPO_HISTORY = "TEMPO_HISTORY"

        // Every suffix path begins with "/" because it is joined to a base address with no
        // separator added.
        private const val EJP_DESCRIPTION_URL =
            "/fr/accueil/aide-contact/faq/offre-electricite-gaz/jours-ejp.html"
        private const val EJP_HISTORY_URL =
            "/fr/accueil/gestion-contrat/options/ejp.html"
        private const val TEMPO_HISTORY_URL =
            "/fr/accueil/gestion-contrat/options/tempo.html"
        private const val TEMPO_DESCRIPTION_URL =
            "/fr/accueil/gestion-contrat/options/tempo/details.html"

        const val MES_ACCUSE_KEY = "MES_ACCUSE"
        const val SUBSCRIBED_SERVICE_CANCELLATION = "SUBSCRIBED_SERVICE_CANCELLATION"
        // Although it is named without "_KEY", this constant is a lookup key used by
        // GrdfReleveCompteurUrl.
        const val GRDF_RELEVE_COMPTEUR = "urlGrdfReleveGazEnLigne"
        const val AUTHENTICATION_NEED_HELP_KEY = "AUTHENTICATION_NEED_HELP"
        const val EQUILIBRE_ENTRY_KEY = "EQUILIBRE_ENTREE_URL"
        const val GESTES_UTILES = "GESTES_UTILES"
        // This path is the fixed part that SiteCpBonsPlansUrl adds after the caller's base
        // address.
        private const val SITECP_BONS_PLANS =
            "/fr/accueil/demenagement-electricite-gaz/assistant-demenagement/bons-plans-demenagement.html"

        //WS MDP Oublie
        const val RESET_PASSWORD_URL_KEY = "RESET_PASSWORD_URL"
        const val RESET_PASSWORD_TOKEN_URL_KEY = "RESET_PASSWORD_TOKEN_URL"
        const val RESET_PASSWORD_REDIRECT_URL_KEY = "RESET_PASSWORD_REDIRECT_URL"
        // These keys hold the same strings as the literals in the endpoint classes near the top.
        // Keep each pair matching when editing either one.
        const val URL_AUTH_ENDPOINT = "URL_AUTH_ENDPOINT"
        const val URL_TOKEN_ENDPOINT = "URL_TOKEN_ENDPOINT"
        const val URL_REDIRECT_URI = "URL_REDIRECT_URI"
        const val URL_WEB_COMPONENT = "URL_webcomponent_equilibre"
        const val OXYGENE_INTERNAL_URL_PATTERN = "OXYGENE_INTERNAL_URL_PATTERN"
        const val OXYGENE_EXTERNAL_URL_PATTERN = "OXYGENE_EXTERNAL_URL_PATTERN"
        const val LOYALTY_CLUB_KEY = "LOYALTY_CLUB_URL"
        const val BNP_PARIBAS_CARDIF_URL_KEY = "BNP_PARIBAS_CARDIF_URL"
        // The loyalty and internal-pattern paths are appended directly to the caller's base
        // address.
        private const val LOYALTY_CLUB_DEFAULT_URL = "/fr/accueil/espace-client/oxygene/inscription-edfetmoi.html"
        private const val OXYGENE_INTERNAL_DEFAULT_URL = "/fr/accueil/espace-client/oxygene"
        const val REDIRECT_AXA_CREDITOR_KEY = "REDIRECT_AXA_CREDITOR"
        const val REDIRECT_ECOWATT_URL = "REDIRECT_ECOWATT_URL"
        const val REDIRECT_ECOGAZ_URL = "REDIRECT_ECOGAZ_URL"
        // These are the only keys the two energy-donation classes use, since those classes supply
        // no defaults of their own.
        const val DON_ENERGIE_ENTRY_KEY = "DON_ENERGIE_ENTREE"
        const val DON_ENERGIE_EXIT_KEY = "DON_ENERGIE_EXIT"

        const val CP_JE_DEMENAGE_KEY = "CP_JE_DEMENAGE"
        const val CP_SOUSCRIPTION_OFFRE_KEY = "CP_SOUSCRIPTION_OFFRE"

        // This is the suffix TelefactUrl adds after the caller's base address.
        private const val TELEFACT_URL_SUFFIXE = "/particulier-mobile/welcome.jgi"
        private const val DASHBOARD_SUFFIXE = "/accueil/espace-client/tableau-de-bord.html"
        private const val AUTHENTICATION_NEED_HELP_DEFAULT_URL =
            "/content/EDF-et-Moi/administration-fonctionnelle/aide-a-la-connexion/android.html"
        private const val DEFAULT_VALUE = ""
    }
}
