/*
 * Maps each named array resource to the integer ID Android uses to look that resource up at run
 * time; the class holds no logic, only one public static int per name. Every value shares the high
 * half 0x7F03: in Android's 0xPPTTEEEE layout the top byte 0x7F is the app package ID, the next
 * byte 0x03 is the type ID, and the low 16 bits are the entry index. Fields are listed in name
 * order by character code, and their indices rise in the same order, so the neighbours of an ID
 * can be found by name. No field reads another, and no method or shared state exists beyond the
 * fields themselves.
 */
package com.zalvonex.edfetmoi.android.resources;

/**
 * Being abstract, the class can't be instantiated, and it needs no instance because every member
 * is static. The fields are not final, so they are not compile-time constants: the compiler won't
 * inline them, they can't serve as case labels in a switch, and an assignment anywhere at run time
 * would change the ID that every later reader sees.
 */
public abstract class R$array {
   /**
    * First entry, index 0. Its value 0x7F030000 splits into package 0x7F, type 0x03 and entry
    * 0x0000. It sorts ahead of the Accueil names because ordering is by raw character code: 'S'
    * (0x53) in ASSURENERGY comes before 'c' (0x63) in Accueil, so upper-case letters precede
    * lower-case ones at the same position.
    */
   public static int ASSURENERGY_PLUS_TC_CLICK = 0x7F030000;
   /**
    * The Accueil_ prefix covers 18 consecutive entries, 0x01 through 0x12. Within it,
    * Authentification sorts ahead of MAJ because 'A' is below 'M', and the facultative block
    * precedes the mandatory block because 'f' is below 'm'.
    */
   public static int Accueil_Authentification_Fingerprint_Activate_TC_Click = 0x7F030001;
   public static int Accueil_Authentification_Fingerprint_Back_TC_Click = 0x7F030002;
   public static int Accueil_Authentification_Fingerprint_Decline_TC_Click = 0x7F030003;
   public static int Accueil_Authentification_Fingerprint_Info_TC_Click = 0x7F030004;
   public static int Accueil_Authentification_Remember_Me_Activate_TC_Click = 0x7F030005;
   public static int Accueil_Authentification_Remember_Me_Decline_TC_Click = 0x7F030006;
   public static int Accueil_Authentification_Remember_Me_Info_TC_Click = 0x7F030007;
   /**
    * Lower-case "success" follows the upper-case "Remember" entries above it because 'R' (0x52) is
    * below 's' (0x73); the same rule places it at index 0x08 rather than next to other names
    * beginning with S.
    */
   public static int Accueil_Authentification_success_fingerprint = 0x7F030008;
   public static int Accueil_Authentification_success_ssdm = 0x7F030009;
   public static int Accueil_MAJ_facultative_Contacts_TC_Click = 0x7F03000A;
   public static int Accueil_MAJ_facultative_Informations_TC_Click = 0x7F03000B;
   public static int Accueil_MAJ_facultative_Later_TC_Click = 0x7F03000C;
   public static int Accueil_MAJ_facultative_Offers_TC_Click = 0x7F03000D;
   public static int Accueil_MAJ_facultative_Update_TC_Click = 0x7F03000E;
   public static int Accueil_MAJ_mandatory_Contacts_TC_Click = 0x7F03000F;
   public static int Accueil_MAJ_mandatory_Informations_TC_Click = 0x7F030010;
   public static int Accueil_MAJ_mandatory_Offers_TC_Click = 0x7F030011;
   public static int Accueil_MAJ_mandatory_Update_TC_Click = 0x7F030012;
   /**
    * Four Authentification_ entries, 0x13 through 0x16; "success_mdp" comes last in the group
    * since lower-case 's' sorts after the upper-case "Besoin", "Connect" and "Create".
    */
   public static int Authentification_Besoin_Aide_TC_Click = 0x7F030013;
   public static int Authentification_Connect_TC_Click = 0x7F030014;
   public static int Authentification_Create_Account_TC_Click = 0x7F030015;
   public static int Authentification_success_mdp = 0x7F030016;
   /**
    * Bloc_Opm precedes Bloc_Zen_Flex_V2 ('O' below 'Z'), and Bons_plans follows both because 'o'
    * in "Bons" is above 'l' in "Bloc".
    */
   public static int Bloc_Opm_TC_Click = 0x7F030017;
   public static int Bloc_Zen_Flex_V2_Tc_Click = 0x7F030018;
   public static int Bons_plans_TC_CLICK = 0x7F030019;
   /**
    * Four Change_Provider_ entries, 0x1A through 0x1D. In each pair, the "Appel_Ok" name sorts
    * before the plain "TC" name because 'A' is below 'T'.
    */
   public static int Change_Provider_Zen_Fixe_Appel_Ok_TC_Click = 0x7F03001A;
   public static int Change_Provider_Zen_Fixe_TC_Click = 0x7F03001B;
   public static int Change_Provider_Zen_Flex_Appel_Ok_TC_Click = 0x7F03001C;
   public static int Change_Provider_Zen_Flex_TC_Click = 0x7F03001D;
   /**
    * Seven Completer_mon_profil_ entries, 0x1E through 0x24, ordered by the word after the prefix;
    * "popup" lands between "objet" and "vehicule" by plain letter order.
    */
   public static int Completer_mon_profil_equipement_categorie_TC_Click = 0x7F03001E;
   public static int Completer_mon_profil_general_categorie_TC_Click = 0x7F03001F;
   public static int Completer_mon_profil_logement_categorie_TC_Click = 0x7F030020;
   public static int Completer_mon_profil_mode_de_vie_categorie_TC_Click = 0x7F030021;
   public static int Completer_mon_profil_objet_connecte_categorie_TC_Click = 0x7F030022;
   public static int Completer_mon_profil_popup_savoir_plus_TC_Click = 0x7F030023;
   public static int Completer_mon_profil_vehicule_electrique_categorie_TC_Click = 0x7F030024;
   /**
    * Ten Confirmation_preferences_ entries, 0x25 through 0x2E. The names containing
    * "incitation_notification_connexion" sort after the "incitation_notification_bouton" ones
    * because 'b' is below 'c'.
    */
   public static int Confirmation_preferences_accepted_cookie_notification_TC_Click = 0x7F030025;
   public static int Confirmation_preferences_incitation_notification_bouton_accepter_TC_Click = 0x7F030026;
   public static int Confirmation_preferences_incitation_notification_bouton_detail_TC_Click = 0x7F030027;
   public static int Confirmation_preferences_incitation_notification_bouton_fermer_TC_Click = 0x7F030028;
   public static int Confirmation_preferences_incitation_notification_bouton_refuser_TC_Click = 0x7F030029;
   public static int Confirmation_preferences_incitation_notification_connexion_bouton_accepter_TC_Click = 0x7F03002A;
   public static int Confirmation_preferences_incitation_notification_connexion_bouton_details_TC_Click = 0x7F03002B;
   public static int Confirmation_preferences_incitation_notification_connexion_bouton_refuser_TC_Click = 0x7F03002C;
   public static int Confirmation_preferences_notifications_update_TC_Click = 0x7F03002D;
   public static int Confirmation_preferences_refused_cookie_notification_TC_Click = 0x7F03002E;
   /**
    * Contact_Ecrire precedes every ContactsEt... name because '_' (0x5F) is below 's' (0x73), and
    * ContactsEtBoutiques precedes ContactsEtServices because 'B' is below 'S'.
    */
   public static int Contact_Ecrire_a_EDFetMOI_TC_Click = 0x7F03002F;
   public static int ContactsEtBoutiques_NousContacter_AppelOK_TC_Click = 0x7F030030;
   public static int ContactsEtBoutiques_PartageFacebook_TC_Click = 0x7F030031;
   public static int ContactsEtBoutiques_PartageTwitter_TC_Click = 0x7F030032;
   public static int ContactsEtServices_TelechargerAttestation_TC_Click = 0x7F030033;
   /**
    * ContratServices_ is the largest block in this part of the file: 27 entries, 0x34 through 0x4E
    * (0x4E - 0x34 = 26, plus one). The upper-case "ServicesSouscrit..." and "ServicesSuggeres..."
    * names sort before the lower-case "souscrit...", "suggere..." and "terminate..." ones.
    */
   public static int ContratServices_ElectronicBills_TC_Click = 0x7F030034;
   public static int ContratServices_ServicesSouscrit_AssitanceDepannage_NumeroTel_TC_Click = 0x7F030035;
   public static int ContratServices_ServicesSouscrit_AssurenergiePlus_TC_Click = 0x7F030036;
   public static int ContratServices_ServicesSouscrits_Assistance_Depannage_DeclarationEnLigne_TC_Click = 0x7F030037;
   public static int ContratServices_ServicesSouscrits_Assurenergie_NomAssureur_TC_Click = 0x7F030038;
   public static int ContratServices_ServicesSouscrits_Assurenergieplus_AppelSinitre_TC_Click = 0x7F030039;
   public static int ContratServices_ServicesSouscrits_Assurenergieplus_Click_TC_Click = 0x7F03003A;
   public static int ContratServices_ServicesSouscrits_Assurenergieplus_DeclarationEnLigne_TC_Click = 0x7F03003B;
   public static int ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionElecGaz_EnLigne_TC_Click = 0x7F03003C;
   public static int ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionElecGaz_NomAssureur_TC_Click = 0x7F03003D;
   public static int ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionEquipements_EnLigne_TC_Click = 0x7F03003E;
   public static int ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionEquipements_NomAssureur_TC_Click = 0x7F03003F;
   public static int ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionHabitat_EnLigne_TC_Click = 0x7F030040;
   public static int ContratServices_ServicesSouscrits_SolutionDepannageConfianceOptionHabitat_NomAssureur_TC_Click = 0x7F030041;
   public static int ContratServices_ServicesSuggeres_AssitanceDepannage_Appeler_TC_Click = 0x7F030042;
   public static int ContratServices_ServicesSuggeres_AssitanceDepannage_NumeroTel_TC_Click = 0x7F030043;
   public static int ContratServices_ServicesSuggeres_AssitanceDepannage_Select_Package_From_Detail_TC_Click = 0x7F030044;
   public static int ContratServices_ServicesSuggeres_AssitanceDepannage_Select_Package_TC_Click = 0x7F030045;
   public static int ContratServices_ServicesSuggeres_AssitanceDepannage_TC_Click = 0x7F030046;
   public static int ContratServices_ServicesSuggeres_AssurenergiePlus_TC_Click = 0x7F030047;
   public static int ContratServices_ServicesSuggeres_Assurenergie_NumeroTel_TC_Click = 0x7F030048;
   public static int ContratServices_souscritResiliationFE_TC_Click = 0x7F030049;
   public static int ContratServices_souscritResiliationRC_TC_Click = 0x7F03004A;
   public static int ContratServices_suggereSouscitFE_TC_Click = 0x7F03004B;
   public static int ContratServices_suggereValiderSC_TC_Click = 0x7F03004C;
   public static int ContratServices_terminateElecContract_TC_Click = 0x7F03004D;
   public static int ContratServices_terminateGasContract_TC_Click = 0x7F03004E;
   /**
    * Contrat_services sorts after ContratServices because 'S' (0x53) is below '_' (0x5F), and
    * ContratsServices on the third line below comes next because '_' is below 's'. Each gets its
    * own index (0x4F, 0x50, 0x51) despite the near-identical spelling.
    */
   public static int Contrat_services_Services_souscrits_Sowee_pilotage_Debranchement_app_Sowee = 0x7F03004F;
   public static int Contrat_services_Services_souscrits_Sowee_pilotage_Pilotage_avec_app_EDF = 0x7F030050;
   public static int ContratsServices_ServicesSourcrits_Pilotage_chauffage_Sowee_ok_TC_Click = 0x7F030051;
   public static int Dashboard_Assistant_vocal_TC_Click = 0x7F030052;
   /**
    * Nine Defis_utiles_ entries, 0x53 through 0x5B. "FDA" precedes "TDB" by letter, and both
    * upper-case words precede the lower-case "activate", "conseils" and the rest.
    */
   public static int Defis_utiles_FDA_inscription_TC_Click = 0x7F030053;
   public static int Defis_utiles_TDB_follow_progress_TC_Click = 0x7F030054;
   public static int Defis_utiles_TDB_plusinfo_TC_Click = 0x7F030055;
   public static int Defis_utiles_TDB_plusinfo_marathon_TC_Click = 0x7F030056;
   public static int Defis_utiles_activate_notification_TC_Click = 0x7F030057;
   public static int Defis_utiles_conseils_astuces_TC_Click = 0x7F030058;
   public static int Defis_utiles_desinscription_TC_Click = 0x7F030059;
   public static int Defis_utiles_details_TC_Click = 0x7F03005A;
   public static int Defis_utiles_menu_TC_Click = 0x7F03005B;
   /**
    * EnergyOffers_ spans 29 entries, 0x5C through 0x78. The "Changer_de_fournisseur" names come
    * first, then "Pack_demenagement", then "Souscrire_en_ligne", because 'C' < 'P' < 'S'.
    */
   public static int EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_electricite_Offre_vert_Simulation_TC_CLICK = 0x7F03005C;
   public static int EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_electricite_Offre_vert_auto_Simulation_TC_CLICK = 0x7F03005D;
   public static int EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_electricite_Offre_vert_weekend_Simulation_TC_CLICK = 0x7F03005E;
   public static int EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_electricite_Offre_weekend_Simulation_TC_CLICK = 0x7F03005F;
   public static int EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_electricite_Offre_weekend_plus_Simulation_TC_CLICK = 0x7F030060;
   public static int EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_electricite_regional_Simulation_Resultat_TC_CLICK = 0x7F030061;
   public static int EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_gaz_Avantage_gaz_2_ans_Simulation_Resultat_TC_CLICK = 0x7F030062;
   public static int EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_gaz_Avantage_gaz_Simulation_Resultat_TC_CLICK = 0x7F030063;
   public static int EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_gaz_Avantage_gaz_durable_Simulation_Resultat_TC_CLICK = 0x7F030064;
   public static int EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_gaz_Gaz_Pe_Diane_Simulation_Resultat_TC_CLICK = 0x7F030065;
   public static int EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_ODM_gaz_Gaz_connecte_Simulation_Resultat_TC_CLICK = 0x7F030066;
   /**
    * Within each offer sub-group, the TRV names follow the ODM names because 'O' is below 'T';
    * "Tarif_bleu_Simulation" precedes "Tarif_bleu_V2_Simulation" because 'S' is below 'V'.
    */
   public static int EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_TRV_electricite_Tarif_bleu_Simulation_TC_CLICK = 0x7F030067;
   public static int EnergyOffers_Changer_de_fournisseur_logement_actuel_Appel_ok_TRV_electricite_Tarif_bleu_V2_Simulation_TC_CLICK = 0x7F030068;
   public static int EnergyOffers_Pack_demenagement_ODM_electricite_TC_Click = 0x7F030069;
   public static int EnergyOffers_Pack_demenagement_ODM_gaz_TC_Click = 0x7F03006A;
   public static int EnergyOffers_Pack_demenagement_TRV_electricite_TC_Click = 0x7F03006B;
   public static int EnergyOffers_Souscrire_en_ligne_ODM_electricite_Offre_vert_Simulation_TC_CLICK = 0x7F03006C;
   public static int EnergyOffers_Souscrire_en_ligne_ODM_electricite_Offre_vert_auto_Simulation_TC_CLICK = 0x7F03006D;
   public static int EnergyOffers_Souscrire_en_ligne_ODM_electricite_Offre_vert_weekend_Simulation_TC_CLICK = 0x7F03006E;
   public static int EnergyOffers_Souscrire_en_ligne_ODM_electricite_Offre_weekend_Simulation_TC_CLICK = 0x7F03006F;
   public static int EnergyOffers_Souscrire_en_ligne_ODM_electricite_Offre_weekend_plus_Simulation_TC_CLICK = 0x7F030070;
   public static int EnergyOffers_Souscrire_en_ligne_ODM_electricite_regional_Simulation_TC_CLICK = 0x7F030071;
   public static int EnergyOffers_Souscrire_en_ligne_ODM_gaz_Avantage_gaz_2_ans_Simulation_Resultat_TC_CLICK = 0x7F030072;
   public static int EnergyOffers_Souscrire_en_ligne_ODM_gaz_Avantage_gaz_Simulation_Resultat_TC_CLICK = 0x7F030073;
   public static int EnergyOffers_Souscrire_en_ligne_ODM_gaz_Avantage_gaz_durable_Simulation_Resultat_TC_CLICK = 0x7F030074;
   public static int EnergyOffers_Souscrire_en_ligne_ODM_gaz_Gaz_connecte_Simulation_Resultat_TC_CLICK = 0x7F030075;
   public static int EnergyOffers_Souscrire_en_ligne_TRV_electricite_Digiwatt_Simulation_TC_CLICK = 0x7F030076;
   public static int EnergyOffers_Souscrire_en_ligne_TRV_electricite_Tarif_bleu_Simulation_TC_CLICK = 0x7F030077;
   public static int EnergyOffers_Souscrire_en_ligne_TRV_electricite_Tarif_bleu_V2_Simulation_TC_CLICK = 0x7F030078;
   /**
    * Eleven EvolutionConso_ entries, 0x79 through 0x83. "clicGraphe" sorts before "clic_sur"
    * because upper-case 'G' (0x47) is below '_' (0x5F).
    */
   public static int EvolutionConso_Actualiser_TC_Click = 0x7F030079;
   public static int EvolutionConso_ElecRepartition_TC_Click = 0x7F03007A;
   public static int EvolutionConso_Fermeture_pop_in_Prevision_elec_TC_CLICK = 0x7F03007B;
   public static int EvolutionConso_GazRepartition_TC_Click = 0x7F03007C;
   public static int EvolutionConso_Profil_nonRenseigne_TC_Click = 0x7F03007D;
   public static int EvolutionConso_clicGraphe_TC_Click = 0x7F03007E;
   public static int EvolutionConso_clic_sur_Renseigner_equipements_TC_CLICK = 0x7F03007F;
   public static int EvolutionConso_nextYear_TC_Click = 0x7F030080;
   public static int EvolutionConso_previousYear_TC_Click = 0x7F030081;
   public static int EvolutionConso_siteEquilibre_TC_Click = 0x7F030082;
   public static int EvolutionConso_tournerEcran_TC_Click = 0x7F030083;
   /**
    * Six FacturePaiements_ entries (0x84 to 0x89) come before the nine FacturesPaiements entries
    * (0x8A to 0x92): after "Facture", 'P' (0x50) in the first spelling is below 's' (0x73) in the
    * second.
    */
   public static int FacturePaiements_Sepa_TC_Click = 0x7F030084;
   public static int FacturePaiements_SouscriptionMens_Bouton_TC_Click = 0x7F030085;
   public static int FacturePaiements_affichage_historique_factures = 0x7F030086;
   public static int FacturePaiements_derniere_TC_Click = 0x7F030087;
   public static int FacturePaiements_infosMens_Bouton_TC_Click = 0x7F030088;
   public static int FacturePaiements_jePaye_TC_Click = 0x7F030089;
   public static int FacturesPaiementsGererModeDePaiementAppel_TC_Click = 0x7F03008A;
   public static int FacturesPaiementsGererModeDePaiementAuto_TC_Click = 0x7F03008B;
   public static int FacturesPaiementsGererModeDePaiementEtreMensualise_TC_Click = 0x7F03008C;
   public static int FacturesPaiementsMonEcheancierNouvelleMensualiteRefus_Annuler_TC_Click = 0x7F03008D;
   public static int FacturesPaiementsMonEcheancierNouvelleMensualiteRefus_Valider_TC_Click = 0x7F03008E;
   public static int FacturesPaiementsMonEcheancierNouvelleMensualiteValidation_Annuler_TC_Click = 0x7F03008F;
   public static int FacturesPaiementsMonEcheancierNouvelleMensualiteValidation_Valider_TC_Click = 0x7F030090;
   public static int FacturesPaiementsMonEcheancier_JeRefuseMaNouvelleMensualite_TC_Click = 0x7F030091;
   public static int FacturesPaiementsMonEcheancier_JeValideMaNouvelleMensualite_TC_Click = 0x7F030092;
   /**
    * Foyer_Similaire (0x93) and Informations_Cookies (0x94) are single entries, followed by four
    * Je_demenage_ entries at 0x95 to 0x98.
    */
   public static int Foyer_Similaire_Incitation_Renseigner_Profil_TC_Click = 0x7F030093;
   public static int Informations_Cookies_modifier_preferences_cookies_TC_Click = 0x7F030094;
   public static int Je_demenage_Bons_plans_TC_CLICK = 0x7F030095;
   public static int Je_demenage_Decouvrir_offres_TC_CLICK = 0x7F030096;
   public static int Je_demenage_ShowBanner_TC_CLICK = 0x7F030097;
   public static int Je_demenage_Souscrire_en_ligne_TC_CLICK = 0x7F030098;
   /**
    * Five Know_More_Button_Vert entries, 0x99 to 0x9D; the bare "Vert_TC" name sits between
    * "Regional" and "WeekEnd" because 'T' falls between 'R' and 'W'.
    */
   public static int Know_More_Button_Vert_Auto_TC_Click = 0x7F030099;
   public static int Know_More_Button_Vert_Contrats_Services_TC_Click = 0x7F03009A;
   public static int Know_More_Button_Vert_Regional_TC_Click = 0x7F03009B;
   public static int Know_More_Button_Vert_TC_Click = 0x7F03009C;
   public static int Know_More_Button_Vert_WeekEnd_TC_Click = 0x7F03009D;
   /**
    * Thirteen Menu_ entries, 0x9E through 0xAA. Worked example: Menu_Profil_TC_Click = 0x7F0300A7
    * has entry index 0xA7 = 167, and the next name alphabetically, Menu_Releve, takes 168.
    */
   public static int Menu_ContactsEtBoutiques_TC_Click = 0x7F03009E;
   public static int Menu_ContratsEtServices_TC_Click = 0x7F03009F;
   public static int Menu_CouleurDuJour_TC_Click = 0x7F0300A0;
   public static int Menu_EvolutionConso_TC_Click = 0x7F0300A1;
   public static int Menu_FacturesEtPaiements_TC_Click = 0x7F0300A2;
   public static int Menu_JeDemenage_TC_Click = 0x7F0300A3;
   public static int Menu_LoyaltyClub_TC_Click = 0x7F0300A4;
   public static int Menu_MonFilActu_TC_Click = 0x7F0300A5;
   public static int Menu_NosOffresEnergies_TC_Click = 0x7F0300A6;
   public static int Menu_Profil_TC_Click = 0x7F0300A7;
   public static int Menu_Releve_TC_Click = 0x7F0300A8;
   public static int Menu_Savings_TC_Click = 0x7F0300A9;
   public static int Menu_TableauDeBord_TC_Click = 0x7F0300AA;
   /**
    * A single Mieux_consommer_ entry at 0xAB; "Mieux" follows "Menu" because 'i' is above 'e'.
    */
   public static int Mieux_consommer_Affichage_Affichage_Mieux_consommer_page_TC_CLICK = 0x7F0300AB;
   /**
    * MonFilActu_ covers 23 entries, 0xAC through 0xC2. Sub-names run Afficher, Calendar, Click,
    * Definir, Jajuste, then MaConsommation, Modif, Pay, Show, Tuile, each in letter order.
    */
   public static int MonFilActu_AfficherCalendrier_TC_Click = 0x7F0300AC;
   public static int MonFilActu_Calendar_Lien_Conso_Annuel_TC_Click = 0x7F0300AD;
   public static int MonFilActu_Calendar_TC_Date_Click = 0x7F0300AE;
   public static int MonFilActu_ClickBanner_TC_Click = 0x7F0300AF;
   public static int MonFilActu_DefinirParDefaut_PopUp_ChoisirCettePage_TC_Click = 0x7F0300B0;
   public static int MonFilActu_DefinirParDefaut_PopUp_PlusTard_TC_Click = 0x7F0300B1;
   public static int MonFilActu_JajusteMaMensualite_TC_Click = 0x7F0300B2;
   public static int MonFilActu_MaConsommationElectricite_JourPrecedent_Euro_TC_CLICK = 0x7F0300B3;
   public static int MonFilActu_MaConsommationElectricite_JourPrecedent_Kwh_TC_CLICK = 0x7F0300B4;
   public static int MonFilActu_MaConsommationElectricite_JourSuivant_Euro_TC_CLICK = 0x7F0300B5;
   public static int MonFilActu_MaConsommationElectricite_JourSuivant_Kwh_TC_CLICK = 0x7F0300B6;
   public static int MonFilActu_MaConsommationElectricite_OnBoarding_Compris_TC_CLICK = 0x7F0300B7;
   public static int MonFilActu_MaConsommationElectricite_OnBoarding_Passer_TC_CLICK = 0x7F0300B8;
   public static int MonFilActu_MaConsommationElectricite_RetourArriere_Euro_TC_CLICK = 0x7F0300B9;
   public static int MonFilActu_MaConsommationElectricite_RetourArriere_Kwh_TC_CLICK = 0x7F0300BA;
   /**
    * The four Swipe entries follow the RetourArriere entries ('S' above 'R') and end without the
    * _TC_ part most neighbours carry, so a search for IDs by that fragment would not find them.
    */
   public static int MonFilActu_MaConsommationElectricite_SwipeJourPrecedent_Euro = 0x7F0300BB;
   public static int MonFilActu_MaConsommationElectricite_SwipeJourPrecedent_Kwh = 0x7F0300BC;
   public static int MonFilActu_MaConsommationElectricite_SwipeJourSuivant_Euro = 0x7F0300BD;
   public static int MonFilActu_MaConsommationElectricite_SwipeJourSuivant_Kwh = 0x7F0300BE;
   public static int MonFilActu_Modif_Consentement_TC_Click = 0x7F0300BF;
   public static int MonFilActu_PayBill_TC_Click = 0x7F0300C0;
   public static int MonFilActu_ShowNewBill_TC_Click = 0x7F0300C1;
   public static int MonFilActu_Tuile_Bilan_Mensuel_Lien_Conso_TC_Click = 0x7F0300C2;
   /**
    * Mon_filActu_ (two entries, 0xC3 and 0xC4) follows MonFilActu_ because 'F' is below '_', and
    * it precedes Mon_fil_actu_ because 'A' is below '_'. The three spellings are separate fields
    * with separate IDs.
    */
   public static int Mon_filActu_MaConsommationElectricite_Jour_Euro_TC_CLICK = 0x7F0300C3;
   public static int Mon_filActu_MaConsommationElectricite_Jour_Kwh_TC_CLICK = 0x7F0300C4;
   /**
    * Eight Mon_fil_actu_ entries, 0xC5 through 0xCC, the last being the only name in the group
    * that ends in "TC_page".
    */
   public static int Mon_fil_actu_Ma_consommation_d_electricite_Jour_Euro_Affichage_Temperature_interieure_TC_CLICK = 0x7F0300C5;
   public static int Mon_fil_actu_Onboarding_ecran_mobile_TC_CLICK = 0x7F0300C6;
   public static int Mon_fil_actu_Onboarding_ecran_mobile_page_6_terminer_TC_CLICK = 0x7F0300C7;
   public static int Mon_fil_actu_Onboarding_ecran_mobile_passer_TC_CLICK = 0x7F0300C8;
   public static int Mon_fil_actu_Onboarding_ecran_tablette_TC_CLICK = 0x7F0300C9;
   public static int Mon_fil_actu_Onboarding_ecran_tablette_page_3_terminer_TC_CLICK = 0x7F0300CA;
   public static int Mon_fil_actu_Onboarding_ecran_tablette_passer_TC_CLICK = 0x7F0300CB;
   public static int Mon_fil_actu_popup_temperatures_interieurs_TC_page = 0x7F0300CC;
   /**
    * New_operation_commercial sits here under 'N', apart from the two Operation_commercial entries
    * at 0xE8 and 0xE9, because ordering uses the whole name from its first character. Newsfeed_
    * follows because '_' is below 's'.
    */
   public static int New_operation_commercial_switch_consentement_accepte = 0x7F0300CD;
   public static int Newsfeed_Loading_button_TC_Click = 0x7F0300CE;
   public static int Newsfeed_NoData_button_TC_Click = 0x7F0300CF;
   /**
    * OffreEnergie_ holds 19 entries, 0xD0 through 0xE2. "Changement_fournisseur" names precede
    * "Souscrire_en_ligne", which precedes the lower-case "fournisseur" names.
    */
   public static int OffreEnergie_Changement_fournisseur_Gaz_Avantage_2ans_TC_Click = 0x7F0300D0;
   public static int OffreEnergie_Changement_fournisseur_Gaz_Avantage_gaz_2_ans_Simulation_TC_Click = 0x7F0300D1;
   public static int OffreEnergie_Changement_fournisseur_Gaz_Avantage_gaz_Simulation_TC_Click = 0x7F0300D2;
   public static int OffreEnergie_Changement_fournisseur_Gaz_Avantage_gaz_durable_TC_Click = 0x7F0300D3;
   public static int OffreEnergie_Changement_fournisseur_Gaz_Pe_Diane_TC_Click = 0x7F0300D4;
   public static int OffreEnergie_Changement_fournisseur_Gaz_connecte_TC_Click = 0x7F0300D5;
   public static int OffreEnergie_Changement_fournisseur_Offre_EVOL_TC_Click = 0x7F0300D6;
   public static int OffreEnergie_Changement_fournisseur_Offre_electrique_regional_Click = 0x7F0300D7;
   public static int OffreEnergie_Changement_fournisseur_Vert_electrique_TC_Click = 0x7F0300D8;
   public static int OffreEnergie_Changement_fournisseur_Vert_electrique_auto_TC_Click = 0x7F0300D9;
   public static int OffreEnergie_Changement_fournisseur_Vert_electrique_week_end_TC_Click = 0x7F0300DA;
   public static int OffreEnergie_Changement_fournisseur_Week_end_TC_Click = 0x7F0300DB;
   public static int OffreEnergie_Changement_fournisseur_Week_end_plus_TC_Click = 0x7F0300DC;
   public static int OffreEnergie_Changement_fournisseur_tarif_bleu_TC_Click = 0x7F0300DD;
   public static int OffreEnergie_Changement_fournisseur_tarif_bleu_V2_TC_Click = 0x7F0300DE;
   public static int OffreEnergie_Souscrire_en_ligne_Offre_EVOL_Resultat_Simulation_TC_Click = 0x7F0300DF;
   public static int OffreEnergie_fournisseur_VertWeekEnd_TC_Click = 0x7F0300E0;
   public static int OffreEnergie_fournisseur_Vert_TC_Click = 0x7F0300E1;
   public static int OffreEnergie_fournisseur_WeekEndAuto_TC_Click = 0x7F0300E2;
   /**
    * Offre_Vertes (0xE3) follows the OffreEnergie names because 'E' is below '_'; OffresEnergie
    * (0xE4) follows because '_' is below 's'; and Offres_Energie (0xE5 to 0xE7) comes last because
    * 'E' is below '_'.
    */
   public static int Offre_Vertes_Contrats_Services_Information_TC_Click = 0x7F0300E3;
   public static int OffresEnergie_OffresElec_TarifBleu_TC_Click = 0x7F0300E4;
   public static int Offres_Energie_Gaz_PE_DIANE_Changement_De_Fournisseur_Appel_Ok_TC_Click = 0x7F0300E5;
   public static int Offres_Energie_Gaz_PE_DIANE_Changement_De_Fournisseur_TC_Click = 0x7F0300E6;
   public static int Offres_Energie_Gaz_PE_DIANE_Souscrire_En_Ligne_TC_Click = 0x7F0300E7;
   /**
    * Two Operation_commercial entries; "accepte" precedes "refuse" at 0xE8 and 0xE9.
    */
   public static int Operation_commercial_switch_consentement_accepte = 0x7F0300E8;
   public static int Operation_commercial_switch_consentement_refuse = 0x7F0300E9;
   /**
    * OptionTarifaire (0xEA) sorts after Operation because 't' in "Opt" is above 'e' in "Ope";
    * Pilotage_menu (0xEB) follows under 'P'.
    */
   public static int OptionTarifaire_Gestes_Utiles_TC_Click = 0x7F0300EA;
   public static int Pilotage_menu_TC_Click = 0x7F0300EB;
   /**
    * Profil_ covers 27 entries, 0xEC through 0x106. "Mes_Donnees" precedes "Mes_Donnes" because
    * 'e' is below 's' at the sixth letter of that word, so the two spellings stay adjacent but are
    * distinct fields.
    */
   public static int Profil_Mes_Donnees_Perso_Consentements_Mistral_TC_Click = 0x7F0300EC;
   public static int Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Gazpar_Consentements_Fermer_TC_Click = 0x7F0300ED;
   public static int Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Gazpar_Consentements_Gerer_TC_Click = 0x7F0300EE;
   public static int Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Gazpar_Consentements_choix_later_TC_Click = 0x7F0300EF;
   public static int Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Consentements_choix_later_TC_Click = 0x7F0300F0;
   public static int Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Consentements_flux_Fermer_TC_Click = 0x7F0300F1;
   public static int Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Consentements_flux_Gerer_TC_Click = 0x7F0300F2;
   public static int Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Consentements_stock_Fermer_TC_Click = 0x7F0300F3;
   public static int Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Consentements_stock_Gerer_TC_Click = 0x7F0300F4;
   public static int Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Gazpar_Consentements_Fermer_TC_Click = 0x7F0300F5;
   public static int Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Gazpar_Consentements_Gerer_TC_Click = 0x7F0300F6;
   /**
    * Lower-case "Mes_donnees" follows every upper-case "Mes_Donne..." name, and "MonIdentifiant"
    * on the second line below comes after it because 'o' in "Mon" is above 'e' in "Mes".
    */
   public static int Profil_Mes_donnees_perso_A_propos_Accessibilite_TC_Click = 0x7F0300F7;
   public static int Profil_Mes_donnees_perso_A_propos_Mentions_legales_TC_Click = 0x7F0300F8;
   public static int Profil_MonIdentifiant_PageAccueilParDefaut_Dashboard_TC_Click = 0x7F0300F9;
   public static int Profil_MonIdentifiant_PageAccueilParDefaut_Timeline_TC_Click = 0x7F0300FA;
   /**
    * From here on, Profil_ names with a lower-case word sort after all the upper-case ones:
    * adresse, deconnexion, delete, donneesPerso, email, equipements, password, telephone, voir.
    */
   public static int Profil_adresse_TC_Click = 0x7F0300FB;
   public static int Profil_deconnexion_TC_Click = 0x7F0300FC;
   public static int Profil_delete_customer_area_TC_Click = 0x7F0300FD;
   public static int Profil_delete_customer_area_ok_TC_Click = 0x7F0300FE;
   /**
    * The entry index passes one byte here, going from 0x7F0300FF to 0x7F030100 on the next line.
    * The whole low 16 bits hold the index, so the type byte stays 0x03 and up to 65536 entries
    * fit.
    */
   public static int Profil_donneesPerso_TC_Click = 0x7F0300FF;
   public static int Profil_email_TC_Click = 0x7F030100;
   public static int Profil_equipements_valide_Renseigner_profil_TC_Click = 0x7F030101;
   public static int Profil_equipements_valide_Retour_profil_conso_TC_Click = 0x7F030102;
   public static int Profil_equipements_valide_Voir_repartition_conso_cas_profil_complet_TC_Click = 0x7F030103;
   public static int Profil_password_TC_Click = 0x7F030104;
   public static int Profil_telephone_TC_Click = 0x7F030105;
   public static int Profil_voir_repartition_conso_cas_profil_incomplet_TC_Click = 0x7F030106;
   /**
    * Nine Profile_ entries, 0x107 through 0x10F. They follow every Profil_ name because '_' (0x5F)
    * is below 'e' (0x65) at the seventh character.
    */
   public static int Profile_Fingerprint_Switch_Activer_TC_Click = 0x7F030107;
   public static int Profile_Fingerprint_Switch_Desactiver_TC_Click = 0x7F030108;
   public static int Profile_Mes_donnes_perso_modifier_preferences_cookies_TC_Click = 0x7F030109;
   public static int Profile_Se_Souvenir_de_moi_Activer_TC_Click = 0x7F03010A;
   public static int Profile_Se_Souvenir_de_moi_Desactiver_TC_Click = 0x7F03010B;
   public static int Profile_gas_consent_profile_activate_button_TC_Click = 0x7F03010C;
   public static int Profile_gas_consent_profile_edit_button_TC_Click = 0x7F03010D;
   public static int Profile_linky_consent_profile_activate_button_TC_Click = 0x7F03010E;
   public static int Profile_linky_consent_profile_edit_button_TC_Click = 0x7F03010F;
   /**
    * A single RGDP_ entry at 0x110, placed before the Rel... names because upper-case 'G' is below
    * lower-case 'e'.
    */
   public static int RGDP_Info_TC_CLICK = 0x7F030110;
   /**
    * Two Releve_index_ entries precede the three Relevé_ entries because plain 'e' (U+0065) is
    * below 'é' (U+00E9). Java allows such letters in identifiers, but the source must be read with
    * a matching encoding or these names will not compile as written.
    */
   public static int Releve_index_Enedis_Elec_TC_click = 0x7F030111;
   public static int Releve_index_Grdf_Gaz_TC_click = 0x7F030112;
   public static int Relevé_Elec_TC_Click = 0x7F030113;
   public static int Relevé_Gaz_TC_Click = 0x7F030114;
   public static int Relevé_Linky_TC_Click = 0x7F030115;
   /**
    * Three Renseigner_Profil_ entries, 0x116 to 0x118; "Bouton" precedes both "Popin" names by
    * letter.
    */
   public static int Renseigner_Profil_Bouton_Conso_Fil_actu_TC_Click = 0x7F030116;
   public static int Renseigner_Profil_Popin_Conso_Fil_actu_TC_Click = 0x7F030117;
   public static int Renseigner_Profil_Popin_Conso_Profil_Conso_TC_Click = 0x7F030118;
   /**
    * Five SFO_ entries, 0x119 to 0x11D. "Alerte_save" precedes "Alerts_save_choice" because 'e' is
    * below 's' at the sixth letter of the second word.
    */
   public static int SFO_Ajuster_objectif_later_TC_Click = 0x7F030119;
   public static int SFO_Ajuster_objectif_ok_TC_Click = 0x7F03011A;
   public static int SFO_Alerte_save_TC_Click = 0x7F03011B;
   public static int SFO_Alerts_save_choice = 0x7F03011C;
   public static int SFO_Edition_validate_TC_Click = 0x7F03011D;
   /**
    * Eleven Services_souscrits_ entries, 0x11E through 0x128. Each ends in "Resiliation_CLICK";
    * the five "Solution_depannage_confiance" names are ordered by the option word that follows.
    */
   public static int Services_souscrits_Assistance_depannage_Resiliation_CLICK = 0x7F03011E;
   public static int Services_souscrits_Assurance_facture_energie_Resiliation_CLICK = 0x7F03011F;
   public static int Services_souscrits_Assurenergie_Resiliation_CLICK = 0x7F030120;
   public static int Services_souscrits_Assurenergie_plus_Resiliation_CLICK = 0x7F030121;
   public static int Services_souscrits_Facture_electronique_Resiliation_CLICK = 0x7F030122;
   public static int Services_souscrits_Releve_confiance_Resiliation_CLICK = 0x7F030123;
   public static int Services_souscrits_Solution_depannage_confiance_Resiliation_CLICK = 0x7F030124;
   public static int Services_souscrits_Solution_depannage_confiance_option_electricite_gaz_Resiliation_CLICK = 0x7F030125;
   public static int Services_souscrits_Solution_depannage_confiance_option_equipement_Resiliation_CLICK = 0x7F030126;
   public static int Services_souscrits_Solution_depannage_confiance_option_habitat_Resiliation_CLICK = 0x7F030127;
   public static int Services_souscrits_Solution_depannage_confiance_option_plomberie_Resiliation_CLICK = 0x7F030128;
   /**
    * Sixteen TableauDeBord_ entries, 0x129 through 0x138, followed by two Tableau_de_bord_ entries
    * (0x139, 0x13A), which come after them because 'D' is below '_'.
    */
   public static int TableauDeBord_Consulter_Payer_TC_Click = 0x7F030129;
   public static int TableauDeBord_DecouvrirEquilibre_TC_Click = 0x7F03012A;
   public static int TableauDeBord_Documents_TC_Click = 0x7F03012B;
   public static int TableauDeBord_EcoGeste_TC_Click = 0x7F03012C;
   public static int TableauDeBord_Ecogaz_TC_Click = 0x7F03012D;
   public static int TableauDeBord_Ecowatt_TC_Click = 0x7F03012E;
   public static int TableauDeBord_Facture_TC_Click = 0x7F03012F;
   public static int TableauDeBord_Graphe_TC_Click = 0x7F030130;
   /**
    * The three Installation_linky entries order "6mois" before "j45" and "j75" because the digit
    * '6' (0x36) is below 'j'; "j45" precedes "j75" by digit.
    */
   public static int TableauDeBord_Installation_linky_6mois_TC_Click = 0x7F030131;
   public static int TableauDeBord_Installation_linky_j45_TC_Click = 0x7F030132;
   public static int TableauDeBord_Installation_linky_j75_TC_Click = 0x7F030133;
   public static int TableauDeBord_Mensualite_TC_Click = 0x7F030134;
   public static int TableauDeBord_Mon_fil_actu_TC_Click = 0x7F030135;
   public static int TableauDeBord_OptionTarifaire_TC_Click = 0x7F030136;
   public static int TableauDeBord_Releve_TC_Click = 0x7F030137;
   public static int TableauDeBord_linky_installer_TC_Click = 0x7F030138;
   public static int Tableau_de_bord_Oxygene_Adherent_TC_Click = 0x7F030139;
   public static int Tableau_de_bord_Oxygene_Non_Adherent_TC_Click = 0x7F03013A;
   /**
    * Seven Tariff_option_ entries, 0x13B through 0x141; "EJP" and "Pilotage" come first as
    * upper-case words, then the lower-case ones.
    */
   public static int Tariff_option_EJP_activate_notification_TC_Click = 0x7F03013B;
   public static int Tariff_option_Pilotage_chauffage_Sowee_TC_Click = 0x7F03013C;
   public static int Tariff_option_Pilotage_chauffage_Sowee_ok_TC_Click = 0x7F03013D;
   public static int Tariff_option_plus_details_option_Zen_flex_TC_Click = 0x7F03013E;
   public static int Tariff_option_reduire_conso_demain_TC_Click = 0x7F03013F;
   public static int Tariff_option_zen_flex_activate_notification_TC_Click = 0x7F030140;
   public static int Tariff_option_zen_flex_historic_filter_TC_Click = 0x7F030141;
   /**
    * Three Transverse_ entries, 0x142 to 0x144, ending the upper-case-initial names.
    */
   public static int Transverse_Affichage_popup_notation_feedbackloop_TC_CLICK = 0x7F030142;
   public static int Transverse_Clic_Noter_appli_notation_feedbackloop_TC_CLICK = 0x7F030143;
   public static int Transverse_Clic_Plus_tard_notation_feedbackloop_TC_CLICK = 0x7F030144;
   /**
    * api_collection (0x145) is the first name with a lower-case initial, so it follows every
    * upper-case name, including Transverse, even though 'a' is the lowest letter.
    */
   public static int api_collection = 0x7F030145;
   /**
    * The value jumps from 0x7F030145 to 0x7F03014B: entries 0x146 to 0x14A belong to no field in
    * this class. An ID therefore can't be derived by counting fields from the top. These two names
    * also differ from the Confirmation_preferences_incitation... fields at 0x2A to 0x2C.
    */
   public static int incitation_notification_connexion_bouton_activer_TC_Click = 0x7F03014B;
   public static int incitation_notification_connexion_bouton_plus_tard_TC_Click = 0x7F03014C;
   /**
    * Lower-case tableauDeBord is a different identifier from TableauDeBord above, since Java names
    * are case-sensitive; its IDs are 0x14E and 0x14F, and index 0x14D is again absent.
    */
   public static int tableauDeBord_Demenage_TC_PAGE = 0x7F03014E;
   /**
    * This is the highest value in the class, 0x7F03014F, entry index 335. The 330 fields fill 336
    * possible indices (0 to 335) minus the six gaps at 0x146 to 0x14A and 0x14D.
    */
   public static int tableauDeBord_GrapheEquilibre_TC_PAGE = 0x7F03014F;
}
