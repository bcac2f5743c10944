/*
 * Maps each colour name to an int identifier with the 0x7f06 prefix. The stored value is the
 * identifier itself, not a colour, and nothing here says which colour it names. The fields are
 * static but not final, so they are not compile-time constants: other classes read the current
 * value at run time, any code can reassign one, and none can be a switch case label. Values rise
 * in the character-code order of the names and leave gaps, so no ID can be derived from another.
 */
package com.zalvonex.edfetmoi.android.resources;

public abstract class R$color {
    public static int agreement_terms_background                = 0x7f06001b;
    public static int alabaster                                 = 0x7f06001c;
    public static int alice_blue                                = 0x7f06001d;
    public static int alto                                      = 0x7f06001e;
    /**
     * alto, alto_2, alto_alpha and alto_old are four separate IDs, 0x7f06001e to 0x7f060021.
     * Moving a call site from one to another selects a different entry, and changing one value
     * leaves the others as they are.
     */
    public static int alto_2                                    = 0x7f06001f;
    public static int alto_alpha                                = 0x7f060020;
    public static int alto_old                                  = 0x7f060021;
    /**
     * The sequence skips 0x7f060022 and 0x7f060023 between alto_old and apple, so names that sit
     * next to each other need not have consecutive values.
     */
    public static int apple                                     = 0x7f060024;
    public static int athens_gray                               = 0x7f060025;
    /**
     * Another gap: 0x7f060026 to 0x7f06002a appear in no field, and 0x7f06002c to 0x7f06002d fall
     * between this field and background_gray_color.
     */
    public static int background_color                          = 0x7f06002b;
    public static int background_gray_color                     = 0x7f06002e;
    public static int background_green_color                    = 0x7f06002f;
    public static int background_light_grey                     = 0x7f060030;
    public static int background_scrim                          = 0x7f060033;
    public static int bali_hai                                  = 0x7f060034;
    public static int black                                     = 0x7f060036;
    /**
     * Digits sort before the underscore, so black2 (0x7f060037) comes ahead of black_15
     * (0x7f060038).
     */
    public static int black2                                    = 0x7f060037;
    public static int black_15                                  = 0x7f060038;
    public static int black_40                                  = 0x7f060039;
    /**
     * Names are compared character by character, so black_5 falls between black_40 and black_50
     * and takes 0x7f06003a; the number in a name is not related to the stored ID.
     */
    public static int black_5                                   = 0x7f06003a;
    public static int black_50                                  = 0x7f06003b;
    public static int black_60                                  = 0x7f06003c;
    public static int black_70                                  = 0x7f06003d;
    public static int black_80                                  = 0x7f06003e;
    public static int black_lighter                             = 0x7f06003f;
    public static int black_mine_shaft                          = 0x7f060040;
    public static int black_sdc                                 = 0x7f060041;
    public static int black_w_alpha                             = 0x7f060042;
    public static int bleu_description_graphe_hp_hc             = 0x7f060043;
    public static int bloc_background                           = 0x7f060044;
    public static int bloc_background_fonce                     = 0x7f060045;
    public static int bloc_background_little_fonce              = 0x7f060046;
    public static int blue                                      = 0x7f060047;
    /**
     * blue_alice (0x7f060048) and alice_blue (0x7f06001d) hold different values, so the word order
     * of the name decides which entry a caller gets.
     */
    public static int blue_alice                                = 0x7f060048;
    public static int blue_cerulean                             = 0x7f060049;
    public static int blue_donutBar                             = 0x7f06004a;
    public static int blue_ejp                                  = 0x7f06004b;
    public static int blue_grey                                 = 0x7f06004c;
    public static int blue_haze                                 = 0x7f06004d;
    public static int blue_loader                               = 0x7f06004e;
    public static int blue_sdc                                  = 0x7f06004f;
    public static int blue_squeeze                              = 0x7f060050;
    public static int boulder                                   = 0x7f060051;
    public static int bouton_tempo_bleu                         = 0x7f060052;
    public static int bouton_tempo_gris                         = 0x7f060053;
    public static int bouton_tempo_rouge                        = 0x7f060054;
    /**
     * A long gap comes before this field: the values go from 0x7f060054 straight to 0x7f060067,
     * and no field in this class holds anything in between.
     */
    public static int catalina_blue                             = 0x7f060067;
    public static int catskill_white                            = 0x7f060068;
    public static int cerulean                                  = 0x7f060069;
    public static int chambray                                  = 0x7f06006a;
    public static int chambray_2                                = 0x7f06006b;
    /**
     * The IDs jump again, from 0x7f06006b (chambray_2) to 0x7f060078, before this field.
     */
    public static int congress_blue                             = 0x7f060078;
    public static int conso_bar_client                          = 0x7f060079;
    public static int conso_bar_client_gaz                      = 0x7f06007a;
    public static int conso_bar_gaz                             = 0x7f06007b;
    public static int conso_bar_moins                           = 0x7f06007c;
    public static int conso_bar_plus                            = 0x7f06007d;
    public static int conso_bouton_text_gris                    = 0x7f06007e;
    public static int conso_goal_background_color               = 0x7f06007f;
    public static int conso_pie_elec                            = 0x7f060080;
    public static int conso_pie_elec_not_reliable               = 0x7f060081;
    public static int conso_pie_elec_selected                   = 0x7f060082;
    public static int conso_pie_gaz                             = 0x7f060083;
    public static int conso_pie_gaz_selected                    = 0x7f060084;
    public static int conso_shadow_bar_disable                  = 0x7f060085;
    public static int conso_shadow_bar_enable                   = 0x7f060086;
    public static int conso_ttc_modalite                        = 0x7f060087;
    /**
     * Each chart colour has a base field and a highlight field with adjacent IDs, for example
     * 0x7f060088 and 0x7f060089 for electricity. They are adjacent only because of name order and
     * nothing links them, so code must name each field it needs.
     */
    public static int consumption_chart_view_electricity_color  = 0x7f060088;
    public static int consumption_chart_view_electricity_highlight_color = 0x7f060089;
    public static int consumption_chart_view_gas_color          = 0x7f06008a;
    public static int consumption_chart_view_gas_highlight_color = 0x7f06008b;
    public static int consumption_evolution_text                = 0x7f06008c;
    public static int consumption_evolution_text_selected       = 0x7f06008d;
    public static int contacts_cell_phone                       = 0x7f06008e;
    public static int contacts_cell_phone_background            = 0x7f06008f;
    public static int contacts_cell_phone_unable                = 0x7f060090;
    public static int contacts_informations                     = 0x7f060091;
    public static int contacts_phone_cost                       = 0x7f060092;
    public static int coral                                     = 0x7f060093;
    public static int cotton_seed                               = 0x7f060094;
    public static int danube                                    = 0x7f060095;
    public static int danube_2                                  = 0x7f060096;
    /**
     * dark_gray (0x7f060097) and dark_grey (0x7f060098) differ only in one letter but are separate
     * identifiers. The same holds for dusty_gray and dusty_grey further down.
     */
    public static int dark_gray                                 = 0x7f060097;
    public static int dark_grey                                 = 0x7f060098;
    public static int dashboard_background_graph                = 0x7f060099;
    public static int dashboard_bloc_hphc_legend_hc             = 0x7f06009a;
    public static int dashboard_bloc_hphc_legend_hp             = 0x7f06009b;
    public static int dashboard_semaine                         = 0x7f06009c;
    public static int desert_storm                              = 0x7f06009d;
    /**
     * Values skip from 0x7f06009d to 0x7f0600c8 before this field, the widest gap in the first
     * half of the class.
     */
    public static int dodger_blue                               = 0x7f0600c8;
    public static int dove_gray                                 = 0x7f0600c9;
    public static int dove_gray_12                              = 0x7f0600ca;
    public static int dusty_gray                                = 0x7f0600cb;
    public static int dusty_grey                                = 0x7f0600cc;
    public static int dusty_grey_60                             = 0x7f0600cd;
    public static int edf_a11y_action                           = 0x7f0600ce;
    /**
     * Upper-case letters have lower character codes than lower-case ones, so edf_blue_HP
     * (0x7f0600cf) sorts ahead of edf_blue_data (0x7f0600d0).
     */
    public static int edf_blue_HP                               = 0x7f0600cf;
    public static int edf_blue_data                             = 0x7f0600d0;
    public static int edf_blue_title                            = 0x7f0600d1;
    public static int edf_bouton_bleu                           = 0x7f0600d2;
    public static int edf_bouton_bleu_pressed                   = 0x7f0600d3;
    /**
     * The suffixes 0, 200, 300, 700 and 900 are compared only as text. The IDs run 0x7f0600d4 to
     * 0x7f0600d8, one apart, whatever the distance between the suffix numbers.
     */
    public static int edf_grey_neutral_0                        = 0x7f0600d4;
    public static int edf_grey_neutral_200                      = 0x7f0600d5;
    public static int edf_grey_neutral_300                      = 0x7f0600d6;
    public static int edf_grey_neutral_700                      = 0x7f0600d7;
    public static int edf_grey_neutral_900                      = 0x7f0600d8;
    public static int edf_grey_subtitle                         = 0x7f0600d9;
    public static int edf_orange_title                          = 0x7f0600da;
    public static int edf_principales_primaire_1                = 0x7f0600db;
    /**
     * Every edf_ name comes before edit_ because 'f' precedes 'i', so this field takes 0x7f0600dc
     * right after edf_principales_primaire_1.
     */
    public static int edit_email_text                           = 0x7f0600dc;
    public static int ejp_date_close                            = 0x7f0600dd;
    public static int ejp_date_open                             = 0x7f0600de;
    public static int elec_picto                                = 0x7f0600df;
    public static int emperor                                   = 0x7f0600e0;
    public static int endeavour                                 = 0x7f0600e1;
    public static int endeavour_25                              = 0x7f0600e2;
    public static int energy_offers_default_background_color    = 0x7f0600e3;
    public static int energy_offers_item_desc_textcolor         = 0x7f0600e4;
    public static int forest_green                              = 0x7f0600e9;
    public static int gallery                                   = 0x7f0600ea;
    public static int gallery_2                                 = 0x7f0600eb;
    public static int gallery_3                                 = 0x7f0600ec;
    /**
     * gallery, gallery_2, gallery_3 and gallery_old are distinct IDs, 0x7f0600ea to 0x7f0600ed.
     * Digits sort before letters, so the _old variant comes last.
     */
    public static int gallery_old                               = 0x7f0600ed;
    public static int gas_background_contract                   = 0x7f0600ee;
    public static int gas_picto                                 = 0x7f0600ef;
    public static int graph_conso_background                    = 0x7f0600f0;
    public static int graph_conso_white_transparent             = 0x7f0600f1;
    public static int graph_conso_white_transparent_lines       = 0x7f0600f2;
    public static int gray                                      = 0x7f0600f3;
    public static int gray_goose                                = 0x7f0600f4;
    public static int gray_line                                 = 0x7f0600f5;
    public static int gray_separator                            = 0x7f0600f6;
    public static int gray_text                                 = 0x7f0600f7;
    public static int green                                     = 0x7f0600f8;
    public static int green_darker                              = 0x7f0600f9;
    public static int green_ejp                                 = 0x7f0600fa;
    public static int green_light                               = 0x7f0600fb;
    public static int green_turtle                              = 0x7f0600fc;
    public static int grey_alto                                 = 0x7f0600fd;
    public static int grey_menu                                 = 0x7f0600fe;
    public static int grey_notification                         = 0x7f0600ff;
    /**
     * The grey_ names come before greyish_bown because the underscore sorts before 'i'. The next
     * value skips from 0x7f060100 to 0x7f060103 for holy.
     */
    public static int greyish_bown                              = 0x7f060100;
    public static int holy                                      = 0x7f060103;
    public static int ic_launcher_background                    = 0x7f060104;
    public static int jungle_mist                               = 0x7f060105;
    public static int la_rioja                                  = 0x7f060106;
    public static int la_rioja_36                               = 0x7f060107;
    public static int light_green                               = 0x7f060108;
    public static int light_salmon                              = 0x7f060109;
    public static int linky_green                               = 0x7f06010a;
    public static int loadcurve_status_bar_color                = 0x7f06010b;
    public static int loader_background                         = 0x7f06010c;
    public static int loader_color                              = 0x7f06010d;
    public static int loader_text_color                         = 0x7f06010e;
    /**
     * The three loader_ names sit between loadcurve_status_bar_color and loading_text because 'e'
     * falls between 'c' and 'i'. Their closeness in value does not connect the four identifiers.
     */
    public static int loading_text                              = 0x7f06010f;
    public static int lochmara                                  = 0x7f060110;
    public static int loyalty_club_blue                         = 0x7f060111;
    public static int loyalty_club_light_blue                   = 0x7f060112;
    public static int mango                                     = 0x7f060113;
    public static int mango_20                                  = 0x7f060114;
    public static int mango_border                              = 0x7f060115;
    public static int mango_tempo                               = 0x7f060116;
    /**
     * Values jump from 0x7f060116 to 0x7f06012d before this field, and again to 0x7f060134 after
     * it.
     */
    public static int material_progress_bar                     = 0x7f06012d;
    public static int melon                                     = 0x7f060134;
    public static int mercury                                   = 0x7f060135;
    public static int mercury_2                                 = 0x7f060136;
    public static int meteo_timeline                            = 0x7f060137;
    public static int mexican_red                               = 0x7f060138;
    public static int midnight_blue                             = 0x7f060139;
    /**
     * black_mine_shaft, mine_shaft, mine_shaft_approx and mineshaft are four distinct IDs. The
     * underscore in mine_shaft sorts before the letter s, so mineshaft comes last at 0x7f06013c.
     */
    public static int mine_shaft                                = 0x7f06013a;
    public static int mine_shaft_approx                         = 0x7f06013b;
    public static int mineshaft                                 = 0x7f06013c;
    public static int moon_blue                                 = 0x7f06013d;
    /**
     * The class's largest gap ends here: from 0x7f06013d (moon_blue) the values skip to
     * 0x7f060171, and no field in this class holds anything in that range.
     */
    public static int mulberry                                  = 0x7f060171;
    public static int nevada                                    = 0x7f060172;
    public static int new_black                                 = 0x7f060173;
    public static int new_edf_blue                              = 0x7f060174;
    public static int new_edf_grey_text                         = 0x7f060175;
    public static int onahau                                    = 0x7f060178;
    public static int onboarding_grey_color                     = 0x7f060179;
    public static int opm_border_gray                           = 0x7f06017a;
    public static int orange                                    = 0x7f06017b;
    public static int orange_darker                             = 0x7f06017c;
    public static int orange_old                                = 0x7f06017d;
    public static int orange_pure                               = 0x7f06017e;
    public static int pastel_green                              = 0x7f06017f;
    public static int persion_green                             = 0x7f060180;
    public static int picton_blue                               = 0x7f060181;
    public static int pomegranate                               = 0x7f060182;
    public static int pomegranate_old                           = 0x7f060183;
    /**
     * Values skip from 0x7f060183 to 0x7f06018c before this field, so the pomegranate and profile
     * names are not neighbours in value.
     */
    public static int profile_button_alert                      = 0x7f06018c;
    public static int profile_title                             = 0x7f06018d;
    public static int purple                                    = 0x7f06018e;
    public static int push_notification_color                   = 0x7f06018f;
    public static int rajah                                     = 0x7f060191;
    /**
     * red, red_alpha, red_darker, red_ejp, red_old, red_orange and red_pure run 0x7f060192 to
     * 0x7f060198 in name order. Each is a separate entry, so replacing red with red_pure at a call
     * site picks a different one.
     */
    public static int red                                       = 0x7f060192;
    public static int red_alpha                                 = 0x7f060193;
    public static int red_darker                                = 0x7f060194;
    public static int red_ejp                                   = 0x7f060195;
    public static int red_old                                   = 0x7f060196;
    public static int red_orange                                = 0x7f060197;
    public static int red_pure                                  = 0x7f060198;
    public static int releve_form_background                    = 0x7f060199;
    public static int resolution_blue                           = 0x7f06019a;
    public static int ribbon_blue                               = 0x7f06019b;
    public static int rolling_stone                             = 0x7f06019e;
    /**
     * The science_blue group shows string order at work: _2 (0x7f0601a0) precedes _25
     * (0x7f0601a1), which precedes _3 (0x7f0601a2), before the lettered suffixes.
     */
    public static int science_blue                              = 0x7f06019f;
    public static int science_blue_2                            = 0x7f0601a0;
    public static int science_blue_25                           = 0x7f0601a1;
    public static int science_blue_3                            = 0x7f0601a2;
    public static int science_blue_darker                       = 0x7f0601a3;
    public static int science_blue_grise                        = 0x7f0601a4;
    public static int science_blue_rifter                       = 0x7f0601a5;
    /**
     * The 'r' of scroll comes after the 'i' of science, so this field follows the whole
     * science_blue group with 0x7f0601a6. The next value skips to 0x7f0601ab.
     */
    public static int scrollSelector_textColor_default          = 0x7f0601a6;
    /**
     * The three selector_ fields are ordinary int identifiers of the same form as the rest; the
     * class holds no state or logic for them.
     */
    public static int selector_fingerprint_preference_switch    = 0x7f0601ab;
    public static int selector_sliding_tab_layout_conso_textview = 0x7f0601ac;
    public static int selector_sliding_tab_layout_textview      = 0x7f0601ad;
    /**
     * The nine silver names take 0x7f0601ae to 0x7f0601b6 with no gaps, and silver_old is last
     * because 'o' sorts after 'd' of silver_darker.
     */
    public static int silver                                    = 0x7f0601ae;
    public static int silver_2                                  = 0x7f0601af;
    public static int silver_3                                  = 0x7f0601b0;
    public static int silver_approx                             = 0x7f0601b1;
    public static int silver_chalice                            = 0x7f0601b2;
    public static int silver_chalice_2                          = 0x7f0601b3;
    public static int silver_chalice_3                          = 0x7f0601b4;
    public static int silver_darker                             = 0x7f0601b5;
    public static int silver_old                                = 0x7f0601b6;
    public static int similar_home_color_25                     = 0x7f0601b7;
    public static int sliding_tab_background_selected           = 0x7f0601b8;
    public static int sun                                       = 0x7f0601b9;
    public static int sunset_orange                             = 0x7f0601ba;
    public static int sunshade                                  = 0x7f0601bb;
    public static int swiss_coffee                              = 0x7f0601bc;
    /**
     * Selected and unselected pairs are adjacent (0x7f0601c3 and 0x7f0601c4 for conso, 0x7f0601c5
     * and 0x7f0601c6 otherwise) only because their names share a prefix.
     */
    public static int tabs_background_conso_selected            = 0x7f0601c3;
    public static int tabs_background_conso_unselected          = 0x7f0601c4;
    public static int tabs_background_selected                  = 0x7f0601c5;
    public static int tabs_background_unselected                = 0x7f0601c6;
    public static int tango                                     = 0x7f0601c7;
    public static int temperature_timeline                      = 0x7f0601c8;
    public static int tendora                                   = 0x7f0601c9;
    public static int tendora_2                                 = 0x7f0601ca;
    public static int text_blanc                                = 0x7f0601cd;
    public static int text_view_black_color                     = 0x7f0601ce;
    public static int title_blue                                = 0x7f0601cf;
    public static int toolbar_default_background                = 0x7f0601d0;
    public static int toolbar_default_textcolor                 = 0x7f0601d1;
    public static int tory_blue                                 = 0x7f0601d4;
    public static int tory_blue_2                               = 0x7f0601d5;
    public static int translucent_blue                          = 0x7f0601d6;
    /**
     * The field holds the identifier 0x7f0601d7, not a colour value. Any transparency comes from
     * what the identifier resolves to, which this class does not record.
     */
    public static int transparent                               = 0x7f0601d7;
    public static int tuft_bush                                 = 0x7f0601d8;
    public static int txt_bleu                                  = 0x7f0601d9;
    public static int txt_bloc_icon                             = 0x7f0601da;
    public static int txt_white                                 = 0x7f0601db;
    /**
     * Values skip 0x7f0601dc and 0x7f0601dd between txt_white and this field.
     */
    public static int view_authentification_grey_line           = 0x7f0601de;
    public static int viking_blue                               = 0x7f0601df;
    public static int white                                     = 0x7f0601e0;
    public static int white_10                                  = 0x7f0601e1;
    public static int white_ejp                                 = 0x7f0601e2;
    public static int white_w_alpha                             = 0x7f0601e3;
    public static int yellow_ejp                                = 0x7f0601e4;
    public static int zen_description                           = 0x7f0601e5;
    /**
     * zen_title ends the class with 0x7f0601e6, the highest value in it.
     */
    public static int zen_title                                 = 0x7f0601e6;
}
