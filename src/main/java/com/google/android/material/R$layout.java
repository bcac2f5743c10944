/*
 * Maps layout names to int ids through public static fields of an abstract holder class that
 * cannot be instantiated directly; callers read a field by name to get its id. The fields are not
 * final, so they are not compile-time constants: each read goes to the class field, and any code
 * can reassign one, changing it for every later reader. The ids rise strictly in declaration
 * order, so no two fields share a value.
 */
package com.google.android.material;

/**
 * Declared abstract with no methods, so it serves only as a namespace for the fields below; it is
 * not final, so subclasses could still be declared.
 */
public abstract class R$layout {
    /**
     * The abc_ entries form one unbroken run where each id is the previous plus one, from
     * 2131558400 here to 2131558427 for abc_tooltip, the 28th entry (2131558400 + 27).
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * custom_dialog stands alone; the next id, 2131558518, is 17 higher, so ids are not contiguous
     * between name groups.
     */
    public static int custom_dialog = 2131558501;
    /**
     * design_ ids run consecutively from 2131558518 to 2131558532, fifteen entries in name order.
     */
    public static int design_bottom_navigation_item = 2131558518;
    public static int design_bottom_sheet_dialog = 2131558519;
    public static int design_layout_snackbar = 2131558520;
    public static int design_layout_snackbar_include = 2131558521;
    public static int design_layout_tab_icon = 2131558522;
    public static int design_layout_tab_text = 2131558523;
    public static int design_menu_item_action_area = 2131558524;
    public static int design_navigation_item = 2131558525;
    public static int design_navigation_item_header = 2131558526;
    public static int design_navigation_item_separator = 2131558527;
    public static int design_navigation_item_subheader = 2131558528;
    public static int design_navigation_menu = 2131558529;
    public static int design_navigation_menu_item = 2131558530;
    public static int design_text_input_end_icon = 2131558531;
    public static int design_text_input_start_icon = 2131558532;
    /**
     * mtrl_ ids run 2131558731 to 2131558758 in alphabetical name order, 28 consecutive values.
     */
    public static int mtrl_alert_dialog = 2131558731;
    public static int mtrl_alert_dialog_actions = 2131558732;
    public static int mtrl_alert_dialog_title = 2131558733;
    public static int mtrl_alert_select_dialog_item = 2131558734;
    public static int mtrl_alert_select_dialog_multichoice = 2131558735;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558736;
    public static int mtrl_calendar_day = 2131558737;
    public static int mtrl_calendar_day_of_week = 2131558738;
    public static int mtrl_calendar_days_of_week = 2131558739;
    public static int mtrl_calendar_horizontal = 2131558740;
    public static int mtrl_calendar_month = 2131558741;
    public static int mtrl_calendar_month_labeled = 2131558742;
    public static int mtrl_calendar_month_navigation = 2131558743;
    public static int mtrl_calendar_months = 2131558744;
    public static int mtrl_calendar_vertical = 2131558745;
    public static int mtrl_calendar_year = 2131558746;
    public static int mtrl_layout_snackbar = 2131558747;
    public static int mtrl_layout_snackbar_include = 2131558748;
    public static int mtrl_picker_actions = 2131558749;
    public static int mtrl_picker_dialog = 2131558750;
    public static int mtrl_picker_fullscreen = 2131558751;
    public static int mtrl_picker_header_dialog = 2131558752;
    public static int mtrl_picker_header_fullscreen = 2131558753;
    public static int mtrl_picker_header_selection_text = 2131558754;
    public static int mtrl_picker_header_title_text = 2131558755;
    public static int mtrl_picker_header_toggle = 2131558756;
    public static int mtrl_picker_text_input_date = 2131558757;
    public static int mtrl_picker_text_input_date_range = 2131558758;
    /**
     * The notification_ ids are not contiguous: after 2131558763 the next is 2131558765, so code
     * must not compute one id from another by adding an offset.
     */
    public static int notification_action = 2131558762;
    public static int notification_action_tombstone = 2131558763;
    public static int notification_template_custom_big = 2131558765;
    public static int notification_template_icon_group = 2131558766;
    public static int notification_template_part_chronometer = 2131558767;
    public static int notification_template_part_time = 2131558768;
    /**
     * The three select_dialog_ ids are consecutive, 2131558775 to 2131558777.
     */
    public static int select_dialog_item_material = 2131558775;
    public static int select_dialog_multichoice_material = 2131558776;
    public static int select_dialog_singlechoice_material = 2131558777;
    public static int support_simple_spinner_dropdown_item = 2131558783;
    /**
     * test_ ids run 2131558803 to 2131558811, and the text_view_ ids continue directly from
     * 2131558812, giving fourteen consecutive values across both prefixes.
     */
    public static int test_action_chip = 2131558803;
    public static int test_chip_zero_corner_radius = 2131558804;
    public static int test_design_checkbox = 2131558805;
    public static int test_design_radiobutton = 2131558806;
    public static int test_reflow_chipgroup = 2131558807;
    public static int test_toolbar = 2131558808;
    public static int test_toolbar_custom_background = 2131558809;
    public static int test_toolbar_elevation = 2131558810;
    public static int test_toolbar_surface = 2131558811;
    public static int text_view_with_line_height_from_appearance = 2131558812;
    public static int text_view_with_line_height_from_layout = 2131558813;
    public static int text_view_with_line_height_from_style = 2131558814;
    public static int text_view_with_theme_line_height = 2131558815;
    /**
     * Last and highest id in the table, 2131558816.
     */
    public static int text_view_without_line_height = 2131558816;
}
