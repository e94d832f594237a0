package com.google.android.material;

import unnamed.DrawableResources;

public final class R {

    /**
     * Each field re-exports the same-named drawable ID from DrawableResources under this class's name.
     * The class is final and has only static fields, so it serves purely as a lookup table. Code that
     * refers to com.google.android.material drawables by this class name resolves through here, so
     * removing or renaming a field breaks those references even though the drawable itself still
     * exists.
     */
    public static final class drawable
    {
        /**
         * The value is always read from the same-named field in DrawableResources and is never written
         * here as a number, so the two can't drift apart. Any change to an ID belongs in
         * DrawableResources. If those source fields are compile-time constants, Java copies the value
         * into every class that reads it here, so such classes keep the old number until they are
         * recompiled. Fields are listed in ASCII name order, which keeps a diff against
         * DrawableResources readable. The order has no effect on any value.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = DrawableResources.abc_ab_share_pack_mtrl_alpha;
        public static final int abc_action_bar_item_background_material = DrawableResources.abc_action_bar_item_background_material;
        public static final int abc_btn_borderless_material = DrawableResources.abc_btn_borderless_material;
        public static final int abc_btn_check_material = DrawableResources.abc_btn_check_material;
        public static final int abc_btn_check_material_anim = DrawableResources.abc_btn_check_material_anim;
        /**
         * The numeric suffixes are part of the resource name and must match the DrawableResources
         * field exactly. A field named _15 instead of _015 would not compile.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = DrawableResources.abc_btn_check_to_on_mtrl_000;
        public static final int abc_btn_check_to_on_mtrl_015 = DrawableResources.abc_btn_check_to_on_mtrl_015;
        public static final int abc_btn_colored_material = DrawableResources.abc_btn_colored_material;
        public static final int abc_btn_default_mtrl_shape = DrawableResources.abc_btn_default_mtrl_shape;
        public static final int abc_btn_radio_material = DrawableResources.abc_btn_radio_material;
        public static final int abc_btn_radio_material_anim = DrawableResources.abc_btn_radio_material_anim;
        public static final int abc_btn_radio_to_on_mtrl_000 = DrawableResources.abc_btn_radio_to_on_mtrl_000;
        public static final int abc_btn_radio_to_on_mtrl_015 = DrawableResources.abc_btn_radio_to_on_mtrl_015;
        public static final int abc_btn_switch_to_on_mtrl_00001 = DrawableResources.abc_btn_switch_to_on_mtrl_00001;
        public static final int abc_btn_switch_to_on_mtrl_00012 = DrawableResources.abc_btn_switch_to_on_mtrl_00012;
        public static final int abc_cab_background_internal_bg = DrawableResources.abc_cab_background_internal_bg;
        public static final int abc_cab_background_top_material = DrawableResources.abc_cab_background_top_material;
        public static final int abc_cab_background_top_mtrl_alpha = DrawableResources.abc_cab_background_top_mtrl_alpha;
        public static final int abc_control_background_material = DrawableResources.abc_control_background_material;
        public static final int abc_dialog_material_background = DrawableResources.abc_dialog_material_background;
        public static final int abc_edit_text_material = DrawableResources.abc_edit_text_material;
        public static final int abc_ic_ab_back_material = DrawableResources.abc_ic_ab_back_material;
        public static final int abc_ic_arrow_drop_right_black_24dp = DrawableResources.abc_ic_arrow_drop_right_black_24dp;
        public static final int abc_ic_clear_material = DrawableResources.abc_ic_clear_material;
        public static final int abc_ic_commit_search_api_mtrl_alpha = DrawableResources.abc_ic_commit_search_api_mtrl_alpha;
        public static final int abc_ic_go_search_api_material = DrawableResources.abc_ic_go_search_api_material;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = DrawableResources.abc_ic_menu_copy_mtrl_am_alpha;
        public static final int abc_ic_menu_cut_mtrl_alpha = DrawableResources.abc_ic_menu_cut_mtrl_alpha;
        public static final int abc_ic_menu_overflow_material = DrawableResources.abc_ic_menu_overflow_material;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = DrawableResources.abc_ic_menu_paste_mtrl_am_alpha;
        public static final int abc_ic_menu_selectall_mtrl_alpha = DrawableResources.abc_ic_menu_selectall_mtrl_alpha;
        public static final int abc_ic_menu_share_mtrl_alpha = DrawableResources.abc_ic_menu_share_mtrl_alpha;
        public static final int abc_ic_search_api_material = DrawableResources.abc_ic_search_api_material;
        public static final int abc_ic_star_black_16dp = DrawableResources.abc_ic_star_black_16dp;
        public static final int abc_ic_star_black_36dp = DrawableResources.abc_ic_star_black_36dp;
        public static final int abc_ic_star_black_48dp = DrawableResources.abc_ic_star_black_48dp;
        public static final int abc_ic_star_half_black_16dp = DrawableResources.abc_ic_star_half_black_16dp;
        public static final int abc_ic_star_half_black_36dp = DrawableResources.abc_ic_star_half_black_36dp;
        public static final int abc_ic_star_half_black_48dp = DrawableResources.abc_ic_star_half_black_48dp;
        public static final int abc_ic_voice_search_api_material = DrawableResources.abc_ic_voice_search_api_material;
        public static final int abc_item_background_holo_dark = DrawableResources.abc_item_background_holo_dark;
        public static final int abc_item_background_holo_light = DrawableResources.abc_item_background_holo_light;
        public static final int abc_list_divider_material = DrawableResources.abc_list_divider_material;
        public static final int abc_list_divider_mtrl_alpha = DrawableResources.abc_list_divider_mtrl_alpha;
        public static final int abc_list_focused_holo = DrawableResources.abc_list_focused_holo;
        public static final int abc_list_longpressed_holo = DrawableResources.abc_list_longpressed_holo;
        public static final int abc_list_pressed_holo_dark = DrawableResources.abc_list_pressed_holo_dark;
        public static final int abc_list_pressed_holo_light = DrawableResources.abc_list_pressed_holo_light;
        public static final int abc_list_selector_background_transition_holo_dark = DrawableResources.abc_list_selector_background_transition_holo_dark;
        public static final int abc_list_selector_background_transition_holo_light = DrawableResources.abc_list_selector_background_transition_holo_light;
        public static final int abc_list_selector_disabled_holo_dark = DrawableResources.abc_list_selector_disabled_holo_dark;
        public static final int abc_list_selector_disabled_holo_light = DrawableResources.abc_list_selector_disabled_holo_light;
        public static final int abc_list_selector_holo_dark = DrawableResources.abc_list_selector_holo_dark;
        public static final int abc_list_selector_holo_light = DrawableResources.abc_list_selector_holo_light;
        public static final int abc_menu_hardkey_panel_mtrl_mult = DrawableResources.abc_menu_hardkey_panel_mtrl_mult;
        public static final int abc_popup_background_mtrl_mult = DrawableResources.abc_popup_background_mtrl_mult;
        public static final int abc_ratingbar_indicator_material = DrawableResources.abc_ratingbar_indicator_material;
        public static final int abc_ratingbar_material = DrawableResources.abc_ratingbar_material;
        public static final int abc_ratingbar_small_material = DrawableResources.abc_ratingbar_small_material;
        public static final int abc_scrubber_control_off_mtrl_alpha = DrawableResources.abc_scrubber_control_off_mtrl_alpha;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = DrawableResources.abc_scrubber_control_to_pressed_mtrl_000;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = DrawableResources.abc_scrubber_control_to_pressed_mtrl_005;
        public static final int abc_scrubber_primary_mtrl_alpha = DrawableResources.abc_scrubber_primary_mtrl_alpha;
        public static final int abc_scrubber_track_mtrl_alpha = DrawableResources.abc_scrubber_track_mtrl_alpha;
        public static final int abc_seekbar_thumb_material = DrawableResources.abc_seekbar_thumb_material;
        public static final int abc_seekbar_tick_mark_material = DrawableResources.abc_seekbar_tick_mark_material;
        public static final int abc_seekbar_track_material = DrawableResources.abc_seekbar_track_material;
        public static final int abc_spinner_mtrl_am_alpha = DrawableResources.abc_spinner_mtrl_am_alpha;
        public static final int abc_spinner_textfield_background_material = DrawableResources.abc_spinner_textfield_background_material;
        public static final int abc_star_black_48dp = DrawableResources.abc_star_black_48dp;
        public static final int abc_star_half_black_48dp = DrawableResources.abc_star_half_black_48dp;
        public static final int abc_switch_thumb_material = DrawableResources.abc_switch_thumb_material;
        public static final int abc_switch_track_mtrl_alpha = DrawableResources.abc_switch_track_mtrl_alpha;
        public static final int abc_tab_indicator_material = DrawableResources.abc_tab_indicator_material;
        public static final int abc_tab_indicator_mtrl_alpha = DrawableResources.abc_tab_indicator_mtrl_alpha;
        public static final int abc_text_cursor_material = DrawableResources.abc_text_cursor_material;
        public static final int abc_text_select_handle_left_mtrl = DrawableResources.abc_text_select_handle_left_mtrl;
        public static final int abc_text_select_handle_left_mtrl_dark = DrawableResources.abc_text_select_handle_left_mtrl_dark;
        public static final int abc_text_select_handle_left_mtrl_light = DrawableResources.abc_text_select_handle_left_mtrl_light;
        public static final int abc_text_select_handle_middle_mtrl = DrawableResources.abc_text_select_handle_middle_mtrl;
        public static final int abc_text_select_handle_middle_mtrl_dark = DrawableResources.abc_text_select_handle_middle_mtrl_dark;
        public static final int abc_text_select_handle_middle_mtrl_light = DrawableResources.abc_text_select_handle_middle_mtrl_light;
        public static final int abc_text_select_handle_right_mtrl = DrawableResources.abc_text_select_handle_right_mtrl;
        public static final int abc_text_select_handle_right_mtrl_dark = DrawableResources.abc_text_select_handle_right_mtrl_dark;
        public static final int abc_text_select_handle_right_mtrl_light = DrawableResources.abc_text_select_handle_right_mtrl_light;
        public static final int abc_textfield_activated_mtrl_alpha = DrawableResources.abc_textfield_activated_mtrl_alpha;
        public static final int abc_textfield_default_mtrl_alpha = DrawableResources.abc_textfield_default_mtrl_alpha;
        public static final int abc_textfield_search_activated_mtrl_alpha = DrawableResources.abc_textfield_search_activated_mtrl_alpha;
        public static final int abc_textfield_search_default_mtrl_alpha = DrawableResources.abc_textfield_search_default_mtrl_alpha;
        public static final int abc_textfield_search_material = DrawableResources.abc_textfield_search_material;
        public static final int abc_vector_test = DrawableResources.abc_vector_test;
        /**
         * These two and the m3_avd_hide_password and m3_avd_show_password pair further down are
         * separate fields, each read from its own source field. Nothing here makes them share a value,
         * so switching a caller from one pair to the other is a change of drawable, not a rename.
         */
        public static final int avd_hide_password = DrawableResources.avd_hide_password;
        public static final int avd_show_password = DrawableResources.avd_show_password;
        /**
         * Both checked-to-unchecked and unchecked-to-checked directions are declared as separate
         * fields. Dropping one direction breaks only the code that asks for that direction, so such
         * breakage can go unnoticed until that transition is used.
         */
        public static final int btn_checkbox_checked_mtrl = DrawableResources.btn_checkbox_checked_mtrl;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = DrawableResources.btn_checkbox_checked_to_unchecked_mtrl_animation;
        public static final int btn_checkbox_unchecked_mtrl = DrawableResources.btn_checkbox_unchecked_mtrl;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = DrawableResources.btn_checkbox_unchecked_to_checked_mtrl_animation;
        public static final int btn_radio_off_mtrl = DrawableResources.btn_radio_off_mtrl;
        public static final int btn_radio_off_to_on_mtrl_animation = DrawableResources.btn_radio_off_to_on_mtrl_animation;
        public static final int btn_radio_on_mtrl = DrawableResources.btn_radio_on_mtrl;
        public static final int btn_radio_on_to_off_mtrl_animation = DrawableResources.btn_radio_on_to_off_mtrl_animation;
        public static final int design_fab_background = DrawableResources.design_fab_background;
        public static final int design_ic_visibility = DrawableResources.design_ic_visibility;
        public static final int design_ic_visibility_off = DrawableResources.design_ic_visibility_off;
        public static final int design_password_eye = DrawableResources.design_password_eye;
        public static final int design_snackbar_background = DrawableResources.design_snackbar_background;
        public static final int ic_arrow_back_black_24 = DrawableResources.ic_arrow_back_black_24;
        public static final int ic_call_answer = DrawableResources.ic_call_answer;
        public static final int ic_call_answer_low = DrawableResources.ic_call_answer_low;
        public static final int ic_call_answer_video = DrawableResources.ic_call_answer_video;
        public static final int ic_call_answer_video_low = DrawableResources.ic_call_answer_video_low;
        public static final int ic_call_decline = DrawableResources.ic_call_decline;
        public static final int ic_call_decline_low = DrawableResources.ic_call_decline_low;
        public static final int ic_clear_black_24 = DrawableResources.ic_clear_black_24;
        public static final int ic_clock_black_24dp = DrawableResources.ic_clock_black_24dp;
        public static final int ic_keyboard_black_24dp = DrawableResources.ic_keyboard_black_24dp;
        public static final int ic_m3_chip_check = DrawableResources.ic_m3_chip_check;
        public static final int ic_m3_chip_checked_circle = DrawableResources.ic_m3_chip_checked_circle;
        public static final int ic_m3_chip_close = DrawableResources.ic_m3_chip_close;
        public static final int ic_mtrl_checked_circle = DrawableResources.ic_mtrl_checked_circle;
        public static final int ic_mtrl_chip_checked_black = DrawableResources.ic_mtrl_chip_checked_black;
        public static final int ic_mtrl_chip_checked_circle = DrawableResources.ic_mtrl_chip_checked_circle;
        public static final int ic_mtrl_chip_close_circle = DrawableResources.ic_mtrl_chip_close_circle;
        public static final int ic_search_black_24 = DrawableResources.ic_search_black_24;
        public static final int indeterminate_static = DrawableResources.indeterminate_static;
        public static final int m3_avd_hide_password = DrawableResources.m3_avd_hide_password;
        public static final int m3_avd_show_password = DrawableResources.m3_avd_show_password;
        public static final int m3_bottom_sheet_drag_handle = DrawableResources.m3_bottom_sheet_drag_handle;
        public static final int m3_password_eye = DrawableResources.m3_password_eye;
        public static final int m3_popupmenu_background_overlay = DrawableResources.m3_popupmenu_background_overlay;
        public static final int m3_radiobutton_ripple = DrawableResources.m3_radiobutton_ripple;
        public static final int m3_selection_control_ripple = DrawableResources.m3_selection_control_ripple;
        public static final int m3_tabs_background = DrawableResources.m3_tabs_background;
        public static final int m3_tabs_line_indicator = DrawableResources.m3_tabs_line_indicator;
        public static final int m3_tabs_rounded_line_indicator = DrawableResources.m3_tabs_rounded_line_indicator;
        public static final int m3_tabs_transparent_background = DrawableResources.m3_tabs_transparent_background;
        public static final int material_cursor_drawable = DrawableResources.material_cursor_drawable;
        public static final int material_ic_calendar_black_24dp = DrawableResources.material_ic_calendar_black_24dp;
        public static final int material_ic_clear_black_24dp = DrawableResources.material_ic_clear_black_24dp;
        public static final int material_ic_edit_black_24dp = DrawableResources.material_ic_edit_black_24dp;
        public static final int material_ic_keyboard_arrow_left_black_24dp = DrawableResources.material_ic_keyboard_arrow_left_black_24dp;
        public static final int material_ic_keyboard_arrow_next_black_24dp = DrawableResources.material_ic_keyboard_arrow_next_black_24dp;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = DrawableResources.material_ic_keyboard_arrow_previous_black_24dp;
        public static final int material_ic_keyboard_arrow_right_black_24dp = DrawableResources.material_ic_keyboard_arrow_right_black_24dp;
        public static final int material_ic_menu_arrow_down_black_24dp = DrawableResources.material_ic_menu_arrow_down_black_24dp;
        public static final int material_ic_menu_arrow_up_black_24dp = DrawableResources.material_ic_menu_arrow_up_black_24dp;
        public static final int mtrl_bottomsheet_drag_handle = DrawableResources.mtrl_bottomsheet_drag_handle;
        /**
         * The checkbox button and icon entries name a from-state and a to-state in that order, for
         * example checked_unchecked versus unchecked_checked. Swapping the halves of a name points at
         * the reverse transition, not at a missing one, so the mistake still compiles.
         */
        public static final int mtrl_checkbox_button = DrawableResources.mtrl_checkbox_button;
        public static final int mtrl_checkbox_button_checked_unchecked = DrawableResources.mtrl_checkbox_button_checked_unchecked;
        public static final int mtrl_checkbox_button_icon = DrawableResources.mtrl_checkbox_button_icon;
        public static final int mtrl_checkbox_button_icon_checked_indeterminate = DrawableResources.mtrl_checkbox_button_icon_checked_indeterminate;
        public static final int mtrl_checkbox_button_icon_checked_unchecked = DrawableResources.mtrl_checkbox_button_icon_checked_unchecked;
        public static final int mtrl_checkbox_button_icon_indeterminate_checked = DrawableResources.mtrl_checkbox_button_icon_indeterminate_checked;
        public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = DrawableResources.mtrl_checkbox_button_icon_indeterminate_unchecked;
        public static final int mtrl_checkbox_button_icon_unchecked_checked = DrawableResources.mtrl_checkbox_button_icon_unchecked_checked;
        public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = DrawableResources.mtrl_checkbox_button_icon_unchecked_indeterminate;
        public static final int mtrl_checkbox_button_unchecked_checked = DrawableResources.mtrl_checkbox_button_unchecked_checked;
        public static final int mtrl_dialog_background = DrawableResources.mtrl_dialog_background;
        public static final int mtrl_dropdown_arrow = DrawableResources.mtrl_dropdown_arrow;
        public static final int mtrl_ic_arrow_drop_down = DrawableResources.mtrl_ic_arrow_drop_down;
        public static final int mtrl_ic_arrow_drop_up = DrawableResources.mtrl_ic_arrow_drop_up;
        public static final int mtrl_ic_cancel = DrawableResources.mtrl_ic_cancel;
        public static final int mtrl_ic_check_mark = DrawableResources.mtrl_ic_check_mark;
        public static final int mtrl_ic_checkbox_checked = DrawableResources.mtrl_ic_checkbox_checked;
        public static final int mtrl_ic_checkbox_unchecked = DrawableResources.mtrl_ic_checkbox_unchecked;
        public static final int mtrl_ic_error = DrawableResources.mtrl_ic_error;
        public static final int mtrl_ic_indeterminate = DrawableResources.mtrl_ic_indeterminate;
        public static final int mtrl_navigation_bar_item_background = DrawableResources.mtrl_navigation_bar_item_background;
        public static final int mtrl_popupmenu_background = DrawableResources.mtrl_popupmenu_background;
        public static final int mtrl_popupmenu_background_overlay = DrawableResources.mtrl_popupmenu_background_overlay;
        /**
         * The thumb entries cover single states and two-state combinations in both orders, such as
         * checked_pressed and pressed_checked. Each is its own field with its own source, so the two
         * orders are not assumed to be interchangeable.
         */
        public static final int mtrl_switch_thumb = DrawableResources.mtrl_switch_thumb;
        public static final int mtrl_switch_thumb_checked = DrawableResources.mtrl_switch_thumb_checked;
        public static final int mtrl_switch_thumb_checked_pressed = DrawableResources.mtrl_switch_thumb_checked_pressed;
        public static final int mtrl_switch_thumb_checked_unchecked = DrawableResources.mtrl_switch_thumb_checked_unchecked;
        public static final int mtrl_switch_thumb_pressed = DrawableResources.mtrl_switch_thumb_pressed;
        public static final int mtrl_switch_thumb_pressed_checked = DrawableResources.mtrl_switch_thumb_pressed_checked;
        public static final int mtrl_switch_thumb_pressed_unchecked = DrawableResources.mtrl_switch_thumb_pressed_unchecked;
        public static final int mtrl_switch_thumb_unchecked = DrawableResources.mtrl_switch_thumb_unchecked;
        public static final int mtrl_switch_thumb_unchecked_checked = DrawableResources.mtrl_switch_thumb_unchecked_checked;
        public static final int mtrl_switch_thumb_unchecked_pressed = DrawableResources.mtrl_switch_thumb_unchecked_pressed;
        public static final int mtrl_switch_track = DrawableResources.mtrl_switch_track;
        public static final int mtrl_switch_track_decoration = DrawableResources.mtrl_switch_track_decoration;
        public static final int mtrl_tabs_default_indicator = DrawableResources.mtrl_tabs_default_indicator;
        public static final int navigation_empty_icon = DrawableResources.navigation_empty_icon;
        public static final int notification_action_background = DrawableResources.notification_action_background;
        /**
         * The plain, low and pressed notification background variants are distinct fields. Keep all of
         * them when trimming this list, because each name reads its own source field.
         */
        public static final int notification_bg = DrawableResources.notification_bg;
        public static final int notification_bg_low = DrawableResources.notification_bg_low;
        public static final int notification_bg_low_normal = DrawableResources.notification_bg_low_normal;
        public static final int notification_bg_low_pressed = DrawableResources.notification_bg_low_pressed;
        public static final int notification_bg_normal = DrawableResources.notification_bg_normal;
        public static final int notification_bg_normal_pressed = DrawableResources.notification_bg_normal_pressed;
        public static final int notification_icon_background = DrawableResources.notification_icon_background;
        public static final int notification_oversize_large_icon_bg = DrawableResources.notification_oversize_large_icon_bg;
        public static final int notification_template_icon_bg = DrawableResources.notification_template_icon_bg;
        public static final int notification_template_icon_low_bg = DrawableResources.notification_template_icon_low_bg;
        public static final int notification_tile_bg = DrawableResources.notification_tile_bg;
        public static final int notify_panel_notification_icon_bg = DrawableResources.notify_panel_notification_icon_bg;
        /**
         * Like abc_vector_test above, this name is kept so that the class mirrors DrawableResources
         * field for field. Deleting an entry here has no effect on DrawableResources itself.
         */
        public static final int test_level_drawable = DrawableResources.test_level_drawable;
        public static final int tooltip_frame_dark = DrawableResources.tooltip_frame_dark;
        public static final int tooltip_frame_light = DrawableResources.tooltip_frame_light;
    }
}
