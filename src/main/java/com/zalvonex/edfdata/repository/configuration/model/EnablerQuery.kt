package com.zalvonex.edfdata.repository.configuration.model


/*
 * A feature flag of the CMS enabler list, looked up by its key.
 * The default value is used when the list has no value for the key.
 */
sealed class EnablerQuery constructor(val key: String, val default: Boolean = false) {

    /**
     * Every subclass except RemoteEnabler returns its default here.
     */
    open val isEnable: Boolean
        get() = this.default

    // Uses the remote value when present, otherwise the default of the wrapped query
    class RemoteEnabler(private val remoteValue: Boolean?, enablerQuery: EnablerQuery) :
        EnablerQuery(enablerQuery.key, enablerQuery.default) {
        override val isEnable: Boolean
            get() = remoteValue ?: default
    }

    class IsAccessibilityActive : EnablerQuery("ACCESSIBILITY")

    class IsAffichageBlocSuiviConsoGazPageProfil : EnablerQuery("AFFICHAGE_BLOC_SUIVI_CONSO_GAZ_PAGE_PROFIL")

    class IsAffichageBlocSuiviConsoLinkyPageProfilActive : EnablerQuery("AFFICHAGE_BLOC_SUIVI_CONSO_LINKY_PAGE_PROFIL")

    class IsAffichageBoutonToutRefuserModuleCMP : EnablerQuery("AFFICHAGE_BOUTON_TOUT_REFUSER_MODULE_CMP")

    class IsAffichageGrapheEnergyManagementBiEnergieActive : EnablerQuery("AFFICHAGE_GRAPHE_ENERGY_MANAGEMENT_BI_ENERGIE")

    class IsAffichageGrapheEnergyManagementMonoElecActive : EnablerQuery("AFFICHAGE_GRAPHE_ENERGY_MANAGEMENT_MONO_ELEC")

    class IsAssistanceDepannageSinistreOnlineActive : EnablerQuery("ASSISTANCE_DEPANNAGE_SINISTRE_ONLINE")

    class IsAssistantDemenagementAfficheActive : EnablerQuery("ASSISTANT_DEMENAGEMENT_AFFICHE")

    // The loyalty club's switch. The code names no enabler key for the club; it is read under the
    // club's own code (that of its consent), off unless the list says otherwise.
    class IsClubFidOmActive : EnablerQuery("CLUB_FID_OM")

    class IsConsentementsMistralActive : EnablerQuery("CONSENTEMENTS_MISTRAL")

    /** The cookie-consent module (CMP): its popup, the cookies tab and the cookies settings. */
    class IsConsentCookiesModuleCmpActive : EnablerQuery("CONSENT_COOKIES_MODULE_CMP")

    class IsDefisUtilesActive : EnablerQuery("DEFIS_UTILES")

    class IsElectriscoreActive : EnablerQuery("ELECTRISCORE")

    class IsFoyersSimilairesSuspenduOmActive : EnablerQuery("FOYERS_SIMILAIRES_SUSPENDU_OM")

    class IsFoyersSimilairesSuspenduTousActive : EnablerQuery("FOYERS_SIMILAIRES_SUSPENDU_TOUS")

    class IsInscriptionEquilibreActive : EnablerQuery("INSCRIPTION_EQUILIBRE")

    class IsLienFederationSolutionDepannageActive : EnablerQuery("LIEN_FEDERATION_SOLUTION_DEPANNAGE")

    class IsMensualisationSansSurpriseAppliv83SupActive : EnablerQuery("MENSUALISATION_SANS_SURPRISE_APPLIV_83_SUP")

    class IsMeteoReseauEcogazActive : EnablerQuery("METEO_RESEAU_ECOGAZ")

    class IsMeteoReseauEcowattActive : EnablerQuery("METEO_RESEAU_ECOWATT")

    class IsMiseEnServiceActive : EnablerQuery("MISE_EN_SERVICE")

    class IsModificationIdentifiantActive : EnablerQuery("MODIFICATION_IDENTIFIANT")

    class IsModificationMdpActive : EnablerQuery("MODIFICATION_MDP")

    class IsNeedHelpActive : EnablerQuery("NEED_HELP")

    class IsNouveauVisualiserAccordCommercialActive : EnablerQuery("NOUVEAU_VISUALISER_ACCORD_COMMERCIAL")

    class IsNouveauParcoursAuthentActive : EnablerQuery("NOUVEAU_PARCOURS_AUTHENT")

    class IsNouveauProfilActive : EnablerQuery("NOUVEAU_PROFIL")

    class IsNouvelEvolConsoActive : EnablerQuery("NOUVEL_EVOL_CONSO")

    class IsOkGoogleOuvertureAppActive : EnablerQuery("OK_GOOGLE_OUVERTURE_APP")

    class IsOpmHistoEffacementActive : EnablerQuery("OPM_HISTO_EFFACEMENT")

    class IsPaiementBNPActive : EnablerQuery("PAIEMENT_BNP")

    class IsParcoursCreaEcActive : EnablerQuery("PARCOURS_CREA_EC")

    class IsParcoursHybridCreationEc : EnablerQuery("PARCOURS_HYBRID_CREATION_EC")

    class IsParcoursHybrideAjoutContratSinonDebranchement : EnablerQuery("PARCOURS_HYBRIDE_AJOUT_CONTRAT_SINON_DEBRANCHEMENT")

    class IsPilotageEquipementsActive : EnablerQuery("PILOTAGE_EQUIPEMENTS")

    class IsRattachementBpActive : EnablerQuery("RATTACHEMENT_BP")

    class IsRefonteMotdePasseActive : EnablerQuery("REFONTE_MOTDE_PASSE")

    class IsReinitialiserMDPParcoursWebviewActive : EnablerQuery("REINITIALISER_MDP_PARCOURS_WEBVIEW")

    class IsResiliationOffreDigitaleActive : EnablerQuery("RESILIATION_OFFRE_DIGITALE")

    class IsResilisationActive : EnablerQuery("RESILISATION")

    class IsShowCertificate : EnablerQuery("SHOW_CERTIFICATE")

    class IsSouscriptionPaActive : EnablerQuery("SOUSCRIPTION_PA")

    class IsSsdmProcessActive : EnablerQuery("SSDM_PROCESS")

    class IsTuileOpmActive : EnablerQuery("TUILE_OPM")

    class IsVehiculeElectriqueActive : EnablerQuery("VEHICULE_ELECTRIQUE")
}
