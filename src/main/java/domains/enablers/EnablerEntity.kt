/*
 * EnablerEntity is an immutable pair of a string key and a Boolean state. As a data class, its
 * equality, hashing and copy cover both fields. The nested Enablers enum lists the known switches,
 * and each one is given a fixed Boolean default when it is declared. Nothing in the class converts
 * a key string to an Enablers constant or reads defaultValue for it, so any matching between the
 * two happens outside it.
 */
package domains.enablers

/**
 * Représente une activation de vanne avec clé et valeur de l'enabler
 *
 * @param key identifiant de la vanne
 * @param isEnabled état d'activation de la vanne
 *
 */
data class EnablerEntity(val key: String, val isEnabled: Boolean) {
    /**
     * Declaration order sets each constant's ordinal and the order of values(). Each name is the
     * identifier exactly as written, mixed case included. Renaming or reordering constants
     * therefore changes what name, valueOf and ordinal return. Of the 62 constants, 18 default to
     * true and 44 to false.
     */
    enum class Enablers(val defaultValue: Boolean) {
        VANNE_affichage_bloc_estimation_client_TEMPO_ACTIVE(false),
        VANNE_attestation_ACTIVE(true),
        VANNE_souscription_pa_ACTIVE(true),
        VANNE_rattachement_bp_ACTIVE(false),
        VANNE_modification_identifiant_ACTIVE(false),
        VANNE_modification_mdp_ACTIVE(false),
        VANNE_objets_connectes_ACTIVE(false),
        VANNE_mise_en_service_ACTIVE(false),
        VANNE_mensualisation_sans_surprise_appli_v8_3_sup_ACTIVE(false),
        VANNE_inscription_equilibre_ACTIVE(true),
        VANNE_disponibilite_accessibilite_equilibre_ACTIVE(true),
        VANNE_utilisation_getdeploiementlinky_appli_ACTIVE(true),
        VANNE_lien_federation_solution_depannage_ACTIVE(false),
        VANNE_vehicule_electrique_ACTIVE(true),
        VANNE_affichage_courbe_de_charge_ACTIVE(false),
        /**
         * All eight popup_de_notation switches from here through the prise_en_compte ones default
         * to true.
         */
        VANNE_popup_de_notation_parcours_conso_ACTIVE(true),
        VANNE_popup_de_notation_parcours_hors_conso_ACTIVE(true),
        VANNE_popup_de_notation_intermediaire_note_1_etoile_ACTIVE(true),
        VANNE_popup_de_notation_intermediaire_note_2_etoiles_ACTIVE(true),
        VANNE_popup_de_notation_intermediaire_note_3_etoiles_ACTIVE(true),
        VANNE_popup_de_notation_prise_en_compte_note_1_etoile_ACTIVE(true),
        VANNE_popup_de_notation_prise_en_compte_note_2_etoiles_ACTIVE(true),
        VANNE_popup_de_notation_prise_en_compte_note_3_etoiles_ACTIVE(true),
        /**
         * The five parcours_hybride switches all default to false.
         */
        VANNE_parcours_hybride_signature_sepa_ACTIVE(false),
        VANNE_parcours_hybride_souscription_pa_ACTIVE(false),
        VANNE_parcours_hybride_demande_recla_ACTIVE(false),
        VANNE_parcours_hybride_ajout_contrat_ACTIVE(false),
        VANNE_parcours_hybride_souscription_mens_ACTIVE(false),
        VANNE_ok_google_ouverture_app_ACTIVE(false),
        VANNE_projection_fin_de_mois_affiche_ACTIVE(false),
        VANNE_assistant_demenagement_affiche_ACTIVE(false),
        VANNE_bon_plans_economies_affiche_ACTIVE(false),
        /**
         * Of the three resiliation switches, only the auto one defaults to false.
         */
        VANNE_resiliation_ACTIVE(true),
        VANNE_resiliation_auto_ACTIVE(false),
        VANNE_resiliation_offre_digitale_ACTIVE(true),
        VANNE_consentement_cookies_module_CMP_affiche_ACTIVE(true),
        VANNE_projection_fin_de_mois_gaz_affiche_ACTIVE(false),
        VANNE_affichage_bloc_suivi_conso_gaz_page_profil_ACTIVE(false),
        /**
         * Defaults to false while the CMP consent switch above defaults to true, so the two start
         * in different states.
         */
        VANNE_consentement_cookies_module_CMP_TOUT_REFUSER_affiche_ACTIVE(false),
        VANNE_foyers_similaires_suspendu_tous_ACTIVE(false),
        VANNE_foyers_similaires_suspendu_om_ACTIVE(false),
        VANNE_masquer_bouton_contact_fda_elec_ACTIVE(false),
        VANNE_masquer_bouton_contact_fda_gaz_ACTIVE(false),
        VANNE_besoin_aide_ACTIVE(false),
        VANNE_parcours_ssdm_ACTIVE(false),
        VANNE_voir_contenu_accessibilite_android_ACTIVE(false),
        VANNE_parcours_creation_ec_ACTIVE(false),
        VANNE_contacts_afficher_bloc_reclamation_ACTIVE(true),
        VANNE_afficher_club_edf_ACTIVE(false),
        VANNE_nouvel_evol_conso_ACTIVE(false),
        VANNE_afficher_consentements_mistral_ACTIVE(false),
        VANNE_meteo_reseau_ecowatt_ACTIVE(false),
        VANNE_meteo_reseau_ecogaz_ACTIVE(false),
        VANNE_assistance_depannage_sinistre_online_ACTIVE(false),
        VANNE_new_visualiser_accord_commercial_ACTIVE(false),
        VANNE_dashboard_tuile_opm_ACTIVE(false),
        VANNE_opm_HistoEffacement_Calendrier_ACTIVE(false),
        VANNE_souscription_refonte_equilibre_ACTIVE(false),
        VANNE_offre_opce_ACTIVE(false),
        VANNE_defis_utiles_ACTIVE(false),
        VANNE_pilotage_objets_connectes_ACTIVE(false),
        VANNE_affichage_autoconsommation_energy_management_monoelec_ACTIVE(false),
    }
}
