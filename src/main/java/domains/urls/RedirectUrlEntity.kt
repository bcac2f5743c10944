/*
 * Holds a redirect key and URL as data, plus an enum of named URL entries with fallback values and
 * optional keys.
 */
package domains.urls

data class RedirectUrlEntity(
    val key: String,
    val url: String
) {
    /**
     * Entry names stay in lower camel case, and this suppression stops the enum naming inspection
     * from flagging them.
     */
    @Suppress("EnumEntryName")
    enum class Urls(val defaultValue: String, val key: String? = null) {
        /**
         * This entry and every other one down to urlSubscribedServiceCancellation pass empty
         * strings for both defaultValue and key.
         */
        mesAccuse("", ""),
        videoDidacticiel("", ""),
        siteCpPaFin("", ""),
        enqueteUrl("", ""),
        siteCpRecla("", ""),
        siteCpDemande("", ""),
        siteCpMensFin("", ""),
        siteCpAjoutContrat("", ""),
        resContratSiteCpUrl("", ""),
        siteCpAssistantDemenagement("", ""),
        siteCpSepa("", ""),
        cpSouscriptionOffre("", ""),
        siteCpDemandeFin("", ""),
        sitecpPa("", ""),
        sitecpAjoutContratFin("", ""),
        sitecpMens("", ""),
        sitecpReclamationFin("", ""),
        telefactUrl("", ""),
        sitecpBonsPlans("", ""),
        axaCreditorUrl("", ""),
        creationEcV3("", ""),
        bnpParibasCardifUrl("", ""),
        sitecpSepaFin("", ""),
        cpJeDemenage("", ""),
        equilibreEntry("", ""),
        sitecpRedirectAxa("", ""),
        sitecpAssistanceDepannage("", ""),
        sitecpExitAssistanceDepannage("", ""),
        sitecpCatchAssistanceDepannage("", ""),
        urlAuthEndPoint("", ""),
        urlTokenEndPoint("", ""),
        urlRedirectUri("", ""),
        urlWebComponent("", ""),
        urlNeedHelp("", ""),
        urlLoyaltyClub("", ""),
        urlEntryEnergyDonation("", ""),
        urlExitEnergyDonation("", ""),
        urlOxygeneInternalUrlPattern("", ""),
        urlOxygeneExternalUrlPattern("", ""),
        urlEjpHistory("", ""),
        urlTempoHistory("", ""),
        urlEjpDescription("", ""),
        urlTempoDescription("", ""),
        urlRedirectEcowatt("", ""),
        urlRedirectEcogaz("", ""),
        urlAppSowee("", ""),
        urlGestesUtiles("", ""),
        urlSdcFin("", ""),
        urlSdcForfait5("", ""),
        urlSdcForfait4("", ""),
        urlSdcForfait3("", ""),
        urlSdcForfait2("", ""),
        urlSdcForfait1("", ""),
        urlSitecpOffreOpm("", ""),
        urlSitecpTariffOffreOpmMoreAbout("", ""),
        urlSitecpTariffOffreOpmReduceConsumption("", ""),
        urlSitecpTariffOffreOpmMaximiseEarnings("", ""),
        urlHelpfulChallengesRules("", ""),
        urlSubscribedServiceCancellation("", ""),
        /**
         * From here on, each entry passes only defaultValue and leaves key null; this one holds a
         * full HTTPS address.
         */
        urlDashboardWebview("https://portal-a.example/fr/accueil/espace-client/gestion-equipements-connectes.html#/dashboard"),
        urlWebviewBottomSheetFirstItem("https://front.qa.hub.example/new-hdc"),
        urlWebviewExitBottomSheetFirstItem("https://www.exit.example"),
        urlWebviewBottomSheetSecondItem("https://portal-b.example/fr/accueil/espace-client/gestion-equipements-connectes.html#/routines"),
        urlWebviewExitBottomSheetSecondItem("https://www.exit.example"),
        /**
         * These two third-item entries pass an empty defaultValue and no key, unlike the first and
         * second items above.
         */
        urlWebviewBottomSheetThirdItem(""),
        urlWebviewExitBottomSheetThirdItem(""),
        /**
         * The onboarding entry and its exit entry repeat the first bottom-sheet item's value pair.
         */
        urlPilotageOnBoarding("https://front.qa.hub.example/new-hdc"),
        urlPilotageExitOnBoarding("https://www.exit.example"),
        /**
         * The last two defaults are slash-separated paths with no scheme or host, unlike the URL
         * defaults above.
         */
        aemPilotageCfPath("administration-fonctionnelle/equipments-control/equipments-control"),
        aemDashboardTilesCfPath("administration-fonctionnelle/dashboard/dashboard_equipmentscontrol")
    }
}
