/*
 * Holds one public static int per named string, so other code can refer to a piece of text by a
 * checked Java name instead of a literal, and pass the int to the platform's string lookup calls
 * such as getString(int). There are no methods, no instances and no logic: the abstract class is
 * only reached through its static fields, for example R$string.tempo_page_title. Field names are
 * sorted in plain character-code order, and every value is larger than the one on the line above
 * it. The values are not contiguous, so the only valid way to get an identifier is to name its
 * field. The fields are not final, so each read happens at run time and sees whatever value the
 * field holds at that moment.
 */
package com.zalvonex.edfetmoi.android.resources;

// Generated string resource identifiers.
public abstract class R$string {
    /**
     * Each field is public static but not final, so it is not a compile-time constant. Java reads
     * it at run time rather than copying the number into callers, and it cannot serve as a case
     * label in a switch. Any code that assigns to it changes what every later reader gets. Compare
     * identifiers with if/else or look them up in a map, and never write to these fields.
     */
    public static int tariff_option_opm_label_see_more_detail = 0x7f120ab4;
    public static int tariff_option_opm_label_sobriete = 0x7f120ab5;
    public static int tariff_option_opm_label_sobriete_low_electricity_prices = 0x7f120ab6;
    public static int tariff_option_opm_label_sobriete_reduce_your_consumption = 0x7f120ab7;
    public static int tariff_option_opm_label_today = 0x7f120ab8;
    public static int tariff_option_opm_label_tomorrow = 0x7f120ab9;
    public static int tariff_option_opm_label_total_earnings = 0x7f120aba;
    public static int tariff_option_opm_more_information_icon_accessibility = 0x7f120abb;
    public static int tariff_option_opm_period_accessibility = 0x7f120abc;
    public static int tariff_option_opm_popup_close_accessibility = 0x7f120abd;
    /**
     * Several message names here come in pairs, where the same name plus _accessibility is a
     * second field with its own value, for example 0x7f120abe and 0x7f120abf. A screen that sets
     * both visible text and a spoken description needs both fields named explicitly. The second
     * one is not reached by adding 1 in code, because the ordering rule below can place another
     * name between the two.
     */
    public static int tariff_option_opm_popup_historic_data_information_message_description_bonus = 0x7f120abe;
    public static int tariff_option_opm_popup_historic_data_information_message_description_bonus_accessibility = 0x7f120abf;
    public static int tariff_option_opm_popup_historic_data_information_message_description_reward = 0x7f120ac0;
    public static int tariff_option_opm_popup_historic_data_information_message_description_reward_accessibility = 0x7f120ac1;
    public static int tariff_option_opm_popup_historic_data_information_message_description_sobriety = 0x7f120ac2;
    public static int tariff_option_opm_popup_historic_data_information_message_description_sobriety_accessibility = 0x7f120ac3;
    public static int tariff_option_opm_popup_historic_data_information_message_title = 0x7f120ac4;
    public static int tariff_option_opm_popup_historic_data_information_message_title_accessiblity = 0x7f120ac5;
    public static int tariff_option_opm_redirection_to_browser_accessibility = 0x7f120ac6;
    public static int tariff_option_opm_title_consumption_review = 0x7f120ac7;
    public static int tariff_option_opm_title_consumption_review_information_popup = 0x7f120ac8;
    /**
     * Names such as this one are used exactly as they stand. Renaming a field breaks every caller
     * that refers to it, because the name is the only link between a caller and its value.
     */
    public static int tariff_option_opm_title_error_ws_bloc_days_passed = 0x7f120ac9;
    public static int tariff_option_opm_title_error_ws_bloc_tariff_option = 0x7f120aca;
    public static int tariff_option_opm_title_information_of_bonus_day = 0x7f120acb;
    public static int tariff_option_opm_title_number_of_eco_days = 0x7f120acc;
    public static int tariff_option_opm_title_number_of_sobriete_days = 0x7f120acd;
    public static int tariff_option_opm_unavailable_historic_data_description_message = 0x7f120ace;
    public static int tariff_option_opm_unavailable_historic_data_description_message_accessibility = 0x7f120acf;
    public static int tariff_option_opm_unavailable_historic_data_title_message = 0x7f120ad0;
    public static int tariff_option_opm_unavailable_historic_data_title_message_accessibility = 0x7f120ad1;
    /**
     * The three tariff_option_option_ names sort together because they share that prefix. Their
     * values run 0x7f120ad2, 0x7f120ad3 and 0x7f120ad4 only because of where they fall in the
     * order, so the neighbours carry no meaning.
     */
    public static int tariff_option_option_better_use_last_year = 0x7f120ad2;
    public static int tariff_option_option_equal_last_year = 0x7f120ad3;
    public static int tariff_option_option_not_adapted = 0x7f120ad4;
    public static int tariff_option_short_week = 0x7f120ad5;
    public static int tariff_option_short_week_end = 0x7f120ad6;
    public static int tariff_option_should_improve_consumption = 0x7f120ad7;
    public static int tariff_option_sowee_cta_label = 0x7f120ad8;
    public static int tariff_option_tariff_block_title = 0x7f120ad9;
    public static int tariff_option_technical_issues_consumption_analyse = 0x7f120ada;
    /**
     * The three tariff_option_tempo_ fields are separate from the tempo_ family further down.
     * Because "tariff_option_" sorts before "tempo_", about thirty unrelated fields lie between
     * the two groups.
     */
    public static int tariff_option_tempo_days_left = 0x7f120adb;
    public static int tariff_option_tempo_today = 0x7f120adc;
    public static int tariff_option_tempo_tomorrow = 0x7f120add;
    public static int tariff_option_zen_day = 0x7f120ade;
    /**
     * The numbers can skip. This field is 0x7f120ae0, two above tariff_option_zen_day at
     * 0x7f120ade, and no field here holds 0x7f120adf. Code that walks from one identifier to the
     * next by adding 1 would land on a value that names nothing in this table.
     */
    public static int tempo_blue_days = 0x7f120ae0;
    public static int tempo_day_blue = 0x7f120ae1;
    public static int tempo_day_date = 0x7f120ae2;
    public static int tempo_day_red = 0x7f120ae3;
    public static int tempo_day_title = 0x7f120ae4;
    public static int tempo_day_undefined = 0x7f120ae5;
    public static int tempo_day_white = 0x7f120ae6;
    public static int tempo_heures = 0x7f120ae7;
    public static int tempo_not_updated = 0x7f120ae8;
    public static int tempo_option_title = 0x7f120ae9;
    public static int tempo_page_title = 0x7f120aea;
    public static int tempo_period = 0x7f120aeb;
    public static int tempo_period_remaining = 0x7f120aec;
    public static int tempo_red_days = 0x7f120aed;
    public static int tempo_remaining_days = 0x7f120aee;
    public static int tempo_see_details = 0x7f120aef;
    public static int tempo_see_history = 0x7f120af0;
    public static int tempo_title_segmented_2 = 0x7f120af1;
    public static int tempo_update_info = 0x7f120af2;
    public static int tempo_white_days = 0x7f120af3;
    public static int terms_accessibility = 0x7f120af4;
    public static int terms_accessibility_and_legal_terms = 0x7f120af5;
    public static int terms_cookies_and_legal_terms = 0x7f120af6;
    public static int terms_general_terms = 0x7f120af7;
    public static int terms_generic_legal_terms = 0x7f120af8;
    /**
     * Sorting is by character code, not alphabet or case-insensitive order. textConsoPeriode comes
     * before text_jauge because 'C' (0x43) is below '_' (0x5F). Its value 0x7f120af9 is therefore
     * lower than text_jauge's 0x7f120afb, even though "jauge" would come first if case were
     * ignored.
     */
    public static int textConsoPeriode = 0x7f120af9;
    public static int textConsoPeriodeBis = 0x7f120afa;
    public static int text_jauge = 0x7f120afb;
    public static int text_mensualisation = 0x7f120afc;
    public static int the_article = 0x7f120afd;
    public static int timeline_cell_welcome_complete_profile = 0x7f120afe;
    public static int timeline_cell_welcome_link_complete_profile = 0x7f120aff;
    public static int timeline_eco_challenge_i_register_to_useful_challenges = 0x7f120b00;
    public static int title_activity_fragment = 0x7f120b01;
    public static int title_eco_challenge = 0x7f120b02;
    public static int title_equipments_control = 0x7f120b03;
    public static int title_first_level_fragment_public = 0x7f120b04;
    public static int title_good_plans_android = 0x7f120b05;
    public static int title_mon_demenagement = 0x7f120b06;
    public static int title_private_activity_fragment = 0x7f120b07;
    public static int to_come_date = 0x7f120b08;
    public static int toast_profil_updated = 0x7f120b09;
    /**
     * Another skip: toast_profil_updated is 0x7f120b09 and this field is 0x7f120b0c, a step of 3.
     * Only the field name ties code to a value.
     */
    public static int tradeagreements_list_add_contract = 0x7f120b0c;
    public static int tradeagreements_list_resiliated = 0x7f120b0d;
    public static int tradeagreements_list_title = 0x7f120b0e;
    /**
     * The transco02_ family keeps the suffix spelling exactly, mixing upper-case words and digits.
     * ELECTRICITE_PRO sorts before ELEC_DEREGULE because at the fifth character 'T' (0x54) is
     * below '_' (0x5F), so families are not grouped by any shorter prefix inside the suffix.
     */
    public static int transco02_ELECTRICITE_PRO = 0x7f120b0f;
    public static int transco02_ELEC_DEREGULE = 0x7f120b10;
    public static int transco02_ELEC_PE_ARIANE = 0x7f120b11;
    public static int transco02_ELEC_PE_NOWE = 0x7f120b12;
    public static int transco02_ELEC_PE_NOWEPLUS = 0x7f120b13;
    public static int transco02_ELEC_PE_VERT = 0x7f120b14;
    public static int transco02_ELEC_PE_VE_LOCALE = 0x7f120b15;
    public static int transco02_ELEC_PE_WE = 0x7f120b16;
    public static int transco02_ELEC_PE_WEB = 0x7f120b17;
    public static int transco02_ELEC_PE_ZENFLEX = 0x7f120b18;
    public static int transco02_ELEC_PF3_VE = 0x7f120b19;
    public static int transco02_ELEC_PRO_PX_FIXE_1 = 0x7f120b1a;
    public static int transco02_ESSENTIEL_GAZ = 0x7f120b1b;
    public static int transco02_ESSENTIEL_PRO = 0x7f120b1c;
    public static int transco02_GAZ = 0x7f120b1d;
    public static int transco02_GAZ_2 = 0x7f120b1e;
    public static int transco02_GAZ_NAT_PX_FIXE_1 = 0x7f120b1f;
    public static int transco02_GAZ_PE_DIANE = 0x7f120b20;
    public static int transco02_GAZ_PF2_KWH = 0x7f120b21;
    public static int transco02_GAZ_PF4_KWH = 0x7f120b22;
    public static int transco02_GAZ_PF4_KWH_CT = 0x7f120b23;
    public static int transco02_GAZ_PF4_KWH_DUR = 0x7f120b24;
    public static int transco02_GN_2 = 0x7f120b25;
    public static int transco02_MCGN_2 = 0x7f120b26;
    public static int transco02_MCGN_PG = 0x7f120b27;
    public static int transco02_MCGN_PRIX_FIXE_1 = 0x7f120b28;
    public static int transco02_MCGN_PRIX_FIXE_2 = 0x7f120b29;
    public static int transco02_OFFRE_HC_SOUPLES = 0x7f120b2a;
    public static int transco02_OFFRE_TPN = 0x7f120b2b;
    public static int transco02_PRESENCE_GAZ = 0x7f120b2c;
    public static int transco02_PRESENCE_PRO = 0x7f120b2d;
    public static int transco02_SOUPLESSE_GAZ = 0x7f120b2e;
    public static int transco02_SOUPLESSE_PRO = 0x7f120b2f;
    public static int transco02_TARIF_BLEU = 0x7f120b30;
    public static int transco02_TARIF_BLEU_GAZ = 0x7f120b31;
    public static int transco02_TARIF_BLEU_GAZ_2 = 0x7f120b32;
    public static int transco02_TARIF_BLEU_PART = 0x7f120b33;
    public static int transco02_TARIF_BLEU_PART_W_PRICING = 0x7f120b34;
    public static int transco02_TARIF_BLEU_V2 = 0x7f120b35;
    public static int transco02_TARIF_EJP_PART = 0x7f120b36;
    public static int transco02_TARIF_EJP_PRO = 0x7f120b37;
    public static int transco02_TARIF_PARTICULIER = 0x7f120b38;
    public static int transco02_TARIF_PART_V2 = 0x7f120b39;
    public static int transco02_TEMPO_PRO = 0x7f120b3a;
    /**
     * Each transcoNN_ prefix forms its own block, and the blocks follow the numeric order of the
     * two-digit prefix: 02, 03, 04, 06, 12, 19, 21, 46. A code that exists in more than one block,
     * such as BASE in transco04, transco12 and transco19, has a different value in each. The
     * prefix must therefore match the context the text is shown in.
     */
    public static int transco03_BASE_HCWE = 0x7f120b3b;
    public static int transco03_BASE_HCWELU = 0x7f120b3c;
    public static int transco03_BASE_HCWEME = 0x7f120b3d;
    public static int transco03_BASE_HCWEVE = 0x7f120b3e;
    public static int transco03_HEURES_CREUSES_12HWE = 0x7f120b3f;
    public static int transco03_HEURES_CREUSES_16HWE = 0x7f120b40;
    public static int transco03_HEURES_CREUSES_8HWE = 0x7f120b41;
    public static int transco03_HEURES_CREUSES_8HWE_SOUPLES = 0x7f120b42;
    public static int transco03_HPHC_HCWELU = 0x7f120b43;
    public static int transco03_HPHC_HCWEME = 0x7f120b44;
    public static int transco03_HPHC_HCWEVE = 0x7f120b45;
    public static int transco03_HPHC_SEWE = 0x7f120b46;
    public static int transco03_OPTION_BASE = 0x7f120b47;
    public static int transco03_OPTION_BASE_HCWE = 0x7f120b48;
    public static int transco03_OPTION_EJP = 0x7f120b49;
    public static int transco03_OPTION_HC_WE = 0x7f120b4a;
    public static int transco03_OPTION_HEURES_CREUSES = 0x7f120b4b;
    public static int transco03_OPTION_HPHC_HCWE = 0x7f120b4c;
    public static int transco03_OPTION_LIBERTE_WE = 0x7f120b4d;
    public static int transco03_OPTION_POINTE_MOBILE = 0x7f120b4e;
    public static int transco03_OPTION_TEMPO = 0x7f120b4f;
    public static int transco03_OPTION_TEMPO_BIS = 0x7f120b50;
    public static int transco03_OPTION_WE = 0x7f120b51;
    /**
     * Digits sort before letters, so B0 (0x7f120b52) and B1 (0x7f120b53) come before BASE
     * (0x7f120b54).
     */
    public static int transco04_B0 = 0x7f120b52;
    public static int transco04_B1 = 0x7f120b53;
    public static int transco04_BASE = 0x7f120b54;
    /**
     * The transco06_ names are fixed spellings and must be referenced letter for letter. For
     * example, REMBOUSREMENT_CHEQUE_RESILIE differs from REMBOURSEMENT_CHEQUE in more than its
     * ending, so it sorts after REMBOURSEMENT_VIREMENT.
     */
    public static int transco06_ANNULATION_FACTURE = 0x7f120b55;
    public static int transco06_CARTE_BANCAIRE = 0x7f120b56;
    public static int transco06_ENCAISSEMENT_CHEQUE = 0x7f120b57;
    public static int transco06_ENCAISSEMENT_CHQ_NRJ_DEMAT = 0x7f120b58;
    public static int transco06_ENCAISSEMENT_CHQ_NRJ_PAPIER = 0x7f120b59;
    public static int transco06_ENCAISSEMENT_SOCIAL = 0x7f120b5a;
    public static int transco06_ENCAISSEMENT_TIP = 0x7f120b5b;
    public static int transco06_FACTURE = 0x7f120b5c;
    public static int transco06_PRELEVEMENT = 0x7f120b5d;
    public static int transco06_REJET_CHEQUE = 0x7f120b5e;
    public static int transco06_REJET_PRELEVEMENT = 0x7f120b5f;
    public static int transco06_REJET_REMBOURSEMENT_VIREMENT = 0x7f120b60;
    public static int transco06_REJET_TIP_CHEQUE = 0x7f120b61;
    public static int transco06_REMBOURSEMENT_CHEQUE = 0x7f120b62;
    public static int transco06_REMBOURSEMENT_VIREMENT = 0x7f120b63;
    public static int transco06_REMBOUSREMENT_CHEQUE_RESILIE = 0x7f120b64;
    public static int transco06_TELEPAIEMENT = 0x7f120b65;
    public static int transco06_VIREMENT_INSTANTANE = 0x7f120b66;
    /**
     * transco12_ and transco19_ use mostly the same suffixes but do not share all of them. This
     * block also has HCZPM, HPZPM and gaz, and transco19_ has no field with any of those three
     * suffixes. A caller that switches between the two prefixes for the same suffix must handle
     * those three cases on its own.
     */
    public static int transco12_BASE = 0x7f120b67;
    public static int transco12_BASEHC_LU = 0x7f120b68;
    public static int transco12_BASEHC_ME = 0x7f120b69;
    public static int transco12_BASEHC_VE = 0x7f120b6a;
    public static int transco12_BASEHC_WE = 0x7f120b6b;
    public static int transco12_BASE_SE = 0x7f120b6c;
    public static int transco12_BASE_SEMAINE = 0x7f120b6d;
    public static int transco12_HC = 0x7f120b6e;
    public static int transco12_HCJBLANC = 0x7f120b6f;
    public static int transco12_HCJBLEU = 0x7f120b70;
    public static int transco12_HCJROUGE = 0x7f120b71;
    public static int transco12_HCNORM = 0x7f120b72;
    public static int transco12_HCPM = 0x7f120b73;
    public static int transco12_HCWE_B = 0x7f120b74;
    public static int transco12_HCWE_HC_SWE = 0x7f120b75;
    /**
     * HCZPM comes before HC_LU because 'Z' (0x5A) is below '_' (0x5F). For the same reason, every
     * name of the form HC followed by letters comes before every HC_ name in each transco block.
     */
    public static int transco12_HCZPM = 0x7f120b76;
    public static int transco12_HC_LU = 0x7f120b77;
    public static int transco12_HC_ME = 0x7f120b78;
    public static int transco12_HC_SE = 0x7f120b79;
    public static int transco12_HC_SEMAINE_SWE = 0x7f120b7a;
    public static int transco12_HC_TEMPO = 0x7f120b7b;
    public static int transco12_HC_VE = 0x7f120b7c;
    public static int transco12_HC_WE = 0x7f120b7d;
    /**
     * HC_WE_SW and HC_WE are separate fields, 0x7f120b7e and 0x7f120b7d. A suffix that is a prefix
     * of another sorts first, so the shorter name is always directly above its longer variants
     * only when no other name falls between them.
     */
    public static int transco12_HC_WE_SW = 0x7f120b7e;
    public static int transco12_HP = 0x7f120b7f;
    public static int transco12_HPJBLANC = 0x7f120b80;
    public static int transco12_HPJBLEU = 0x7f120b81;
    public static int transco12_HPJROUGE = 0x7f120b82;
    public static int transco12_HPNORM = 0x7f120b83;
    public static int transco12_HPPM = 0x7f120b84;
    public static int transco12_HPWE_HP_SWE = 0x7f120b85;
    public static int transco12_HPZPM = 0x7f120b86;
    public static int transco12_HP_LU = 0x7f120b87;
    public static int transco12_HP_ME = 0x7f120b88;
    public static int transco12_HP_SE = 0x7f120b89;
    public static int transco12_HP_SEMAINE_SWE = 0x7f120b8a;
    public static int transco12_HP_TEMPO = 0x7f120b8b;
    public static int transco12_HP_VE = 0x7f120b8c;
    public static int transco12_HP_WE_SW = 0x7f120b8d;
    public static int transco12_JNO = 0x7f120b8e;
    public static int transco12_JPM = 0x7f120b8f;
    /**
     * The lower-case gaz comes last in the transco12_ block because lower-case letters have higher
     * codes than every upper-case letter and '_'. Its value 0x7f120b90 is the highest in the
     * block.
     */
    public static int transco12_gaz = 0x7f120b90;
    /**
     * The transco19_ block starts at 0x7f120b91, right after transco12_gaz. Because transco19_ has
     * no HCZPM, HPZPM or gaz entry, positions in the two blocks do not line up: the same suffix
     * sits at a different offset from the start of each block.
     */
    public static int transco19_BASE = 0x7f120b91;
    public static int transco19_BASEHC_LU = 0x7f120b92;
    public static int transco19_BASEHC_ME = 0x7f120b93;
    public static int transco19_BASEHC_VE = 0x7f120b94;
    public static int transco19_BASEHC_WE = 0x7f120b95;
    public static int transco19_BASE_SE = 0x7f120b96;
    public static int transco19_BASE_SEMAINE = 0x7f120b97;
    public static int transco19_HC = 0x7f120b98;
    public static int transco19_HCJBLANC = 0x7f120b99;
    public static int transco19_HCJBLEU = 0x7f120b9a;
    public static int transco19_HCJROUGE = 0x7f120b9b;
    public static int transco19_HCNORM = 0x7f120b9c;
    public static int transco19_HCPM = 0x7f120b9d;
    public static int transco19_HCWE_B = 0x7f120b9e;
    public static int transco19_HCWE_HC_SWE = 0x7f120b9f;
    public static int transco19_HC_LU = 0x7f120ba0;
    public static int transco19_HC_ME = 0x7f120ba1;
    public static int transco19_HC_SE = 0x7f120ba2;
    public static int transco19_HC_SEMAINE_SWE = 0x7f120ba3;
    public static int transco19_HC_TEMPO = 0x7f120ba4;
    public static int transco19_HC_VE = 0x7f120ba5;
    public static int transco19_HC_WE = 0x7f120ba6;
    public static int transco19_HC_WE_SW = 0x7f120ba7;
    public static int transco19_HP = 0x7f120ba8;
    public static int transco19_HPJBLANC = 0x7f120ba9;
    public static int transco19_HPJBLEU = 0x7f120baa;
    public static int transco19_HPJROUGE = 0x7f120bab;
    public static int transco19_HPNORM = 0x7f120bac;
    public static int transco19_HPPM = 0x7f120bad;
    public static int transco19_HPWE_HP_SWE = 0x7f120bae;
    public static int transco19_HP_LU = 0x7f120baf;
    public static int transco19_HP_ME = 0x7f120bb0;
    public static int transco19_HP_SE = 0x7f120bb1;
    public static int transco19_HP_SEMAINE_SWE = 0x7f120bb2;
    public static int transco19_HP_TEMPO = 0x7f120bb3;
    public static int transco19_HP_VE = 0x7f120bb4;
    public static int transco19_HP_WE_SW = 0x7f120bb5;
    public static int transco19_JNO = 0x7f120bb6;
    public static int transco19_JPM = 0x7f120bb7;
    /**
     * Legend entries sort as text, not as numbers: p1, p10 to p17, then p2 to p9. Worked example:
     * p1 is 0x7f120bb8, and p1 + 1 is 0x7f120bb9, which is p10, while p2 is 0x7f120bc1. Code that
     * picks legend n must list the fields explicitly rather than add n - 1 to p1.
     */
    public static int transco21_legende_p1 = 0x7f120bb8;
    public static int transco21_legende_p10 = 0x7f120bb9;
    public static int transco21_legende_p11 = 0x7f120bba;
    public static int transco21_legende_p12 = 0x7f120bbb;
    public static int transco21_legende_p13 = 0x7f120bbc;
    public static int transco21_legende_p14 = 0x7f120bbd;
    public static int transco21_legende_p15 = 0x7f120bbe;
    public static int transco21_legende_p16 = 0x7f120bbf;
    public static int transco21_legende_p17 = 0x7f120bc0;
    public static int transco21_legende_p2 = 0x7f120bc1;
    public static int transco21_legende_p3 = 0x7f120bc2;
    public static int transco21_legende_p4 = 0x7f120bc3;
    public static int transco21_legende_p5 = 0x7f120bc4;
    public static int transco21_legende_p6 = 0x7f120bc5;
    public static int transco21_legende_p7 = 0x7f120bc6;
    public static int transco21_legende_p8 = 0x7f120bc7;
    public static int transco21_legende_p9 = 0x7f120bc8;
    /**
     * Most transco46_ codes have a second field with the _android suffix. Often the pair sits side
     * by side, as here with 0x7f120bc9 and 0x7f120bca, but the ordering rule can separate the two
     * names of a pair.
     */
    public static int transco46_BASEHC_LU = 0x7f120bc9;
    public static int transco46_BASEHC_LU_android = 0x7f120bca;
    public static int transco46_BASEHC_ME = 0x7f120bcb;
    public static int transco46_BASEHC_ME_android = 0x7f120bcc;
    public static int transco46_BASEHC_VE = 0x7f120bcd;
    public static int transco46_BASEHC_VE_android = 0x7f120bce;
    public static int transco46_BASEHC_WE = 0x7f120bcf;
    public static int transco46_BASEHC_WE_android = 0x7f120bd0;
    /**
     * Worked example of a separated pair: BASE_SE is 0x7f120bd1, and BASE_SE + 1 gives 0x7f120bd2,
     * which is BASE_SEMAINE. BASE_SE_android only comes at 0x7f120bd4, after BASE_SEMAINE_android,
     * because 'M' (0x4D) in SEMAINE is below 'a' (0x61) in android.
     */
    public static int transco46_BASE_SE = 0x7f120bd1;
    public static int transco46_BASE_SEMAINE = 0x7f120bd2;
    public static int transco46_BASE_SEMAINE_android = 0x7f120bd3;
    public static int transco46_BASE_SE_android = 0x7f120bd4;
    public static int transco46_BASE_android = 0x7f120bd5;
    public static int transco46_HC = 0x7f120bd6;
    /**
     * Here only the _android form exists for HCJBLANC, HCJBLEU and HCJROUGE, and likewise for
     * their HP counterparts. A lookup that wants the plain transco46_ name for these codes has no
     * field to use in this class.
     */
    public static int transco46_HCJBLANC_android = 0x7f120bd7;
    public static int transco46_HCJBLEU_android = 0x7f120bd8;
    public static int transco46_HCJROUGE_android = 0x7f120bd9;
    public static int transco46_HCNORM = 0x7f120bda;
    public static int transco46_HCPM = 0x7f120bdb;
    public static int transco46_HCWE_B = 0x7f120bdc;
    public static int transco46_HCWE_B_android = 0x7f120bdd;
    public static int transco46_HCWE_HC_SWE = 0x7f120bde;
    public static int transco46_HCWE_HC_SWE_android = 0x7f120bdf;
    public static int transco46_HC_LU = 0x7f120be0;
    public static int transco46_HC_LU_android = 0x7f120be1;
    public static int transco46_HC_ME = 0x7f120be2;
    public static int transco46_HC_ME_android = 0x7f120be3;
    /**
     * Same separation as BASE_SE: HC_SE is 0x7f120be4, but HC_SE_android is 0x7f120be7, with
     * HC_SEMAINE_SWE and its _android form in between.
     */
    public static int transco46_HC_SE = 0x7f120be4;
    public static int transco46_HC_SEMAINE_SWE = 0x7f120be5;
    public static int transco46_HC_SEMAINE_SWE_android = 0x7f120be6;
    public static int transco46_HC_SE_android = 0x7f120be7;
    public static int transco46_HC_VE = 0x7f120be8;
    public static int transco46_HC_VE_android = 0x7f120be9;
    public static int transco46_HC_WE_SW = 0x7f120bea;
    public static int transco46_HC_WE_SW_android = 0x7f120beb;
    public static int transco46_HP = 0x7f120bec;
    public static int transco46_HPJBLANC_android = 0x7f120bed;
    public static int transco46_HPJBLEU_android = 0x7f120bee;
    public static int transco46_HPJROUGE_android = 0x7f120bef;
    public static int transco46_HPNORM = 0x7f120bf0;
    public static int transco46_HPPM = 0x7f120bf1;
    public static int transco46_HPWE_HP_SWE = 0x7f120bf2;
    public static int transco46_HPWE_HP_SWE_android = 0x7f120bf3;
    public static int transco46_HP_LU = 0x7f120bf4;
    public static int transco46_HP_LU_android = 0x7f120bf5;
    public static int transco46_HP_ME = 0x7f120bf6;
    public static int transco46_HP_ME_android = 0x7f120bf7;
    public static int transco46_HP_SE = 0x7f120bf8;
    public static int transco46_HP_SEMAINE_SWE = 0x7f120bf9;
    public static int transco46_HP_SEMAINE_SWE_android = 0x7f120bfa;
    public static int transco46_HP_SE_android = 0x7f120bfb;
    public static int transco46_HP_VE = 0x7f120bfc;
    public static int transco46_HP_VE_android = 0x7f120bfd;
    public static int transco46_HP_WE_SW = 0x7f120bfe;
    public static int transco46_HP_WE_SW_android = 0x7f120bff;
    /**
     * JNO and JPM appear in transco46_ only with the _android suffix. This differs from transco12_
     * and transco19_, which use the bare suffix.
     */
    public static int transco46_JNO_android = 0x7f120c00;
    public static int transco46_JPM_android = 0x7f120c01;
    /**
     * The mixed-case and lower-case suffixes come after every fully upper-case one, and among them
     * NORM_Day and PM_Day come before blue_day, because upper-case 'N' and 'P' have lower codes
     * than every lower-case letter.
     */
    public static int transco46_NORM_Day = 0x7f120c02;
    public static int transco46_PM_Day = 0x7f120c03;
    public static int transco46_blue_day = 0x7f120c04;
    public static int transco46_caption_HC = 0x7f120c05;
    public static int transco46_caption_HP = 0x7f120c06;
    public static int transco46_chosen_day = 0x7f120c07;
    public static int transco46_normal_day = 0x7f120c08;
    public static int transco46_off_peak_hours = 0x7f120c09;
    public static int transco46_peak_hours = 0x7f120c0a;
    public static int transco46_red_day = 0x7f120c0b;
    public static int transco46_rush_day = 0x7f120c0c;
    public static int transco46_week = 0x7f120c0d;
    public static int transco46_week_day = 0x7f120c0e;
    public static int transco46_week_end_day = 0x7f120c0f;
    public static int transco46_weekend = 0x7f120c10;
    public static int transco46_white_day = 0x7f120c11;
    /**
     * The transco_new_graph_energy_mngt_ names sort after all transcoNN_ blocks because '_' (0x5F)
     * is above every digit. Their values 0x7f120c12 to 0x7f120c15 are therefore higher than
     * transco46_white_day at 0x7f120c11.
     */
    public static int transco_new_graph_energy_mngt_BASEHC_WE = 0x7f120c12;
    public static int transco_new_graph_energy_mngt_BASE_SE = 0x7f120c13;
    public static int transco_new_graph_energy_mngt_off_peak_hours = 0x7f120c14;
    public static int transco_new_graph_energy_mngt_peak_hours = 0x7f120c15;
    public static int transmettra_donnees = 0x7f120c16;
    public static int ttc = 0x7f120c17;
    public static int understand_send = 0x7f120c18;
    public static int unknown = 0x7f120c19;
    public static int update_app_button_update = 0x7f120c1a;
    public static int update_app_title_mandatory = 0x7f120c1b;
    public static int update_app_title_optional = 0x7f120c1c;
    public static int update_partner_title = 0x7f120c1d;
    /**
     * Another skip: update_partner_title is 0x7f120c1d and validate is 0x7f120c25, a step of 8.
     * Only the field name is a stable way to reach a value.
     */
    public static int validate = 0x7f120c25;
    public static int valider_souscription_fe_label = 0x7f120c26;
    public static int valider_souscription_fe_nom_event = 0x7f120c27;
    public static int valider_souscription_rc_label = 0x7f120c28;
    public static int valider_souscription_rc_nom_event = 0x7f120c29;
    public static int value_in_months = 0x7f120c2a;
    public static int value_in_square_meter = 0x7f120c2b;
    public static int votre_option_title = 0x7f120c2c;
    public static int waiting2 = 0x7f120c2d;
    /**
     * Names carry no guarantee about their text. What each identifier resolves to is decided where
     * the strings themselves are defined, not in this class.
     */
    public static int white_space_start = 0x7f120c2e;
    /**
     * The zenflex_ fields close the table. zenflex_tariff_option_historic at 0x7f120c36 holds the
     * highest value here. A new name that sorts after it would also need a higher value to keep
     * the table's ascending order.
     */
    public static int zenflex_hc_time_slots = 0x7f120c2f;
    public static int zenflex_hc_title_tariff_option = 0x7f120c30;
    public static int zenflex_hp_title_tariff_option = 0x7f120c31;
    public static int zenflex_main_title = 0x7f120c32;
    public static int zenflex_message = 0x7f120c33;
    public static int zenflex_message_popup = 0x7f120c34;
    public static int zenflex_tariff_option = 0x7f120c35;
    public static int zenflex_tariff_option_historic = 0x7f120c36;
}
