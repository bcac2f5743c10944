/*
 * Maps string-resource names to int ids through public static, non-final fields of an abstract
 * holder; the class stores only the ids, never the text they name. Reads go to the live field, so
 * a reassignment by any code is seen by every later reader. Ids rise strictly in declaration
 * order, which follows alphabetical name order, so each value is unique.
 */
package com.google.android.material;

/**
 * Abstract and method-free, it exists only to group the fields; nothing here needs an instance.
 */
public abstract class R$string {
    /**
     * The abc_ ids form one unbroken run of 27, from 2131886618 to 2131886644 for
     * abc_toolbar_collapse_description (2131886618 + 26).
     */
    public static int abc_action_bar_home_description = 2131886618;
    public static int abc_action_bar_up_description = 2131886619;
    public static int abc_action_menu_overflow_description = 2131886620;
    public static int abc_action_mode_done = 2131886621;
    public static int abc_activity_chooser_view_see_all = 2131886622;
    public static int abc_activitychooserview_choose_application = 2131886623;
    public static int abc_capital_off = 2131886624;
    public static int abc_capital_on = 2131886625;
    /**
     * The nine abc_menu_*_shortcut_label ids run 2131886626 to 2131886634, and
     * abc_prepend_shortcut_label follows next at 2131886635.
     */
    public static int abc_menu_alt_shortcut_label = 2131886626;
    public static int abc_menu_ctrl_shortcut_label = 2131886627;
    public static int abc_menu_delete_shortcut_label = 2131886628;
    public static int abc_menu_enter_shortcut_label = 2131886629;
    public static int abc_menu_function_shortcut_label = 2131886630;
    public static int abc_menu_meta_shortcut_label = 2131886631;
    public static int abc_menu_shift_shortcut_label = 2131886632;
    public static int abc_menu_space_shortcut_label = 2131886633;
    public static int abc_menu_sym_shortcut_label = 2131886634;
    public static int abc_prepend_shortcut_label = 2131886635;
    public static int abc_search_hint = 2131886636;
    public static int abc_searchview_description_clear = 2131886637;
    public static int abc_searchview_description_query = 2131886638;
    public static int abc_searchview_description_search = 2131886639;
    public static int abc_searchview_description_submit = 2131886640;
    public static int abc_searchview_description_voice = 2131886641;
    public static int abc_shareactionprovider_share_with = 2131886642;
    public static int abc_shareactionprovider_share_with_application = 2131886643;
    public static int abc_toolbar_collapse_description = 2131886644;
    /**
     * After the abc_ run the ids jump, from 2131886644 to 2131886683 here and then to 2131886800,
     * so neighbouring names are not one apart and no id can be derived by offset.
     */
    public static int appbar_scrolling_view_behavior = 2131886683;
    public static int bottom_sheet_behavior = 2131886800;
    /**
     * The three character_counter_ ids are consecutive, 2131886848 to 2131886850.
     */
    public static int character_counter_content_description = 2131886848;
    public static int character_counter_overflowed_content_description = 2131886849;
    public static int character_counter_pattern = 2131886850;
    public static int chip_text = 2131886856;
    public static int clear_text_end_icon_content_description = 2131886864;
    /**
     * error_icon_content_description at 2131887553 is 689 above the previous id, 2131886864, the
     * largest gap in this table.
     */
    public static int error_icon_content_description = 2131887553;
    public static int exposed_dropdown_menu_content_description = 2131887659;
    /**
     * Both fab_transformation_ ids are consecutive with exposed_dropdown_menu_content_description,
     * covering 2131887659 through 2131887661.
     */
    public static int fab_transformation_scrim_behavior = 2131887660;
    public static int fab_transformation_sheet_behavior = 2131887661;
    public static int hide_bottom_view_on_scroll_behavior = 2131887716;
    public static int icon_content_description = 2131887727;
    public static int item_view_role_description = 2131887733;
    /**
     * The mtrl_ entries are the longest unbroken run in this table: 36 ids from 2131888051 to
     * 2131888086, each one more than the last.
     */
    public static int mtrl_badge_numberless_content_description = 2131888051;
    public static int mtrl_chip_close_icon_content_description = 2131888052;
    public static int mtrl_exceed_max_badge_number_content_description = 2131888053;
    public static int mtrl_exceed_max_badge_number_suffix = 2131888054;
    /**
     * The mtrl_picker_ ids occupy 2131888055 to 2131888085 inside that run, 31 values, and
     * mtrl_slider_range_content_description closes it at 2131888086.
     */
    public static int mtrl_picker_a11y_next_month = 2131888055;
    public static int mtrl_picker_a11y_prev_month = 2131888056;
    public static int mtrl_picker_announce_current_selection = 2131888057;
    public static int mtrl_picker_cancel = 2131888058;
    public static int mtrl_picker_confirm = 2131888059;
    public static int mtrl_picker_date_header_selected = 2131888060;
    public static int mtrl_picker_date_header_title = 2131888061;
    public static int mtrl_picker_date_header_unselected = 2131888062;
    public static int mtrl_picker_day_of_week_column_header = 2131888063;
    public static int mtrl_picker_invalid_format = 2131888064;
    public static int mtrl_picker_invalid_format_example = 2131888065;
    public static int mtrl_picker_invalid_format_use = 2131888066;
    public static int mtrl_picker_invalid_range = 2131888067;
    public static int mtrl_picker_navigate_to_year_description = 2131888068;
    public static int mtrl_picker_out_of_range = 2131888069;
    public static int mtrl_picker_range_header_only_end_selected = 2131888070;
    public static int mtrl_picker_range_header_only_start_selected = 2131888071;
    public static int mtrl_picker_range_header_selected = 2131888072;
    public static int mtrl_picker_range_header_title = 2131888073;
    public static int mtrl_picker_range_header_unselected = 2131888074;
    public static int mtrl_picker_save = 2131888075;
    public static int mtrl_picker_text_input_date_hint = 2131888076;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131888077;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131888078;
    public static int mtrl_picker_text_input_day_abbr = 2131888079;
    public static int mtrl_picker_text_input_month_abbr = 2131888080;
    public static int mtrl_picker_text_input_year_abbr = 2131888081;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131888082;
    public static int mtrl_picker_toggle_to_day_selection = 2131888083;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131888084;
    public static int mtrl_picker_toggle_to_year_selection = 2131888085;
    public static int mtrl_slider_range_content_description = 2131888086;
    /**
     * password_toggle_content_description and the four path_password_ entries are consecutive,
     * 2131888316 to 2131888320.
     */
    public static int password_toggle_content_description = 2131888316;
    public static int path_password_eye = 2131888317;
    public static int path_password_eye_mask_strike_through = 2131888318;
    public static int path_password_eye_mask_visible = 2131888319;
    public static int path_password_strike_through = 2131888320;
    public static int search_menu_title = 2131888673;
    /**
     * Last and highest id, 2131888732.
     */
    public static int status_bar_notification_info_overflow = 2131888732;
}
