/*
 * Maps each dimension name to an int identifier with the 0x7f07 prefix. A field holds the ID,
 * never the size, so numbers in names such as text_view_16_px or _percent are not the stored
 * values. The fields are static but not final, so they are read at run time, can be reassigned and
 * cannot be switch case labels. Values rise in the character-code order of the names and leave
 * gaps, so no ID can be computed from a neighbour.
 */
package com.zalvonex.edfetmoi.android.resources;

public abstract class R$dimen {
    /**
     * The first value is 0x7f070052, not the lowest number with this prefix; no field in this
     * class holds a lower one.
     */
    public static int alert_dialog_icon_margin_bottom           = 0x7f070052;
    public static int alert_dialog_icon_margin_top              = 0x7f070053;
    public static int app_rating_line_spacing                   = 0x7f070054;
    public static int app_rating_padding                        = 0x7f070055;
    public static int app_rating_title_size                     = 0x7f070056;
    public static int assurenergie_plus_covered_situation_text_margin = 0x7f070058;
    /**
     * Values skip from 0x7f070058 to 0x7f070060 between
     * assurenergie_plus_covered_situation_text_margin and this field.
     */
    public static int button_my_other_contract_padding          = 0x7f070060;
    public static int calendar_common_padding                   = 0x7f070061;
    public static int calendar_component_width_and_height       = 0x7f070062;
    /**
     * Despite "bias" in its name, the field stores the identifier 0x7f070063; the int itself is
     * not a fraction.
     */
    public static int calendar_flow_bias                        = 0x7f070063;
    public static int calendar_navigation_button_margin         = 0x7f070064;
    public static int calendar_navigation_button_padding        = 0x7f070065;
    public static int calendar_separator_common_margin          = 0x7f070066;
    public static int calendar_year_hightlight_common_margin    = 0x7f070067;
    public static int caption_padding_bottom                    = 0x7f070068;
    public static int conso_goal_calendar_item_height           = 0x7f070073;
    public static int conso_goal_calendar_item_margin           = 0x7f070074;
    /**
     * Like the two guideline _constraint_percent fields, this holds an ID (0x7f070075), not a
     * percentage, so reading the int as a number from 0 to 100 gives nothing meaningful.
     */
    public static int conso_goal_header_moonling_height_percent = 0x7f070075;
    public static int conso_goal_header_target_height           = 0x7f070076;
    public static int conso_goal_header_target_margin_top       = 0x7f070077;
    public static int conso_goal_left_guideline_constraint_percent = 0x7f070078;
    public static int conso_goal_main_title_max_width           = 0x7f070079;
    public static int conso_goal_right_guideline_constraint_percent = 0x7f07007a;
    public static int conso_similar_home_carview_margin         = 0x7f07007b;
    public static int consumption_evolution_margin              = 0x7f07007c;
    public static int consumption_years_default_text_size       = 0x7f07007d;
    public static int consumption_years_selected_text_size      = 0x7f07007e;
    /**
     * consumptions_ names follow consumption_ ones because '_' sorts before 's', which is why this
     * field gets 0x7f07007f after consumption_years_selected_text_size.
     */
    public static int consumptions_electricity_image_button_height = 0x7f07007f;
    public static int consumptions_electricity_image_button_width = 0x7f070080;
    public static int consumptions_gas_image_button_height      = 0x7f070081;
    public static int consumptions_gas_image_button_width       = 0x7f070082;
    public static int consumptions_periodic_button_width        = 0x7f070083;
    public static int consumptions_tabview_text_size            = 0x7f070084;
    public static int consumptions_unity_button_width           = 0x7f070085;
    public static int contract_button_title_size                = 0x7f070086;
    public static int contract_item_padding                     = 0x7f070087;
    /**
     * The seven small_tablet fields take consecutive IDs 0x7f070088 to 0x7f07008e in name order;
     * nothing in this class decides which of them applies on a given screen.
     */
    public static int dashboard_loyalty_club_small_tablet_illustration_margin_bottom = 0x7f070088;
    public static int dashboard_loyalty_club_small_tablet_illustration_margin_end = 0x7f070089;
    public static int dashboard_loyalty_club_small_tablet_illustration_margin_start = 0x7f07008a;
    public static int dashboard_loyalty_club_small_tablet_illustration_margin_top = 0x7f07008b;
    public static int dashboard_loyalty_club_small_tablet_illustration_size = 0x7f07008c;
    public static int dashboard_loyalty_club_small_tablet_subtitle_text_size = 0x7f07008d;
    public static int dashboard_loyalty_club_small_tablet_title_text_size = 0x7f07008e;
    public static int default_button_corner_radius              = 0x7f07008f;
    /**
     * A long gap, 0x7f07008f to 0x7f0700c1, comes before this field.
     */
    public static int edit_cookies_consent_footer_height        = 0x7f0700c1;
    public static int energy_offers_item_spacing                = 0x7f0700c2;
    public static int error_image_height                        = 0x7f0700c3;
    public static int error_image_width                         = 0x7f0700c4;
    public static int error_margin_button                       = 0x7f0700c5;
    public static int error_margin_start_end                    = 0x7f0700c6;
    public static int error_margin_top                          = 0x7f0700c7;
    public static int evol_conso_consumption_text_size          = 0x7f0700c8;
    public static int evol_conso_date_text_size                 = 0x7f0700c9;
    public static int evol_conso_title_text_size                = 0x7f0700ca;
    /**
     * Values skip from 0x7f0700ca to 0x7f0700cf between evol_conso_title_text_size and this field.
     */
    public static int height_separator_popup_profil             = 0x7f0700cf;
    public static int horizontal_max_size                       = 0x7f0700d7;
    public static int horizontal_padding                        = 0x7f0700d8;
    public static int learn_more                                = 0x7f0700dc;
    public static int load_curve_description_margin_bottom      = 0x7f0700dd;
    /**
     * Each _smartphone_landscape field is a separate ID next to its base, for example 0x7f0700dd
     * and 0x7f0700de. Nothing here links the pair, so the caller chooses between them.
     */
    public static int load_curve_description_margin_bottom_smartphone_landscape = 0x7f0700de;
    public static int load_curve_footer_height                  = 0x7f0700df;
    public static int load_curve_footer_height_smartphone_landscape = 0x7f0700e0;
    public static int load_curve_footer_view_margin_height      = 0x7f0700e1;
    public static int load_curve_footer_widgets_root_view_padding = 0x7f0700e2;
    public static int load_curve_footer_widgets_root_view_smartphone_landscape_padding = 0x7f0700e3;
    /**
     * loader_size follows every load_curve_ name because '_' sorts before 'e', which gives it
     * 0x7f0700e4.
     */
    public static int loader_size                               = 0x7f0700e4;
    public static int margin_left_info_generales                = 0x7f0700e5;
    public static int margin_right_profil_detaille              = 0x7f0700e6;
    public static int margin_right_profil_detaille_info_generales = 0x7f0700e7;
    public static int margin_top_how_description_tuto           = 0x7f0700e8;
    public static int margin_top_picto_description_tuto         = 0x7f0700e9;
    public static int margin_top_profil_detaille_question       = 0x7f0700ea;
    /**
     * Values skip from 0x7f0700ea to 0x7f0700f0 before this field.
     */
    public static int max_cta_width                             = 0x7f0700f0;
    public static int menu_icon_size                            = 0x7f0700f1;
    public static int menu_text_size                            = 0x7f0700f2;
    public static int mistral_checkbox_description_margin_end   = 0x7f0700f3;
    public static int mistral_checkbox_description_margin_start = 0x7f0700f4;
    public static int mistral_margin_end                        = 0x7f0700f5;
    public static int mistral_margin_start                      = 0x7f0700f6;
    /**
     * The IDs leap from 0x7f0700f6 to 0x7f07019d here, the largest gap in the class.
     */
    public static int newsfeed_blur_item                        = 0x7f07019d;
    public static int newsfeed_carousel_horizontal_margin       = 0x7f07019e;
    public static int newsfeed_carousel_item_old_spacing        = 0x7f07019f;
    public static int newsfeed_carousel_item_spacing            = 0x7f0701a0;
    public static int newsfeed_carousel_vertical_margin         = 0x7f0701a1;
    public static int newsfeed_daily_height_cell                = 0x7f0701a2;
    public static int newsfeed_height_banner                    = 0x7f0701a3;
    public static int newsfeed_item_date_textsize               = 0x7f0701a4;
    public static int newsfeed_item_marker_size                 = 0x7f0701a5;
    public static int newsfeed_news_height_cell                 = 0x7f0701a6;
    public static int newsfeed_no_data_button_margin            = 0x7f0701a7;
    public static int newsfeed_no_data_margin_start_end         = 0x7f0701a8;
    public static int newsfeed_radius_banner                    = 0x7f0701a9;
    public static int newsfeed_width_banner                     = 0x7f0701aa;
    /**
     * Another jump, from 0x7f0701aa to 0x7f0701ba, separates the newsfeed fields from the
     * onboarding ones.
     */
    public static int onboarding_profile_margin_end_view_tablet = 0x7f0701ba;
    public static int onboarding_profile_profile_picto_width_height_tablet = 0x7f0701bb;
    public static int onboarding_profile_top_margin_view_tablet = 0x7f0701bc;
    public static int padding_popup_profil                      = 0x7f0701bd;
    public static int profil_detaille_item_questionnaire_height = 0x7f0701be;
    public static int profil_detaille_spinner_size              = 0x7f0701bf;
    /**
     * profile_ sorts after both profil_detaille_ fields because '_' comes before 'e', so this
     * field takes 0x7f0701c0.
     */
    public static int profile_divider_left_right_margin         = 0x7f0701c0;
    public static int releve_button_text_size                   = 0x7f0701c1;
    public static int releve_flashlight_height                  = 0x7f0701c2;
    public static int releve_input_inter_spacing                = 0x7f0701c3;
    public static int releve_input_spacing                      = 0x7f0701c4;
    public static int releve_padding                            = 0x7f0701c5;
    public static int releve_text_size                          = 0x7f0701c6;
    public static int savings_margin_left_and_right             = 0x7f0701c7;
    public static int savings_margin_left_and_right_button      = 0x7f0701c8;
    public static int savings_margin_top_background             = 0x7f0701c9;
    public static int scrollSelector_height                     = 0x7f0701ca;
    public static int tariff_option_default_padding_cursor      = 0x7f0701cb;
    public static int tariff_option_default_top_margin_cursor   = 0x7f0701cc;
    public static int tariff_option_heigth_slot                 = 0x7f0701cd;
    public static int tariff_option_legend_color_size           = 0x7f0701ce;
    public static int tariff_option_legend_margin_end           = 0x7f0701cf;
    public static int tariff_option_legend_text_margin_end      = 0x7f0701d0;
    public static int tariff_option_margin_slot                 = 0x7f0701d1;
    public static int tariff_option_margin_text_slot            = 0x7f0701d2;
    public static int tariff_option_padding_cursor              = 0x7f0701d3;
    public static int tariff_option_piechart_min_size           = 0x7f0701d4;
    public static int tariff_option_side_margin_landscape       = 0x7f0701d5;
    /**
     * These fields hold IDs, not pixel counts, and they sort as text: text_view_100_px
     * (0x7f0701d7) comes before text_view_10_px (0x7f0701d8), and text_view_8_px (0x7f0701e7) and
     * text_view_9_px (0x7f0701e8) come last.
     */
    public static int text_view_100_px                          = 0x7f0701d7;
    public static int text_view_10_px                           = 0x7f0701d8;
    public static int text_view_11_px                           = 0x7f0701d9;
    public static int text_view_12_px                           = 0x7f0701da;
    public static int text_view_13_px                           = 0x7f0701db;
    public static int text_view_14_px                           = 0x7f0701dc;
    public static int text_view_15_px                           = 0x7f0701dd;
    public static int text_view_16_px                           = 0x7f0701de;
    public static int text_view_17_px                           = 0x7f0701df;
    public static int text_view_18_px                           = 0x7f0701e0;
    public static int text_view_20_px                           = 0x7f0701e1;
    public static int text_view_25_px                           = 0x7f0701e2;
    public static int text_view_26_px                           = 0x7f0701e3;
    public static int text_view_28_px                           = 0x7f0701e4;
    public static int text_view_30_px                           = 0x7f0701e5;
    public static int text_view_40_px                           = 0x7f0701e6;
    public static int text_view_8_px                            = 0x7f0701e7;
    public static int text_view_9_px                            = 0x7f0701e8;
    public static int thermometer_corner_radius                 = 0x7f0701e9;
    public static int thermometer_elevation                     = 0x7f0701ea;
    public static int thermometer_starting_point                = 0x7f0701eb;
    /**
     * Values skip from 0x7f0701eb to 0x7f0701f4 between thermometer_starting_point and this field.
     */
    public static int typical_daily_consumption_height_popup    = 0x7f0701f4;
    public static int typical_daily_consumption_width_popup     = 0x7f0701f5;
    public static int vertical_padding                          = 0x7f0701f6;
    public static int voice_assitant_heigt                      = 0x7f0701f7;
    /**
     * This field holds 0x7f0701f8, the highest value in the class.
     */
    public static int voice_assitant_width                      = 0x7f0701f8;
}
