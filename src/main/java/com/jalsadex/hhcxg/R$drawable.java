/*
 * Gives each drawable resource name a fixed int ID, the value that Android calls such as
 * Resources.getDrawable(int) and ImageView.setImageResource(int) take in place of the name. The
 * 1064 fields rise by exactly one each, from 0x7f070008 for the first to 0x7f07042f for the last.
 * A field's 16-bit entry index is therefore 8 plus its zero-based position in the list. The names
 * appear in character-code order, digits before '_' and '_' before lowercase letters, and that
 * order fixes each field's place and so its number. Nothing here changes at run time, and no call
 * order applies.
 */
package com.jalsadex.hhcxg;

/**
 * Holds one int ID for each drawable resource name in the com.jalsadex.hhcxg package. Every value
 * follows the Android resource ID layout 0xPPTTEEEE: package byte PP, type byte TT, and a 16-bit
 * entry index EEEE. Here PP is always 0x7f and TT is always 0x07, so only the low 16 bits tell two
 * drawables apart. Each name maps to its own value, and no two fields share one. The fields are
 * static final int constants, so javac copies their values into every class that reads them. A
 * class compiled against an older copy of this file keeps the older numbers until it is recompiled
 * too.
 */
public final class R$drawable {
  /**
   * First field and lowest ID. Taking 0x7f070008 apart, id >>> 24 gives 0x7f, (id >>> 16) & 0xff
   * gives 0x07 and id & 0xffff gives entry 8. In decimal it is 2131165192: 2130706432 for
   * 0x7f000000, plus 458752 for 0x070000, plus 8. The top byte 0x7f is below 0x80, so the int is
   * positive, and signed and unsigned right shifts give the same bytes.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070008;
  /**
   * One above the field before: 0x7f070008 + 1 = 0x7f070009. The same step holds down the list, so
   * position p, counted from 0, has entry 8 + p; here p is 1 and the entry is 9. The ends agree
   * with this: the last field is at p = 1063 and holds 8 + 1063 = 1071, which is 0x042f.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070009;
  public static final int abc_btn_borderless_material = 0x7f07000a;
  /**
   * abc_btn_check_material (entry 0x0b) sorts straight before abc_btn_check_material_anim (0x0c)
   * because a name that is a prefix of another comes ahead of it. The two IDs differ by one only
   * because no other name falls between them; the numbers carry no link between the two resources.
   */
  public static final int abc_btn_check_material = 0x7f07000b;
  public static final int abc_btn_check_material_anim = 0x7f07000c;
  /**
   * The _000 and _015 suffixes are zero-padded, so character order matches numeric order and the
   * two take entries 0x0d and 0x0e. Without padding, a suffix 15 would sort ahead of a suffix 2,
   * since '1' (0x31) is below '2' (0x32).
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000d;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000e;
  public static final int abc_btn_colored_material = 0x7f07000f;
  public static final int abc_btn_default_mtrl_shape = 0x7f070010;
  public static final int abc_btn_radio_material = 0x7f070011;
  public static final int abc_btn_radio_material_anim = 0x7f070012;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;
  /**
   * The padded suffixes 00001 and 00012 first differ at their fourth character, '0' against '1',
   * so they land at 0x15 and 0x16 in numeric order.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070015;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070016;
  public static final int abc_cab_background_internal_bg = 0x7f070017;
  public static final int abc_cab_background_top_material = 0x7f070018;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070019;
  public static final int abc_control_background_material = 0x7f07001a;
  public static final int abc_dialog_material_background = 0x7f07001b;
  public static final int abc_edit_text_material = 0x7f07001c;
  public static final int abc_ic_ab_back_material = 0x7f07001d;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001e;
  public static final int abc_ic_clear_material = 0x7f07001f;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070020;
  public static final int abc_ic_go_search_api_material = 0x7f070021;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070022;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070023;
  public static final int abc_ic_menu_overflow_material = 0x7f070024;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070025;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070026;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070027;
  public static final int abc_ic_search_api_material = 0x7f070028;
  public static final int abc_ic_voice_search_api_material = 0x7f070029;
  /**
   * abc_item_background_holo_dark (0x2a) and _holo_light (0x2b) differ only in the last word, and
   * 'd' sorts before 'l'. The same dark-then-light pairing repeats through the abc_list_ names
   * below, each pair one apart: 0x30/0x31, 0x32/0x33, 0x34/0x35 and 0x36/0x37.
   */
  public static final int abc_item_background_holo_dark = 0x7f07002a;
  public static final int abc_item_background_holo_light = 0x7f07002b;
  public static final int abc_list_divider_material = 0x7f07002c;
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002d;
  public static final int abc_list_focused_holo = 0x7f07002e;
  public static final int abc_list_longpressed_holo = 0x7f07002f;
  public static final int abc_list_pressed_holo_dark = 0x7f070030;
  public static final int abc_list_pressed_holo_light = 0x7f070031;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070032;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070033;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070034;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070035;
  public static final int abc_list_selector_holo_dark = 0x7f070036;
  public static final int abc_list_selector_holo_light = 0x7f070037;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070038;
  public static final int abc_popup_background_mtrl_mult = 0x7f070039;
  /**
   * The three abc_ratingbar_ names take 0x3a, 0x3b and 0x3c. The middle one is the shortest name
   * yet not first, because order is decided at the first differing character ('i', 'm', 's'), not
   * by length.
   */
  public static final int abc_ratingbar_indicator_material = 0x7f07003a;
  public static final int abc_ratingbar_material = 0x7f07003b;
  public static final int abc_ratingbar_small_material = 0x7f07003c;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003e;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003f;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070040;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070041;
  public static final int abc_seekbar_thumb_material = 0x7f070042;
  public static final int abc_seekbar_tick_mark_material = 0x7f070043;
  public static final int abc_seekbar_track_material = 0x7f070044;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070045;
  public static final int abc_spinner_textfield_background_material = 0x7f070046;
  public static final int abc_star_black_48dp = 0x7f070047;
  public static final int abc_star_half_black_48dp = 0x7f070048;
  public static final int abc_switch_thumb_material = 0x7f070049;
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
  public static final int abc_tab_indicator_material = 0x7f07004b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
  public static final int abc_text_cursor_material = 0x7f07004d;
  /**
   * left, middle and right happen to be in alphabetical order, so these three handles sit at 0x4e,
   * 0x4f and 0x50 in that order; the match comes from the spelling alone.
   */
  public static final int abc_text_select_handle_left_mtrl = 0x7f07004e;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004f;
  public static final int abc_text_select_handle_right_mtrl = 0x7f070050;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070051;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070052;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070053;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070054;
  public static final int abc_textfield_search_material = 0x7f070055;
  /**
   * Last of the abc_ names. They fill entries 0x08 through 0x56, that is 86 - 8 + 1 = 79
   * consecutive fields, and the block ends where the next name stops starting with abc_.
   */
  public static final int abc_vector_test = 0x7f070056;
  /**
   * about_back follows abc_vector_test because the third characters differ, 'c' (0x63) before 'o'
   * (0x6f). It gets 0x57, entry 87, which is 8 plus its position 79.
   */
  public static final int about_back = 0x7f070057;
  public static final int about_us_icon = 0x7f070058;
  /**
   * Both action_bar_title_ names come before actionbar_action_bg (0x5b) because at the seventh
   * character '_' (0x5f) is below 'b' (0x62). An underscore sorts ahead of every lowercase letter
   * and after every digit, and that decides many placements further down.
   */
  public static final int action_bar_title_left = 0x7f070059;
  public static final int action_bar_title_right = 0x7f07005a;
  public static final int actionbar_action_bg = 0x7f07005b;
  public static final int actionbar_bg = 0x7f07005c;
  /**
   * First of the adn_ names, which run from 0x5d to 0x78, that is 120 - 93 + 1 = 28 fields.
   */
  public static final int adn_download_control_btn_downloading_bg = 0x7f07005d;
  public static final int adn_download_control_btn_downloading_normal_bg = 0x7f07005e;
  public static final int adn_download_control_btn_downloading_pressed_bg = 0x7f07005f;
  public static final int adn_download_control_btn_paused_bg = 0x7f070060;
  public static final int adn_download_control_btn_paused_normal_bg = 0x7f070061;
  public static final int adn_download_control_btn_paused_pressed_bg = 0x7f070062;
  public static final int adn_download_notification_control_bg = 0x7f070063;
  /**
   * The name is spelled as shown. A lookup by name such as Resources.getIdentifier(name,
   * "drawable", packageName) needs this exact spelling to return 0x7f070064. It returns 0 when no
   * drawable has the given name.
   */
  public static final int adn_download_oprator_btn_normal = 0x7f070064;
  public static final int adn_download_oprator_btn_pressed = 0x7f070065;
  public static final int adn_icon_apk = 0x7f070066;
  public static final int adn_notification_action_button_bg = 0x7f070067;
  public static final int adn_notification_action_button_pressed = 0x7f070068;
  public static final int adn_notification_action_button_selector = 0x7f070069;
  public static final int adn_notification_download_type_icon = 0x7f07006a;
  public static final int adn_notification_interminate_progress = 0x7f07006b;
  public static final int adn_notification_progress = 0x7f07006c;
  public static final int adn_notification_progress_bg = 0x7f07006d;
  /**
   * Frames holo1 to holo8 get 0x6e to 0x75 in numeric order only because each suffix is one digit.
   * A name ending in holo10 would sort between holo1 and holo2: it extends holo1, and its next
   * character '0' is compared against nothing in holo1 and then '1' is below '2' against holo2.
   * Stepping through these IDs by adding one gives frame order only while every suffix stays one
   * digit.
   */
  public static final int adn_progressbar_indeterminate_holo1 = 0x7f07006e;
  public static final int adn_progressbar_indeterminate_holo2 = 0x7f07006f;
  public static final int adn_progressbar_indeterminate_holo3 = 0x7f070070;
  public static final int adn_progressbar_indeterminate_holo4 = 0x7f070071;
  public static final int adn_progressbar_indeterminate_holo5 = 0x7f070072;
  public static final int adn_progressbar_indeterminate_holo6 = 0x7f070073;
  public static final int adn_progressbar_indeterminate_holo7 = 0x7f070074;
  public static final int adn_progressbar_indeterminate_holo8 = 0x7f070075;
  /**
   * paused sorts before running, so the base name takes 0x76, the _paused_for_intl name 0x77 and
   * the _running_for_intl name 0x78.
   */
  public static final int adn_xml_notification_progress = 0x7f070076;
  public static final int adn_xml_notification_progress_paused_for_intl = 0x7f070077;
  public static final int adn_xml_notification_progress_running_for_intl = 0x7f070078;
  /**
   * hide sorts before show ('h' below 's'), giving 0x79 and 0x7a.
   */
  public static final int avd_hide_password = 0x7f070079;
  public static final int avd_show_password = 0x7f07007a;
  /**
   * The base_ names span 0x7b to 0x86, twelve fields. base_action_bg comes before
   * base_actionbar_action_bg because after the shared base_action the first name has '_' where the
   * second has 'b'.
   */
  public static final int base_action_bg = 0x7f07007b;
  public static final int base_actionbar_action_bg = 0x7f07007c;
  public static final int base_actionbar_bg = 0x7f07007d;
  public static final int base_bg_footer = 0x7f07007e;
  public static final int base_border_top = 0x7f07007f;
  public static final int base_dialog_action_bg = 0x7f070080;
  public static final int base_dialog_bg = 0x7f070081;
  public static final int base_divider = 0x7f070082;
  public static final int base_divider_v = 0x7f070083;
  public static final int base_overlay_r = 0x7f070084;
  public static final int base_sheet_action_bg = 0x7f070085;
  public static final int base_toast_bg = 0x7f070086;
  /**
   * bd_ comes before bg_ because 'd' is below 'g', so the six bd_ names take 0x87 to 0x8c.
   */
  public static final int bd_bg_blur_white = 0x7f070087;
  public static final int bd_bg_round_corner_blue = 0x7f070088;
  public static final int bd_bg_square_round_corner_blue = 0x7f070089;
  public static final int bd_progress_bar_horizontal_blue = 0x7f07008a;
  public static final int bd_rsp_big_red_heart = 0x7f07008b;
  public static final int bd_rsp_small_red_heart = 0x7f07008c;
  public static final int bg_ad_video_progress = 0x7f07008d;
  public static final int bg_ad_video_progress_gray = 0x7f07008e;
  public static final int bg_bt_turn_red = 0x7f07008f;
  /**
   * Digits sort before letters, so bg_button_4777e1_to_355db6 (0x90) precedes bg_button_c7c7c7
   * (0x91), which precedes bg_button_ff7441_to_ff9f47 (0x92). To the sort, the hex-looking parts
   * of these names are plain characters, not numbers.
   */
  public static final int bg_button_4777e1_to_355db6 = 0x7f070090;
  public static final int bg_button_c7c7c7 = 0x7f070091;
  public static final int bg_button_ff7441_to_ff9f47 = 0x7f070092;
  public static final int bg_first_content = 0x7f070093;
  public static final int bg_first_title = 0x7f070094;
  /**
   * bg_login (0x95) is a prefix of bg_login_gouxuan, so it comes first and the longer name takes
   * 0x96.
   */
  public static final int bg_login = 0x7f070095;
  public static final int bg_login_gouxuan = 0x7f070096;
  /**
   * After the shared bg_min, 'e' is below 'i', so bg_mine_info takes 0x97 and bg_mini_video_bottom
   * takes 0x98.
   */
  public static final int bg_mine_info = 0x7f070097;
  public static final int bg_mini_video_bottom = 0x7f070098;
  public static final int bg_pop_dialog = 0x7f070099;
  public static final int bg_real_account = 0x7f07009a;
  public static final int bg_real_input = 0x7f07009b;
  public static final int bg_shadow_agreement = 0x7f07009c;
  /**
   * back, bg and front order as 'a' < 'g' at the second character and then 'b' < 'f', giving 0x9d,
   * 0x9e and 0x9f.
   */
  public static final int browser_progress_back = 0x7f07009d;
  public static final int browser_progress_bg = 0x7f07009e;
  public static final int browser_progress_front = 0x7f07009f;
  /**
   * The four btn_checkbox_ names fill 0xa0 to 0xa3 (checked, checked_to_unchecked, unchecked,
   * unchecked_to_checked). The four btn_radio_ names follow at 0xa4 to 0xa7 as off, off_to_on, on,
   * on_to_off, since "off" and "on" split at 'f' below 'n'.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0700a0;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700a1;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700a2;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700a3;
  public static final int btn_radio_off_mtrl = 0x7f0700a4;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700a5;
  public static final int btn_radio_on_mtrl = 0x7f0700a6;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700a7;
  /**
   * The '6' after c_body_ is below the letters that open the next three names. So this name takes
   * 0xa8 ahead of c_body_color_r30 (0xa9), c_body_fc3b40_r30 (0xaa) and c_body_gray_r30 (0xab).
   */
  public static final int c_body_66fc3b40_r30 = 0x7f0700a8;
  public static final int c_body_color_r30 = 0x7f0700a9;
  public static final int c_body_fc3b40_r30 = 0x7f0700aa;
  public static final int c_body_gray_r30 = 0x7f0700ab;
  public static final int c_body_white_r12 = 0x7f0700ac;
  public static final int c_border_emphasis_c = 0x7f0700ad;
  public static final int c_border_task_wall_bt_or = 0x7f0700ae;
  /**
   * checkbox_style (0xaf) follows both c_border_ names because "c_" and "ch" differ at the second
   * character, where '_' is below 'h'.
   */
  public static final int checkbox_style = 0x7f0700af;
  public static final int cpu_drama_video = 0x7f0700b0;
  public static final int design_fab_background = 0x7f0700b1;
  public static final int design_ic_visibility = 0x7f0700b2;
  public static final int design_ic_visibility_off = 0x7f0700b3;
  public static final int design_password_eye = 0x7f0700b4;
  public static final int design_snackbar_background = 0x7f0700b5;
  /**
   * divider (0xb6), dj_note (0xb7) and the first djx_ name (0xb8) run in a row: 'i' is below 'j',
   * and dj_ precedes djx because '_' is below 'x'.
   */
  public static final int divider = 0x7f0700b6;
  public static final int dj_note = 0x7f0700b7;
  /**
   * Start of the djx_ names, the second-largest group: 0xb8 to 0x13e, that is 318 - 184 + 1 = 135
   * fields.
   */
  public static final int djx_ad_close = 0x7f0700b8;
  public static final int djx_ad_logo = 0x7f0700b9;
  public static final int djx_ad_play = 0x7f0700ba;
  public static final int djx_arrow_circle_icon = 0x7f0700bb;
  public static final int djx_avatar_live_pendant = 0x7f0700bc;
  /**
   * djx_back (0xbd), djx_back1 (0xbe) and djx_backgraoud_drama_home (0xbf) show three rules at
   * once. The bare name comes first as a prefix of the others, '1' (0x31) precedes 'g', and the
   * spelling backgraoud sorts ahead of every djx_background_ name because 'a' is below 'o'.
   */
  public static final int djx_back = 0x7f0700bd;
  public static final int djx_back1 = 0x7f0700be;
  public static final int djx_backgraoud_drama_home = 0x7f0700bf;
  public static final int djx_background_author_draw_mix_item = 0x7f0700c0;
  public static final int djx_background_banner_title = 0x7f0700c1;
  public static final int djx_background_bubble = 0x7f0700c2;
  public static final int djx_background_comment_count = 0x7f0700c3;
  public static final int djx_background_comment_view = 0x7f0700c4;
  public static final int djx_background_cps_grid_card = 0x7f0700c5;
  public static final int djx_background_dialog_scrollbar = 0x7f0700c6;
  public static final int djx_background_drama_btn = 0x7f0700c7;
  public static final int djx_background_drama_card = 0x7f0700c8;
  public static final int djx_background_drama_leave_reward_btn = 0x7f0700c9;
  public static final int djx_background_drama_reward_dialog = 0x7f0700ca;
  public static final int djx_background_drama_show_reward_btn = 0x7f0700cb;
  public static final int djx_background_drama_title = 0x7f0700cc;
  public static final int djx_background_empty_card = 0x7f0700cd;
  public static final int djx_background_enter_live_btn = 0x7f0700ce;
  public static final int djx_background_enter_live_btn_inner = 0x7f0700cf;
  public static final int djx_background_expand_text = 0x7f0700d0;
  public static final int djx_background_grid_card = 0x7f0700d1;
  public static final int djx_background_linear_gradient_white = 0x7f0700d2;
  public static final int djx_background_privacy_dialog = 0x7f0700d3;
  public static final int djx_background_search = 0x7f0700d4;
  public static final int djx_background_search_word = 0x7f0700d5;
  public static final int djx_background_shake_btn = 0x7f0700d6;
  public static final int djx_background_survey_option = 0x7f0700d7;
  public static final int djx_background_survey_option_checked = 0x7f0700d8;
  public static final int djx_background_tab = 0x7f0700d9;
  public static final int djx_banner_default_indicator = 0x7f0700da;
  public static final int djx_banner_select_indicator = 0x7f0700db;
  public static final int djx_browser_progress_style = 0x7f0700dc;
  public static final int djx_button_arrow_right = 0x7f0700dd;
  /**
   * djx_close (0xde) comes first as a prefix. Then djx_close1 (0xdf) comes before djx_close_black
   * (0xe0) because '1' (0x31) is below '_' (0x5f).
   */
  public static final int djx_close = 0x7f0700de;
  public static final int djx_close1 = 0x7f0700df;
  public static final int djx_close_black = 0x7f0700e0;
  public static final int djx_comment = 0x7f0700e1;
  public static final int djx_comment_icon = 0x7f0700e2;
  public static final int djx_comment_input_icon = 0x7f0700e3;
  public static final int djx_dialog_close = 0x7f0700e4;
  public static final int djx_drama_close = 0x7f0700e5;
  public static final int djx_drama_default_cover = 0x7f0700e6;
  public static final int djx_drama_grid_title = 0x7f0700e7;
  /**
   * djx_drama_grid_title (0xe7) and djx_drama_grip_icon (0xe8) differ by one letter of their
   * middle word. Code that mistypes one name as the other still compiles and silently gets the
   * other drawable.
   */
  public static final int djx_drama_grip_icon = 0x7f0700e8;
  public static final int djx_drama_hot_icon = 0x7f0700e9;
  public static final int djx_drama_hot_title = 0x7f0700ea;
  public static final int djx_drama_lock = 0x7f0700eb;
  public static final int djx_draw_ad_coupon_bg = 0x7f0700ec;
  public static final int djx_draw_ad_coupon_divider = 0x7f0700ed;
  public static final int djx_draw_ad_coupon_rmb = 0x7f0700ee;
  public static final int djx_draw_ad_permission_dialog_bg = 0x7f0700ef;
  public static final int djx_draw_item_video_ad_big_card_bg = 0x7f0700f0;
  public static final int djx_draw_item_video_ad_btn_bg = 0x7f0700f1;
  public static final int djx_draw_item_video_ad_btn_bg_blue = 0x7f0700f2;
  public static final int djx_draw_item_video_ad_btn_bg_dark = 0x7f0700f3;
  public static final int djx_draw_item_video_ad_small_card_bg = 0x7f0700f4;
  public static final int djx_draw_mix_icon = 0x7f0700f5;
  public static final int djx_draw_progress = 0x7f0700f6;
  public static final int djx_draw_progress_blue = 0x7f0700f7;
  public static final int djx_draw_progress_drag = 0x7f0700f8;
  public static final int djx_draw_progress_drag_blue = 0x7f0700f9;
  public static final int djx_draw_share_layout_bg = 0x7f0700fa;
  public static final int djx_draw_thumb_dragged = 0x7f0700fb;
  public static final int djx_draw_thumb_normal = 0x7f0700fc;
  public static final int djx_enter_live = 0x7f0700fd;
  /**
   * favor_selected is 0x7f0700fe and favor_unselected is 0x7f0700ff. The next field is 0x7f070100:
   * the carry from 0x00ff to 0x0100 stays inside the low 16 bits and leaves the type byte at 0x07.
   */
  public static final int djx_favor_selected = 0x7f0700fe;
  public static final int djx_favor_unselected = 0x7f0700ff;
  public static final int djx_feed_bg_follow_sky_live_tag = 0x7f070100;
  public static final int djx_gird_divider = 0x7f070101;
  public static final int djx_go_to_watch_video_background = 0x7f070102;
  public static final int djx_goto_watch_arrow_left = 0x7f070103;
  public static final int djx_goto_watch_arrow_right = 0x7f070104;
  public static final int djx_grid_item_bg = 0x7f070105;
  public static final int djx_guide_arrow = 0x7f070106;
  public static final int djx_guide_function_demo = 0x7f070107;
  public static final int djx_guide_hand = 0x7f070108;
  public static final int djx_head = 0x7f070109;
  public static final int djx_icon_drama = 0x7f07010a;
  public static final int djx_icon_empty_drama_history = 0x7f07010b;
  public static final int djx_icon_enter_live_room_arrow_right = 0x7f07010c;
  public static final int djx_icon_enter_live_room_btn = 0x7f07010d;
  public static final int djx_icon_speaker_slash = 0x7f07010e;
  public static final int djx_icon_speaker_wavetwo = 0x7f07010f;
  /**
   * The seven djx_like names fill 0x110 to 0x116. The bare djx_like comes first because every
   * other name extends it.
   */
  public static final int djx_like = 0x7f070110;
  public static final int djx_like_big = 0x7f070111;
  public static final int djx_like_finger = 0x7f070112;
  public static final int djx_like_gesture = 0x7f070113;
  public static final int djx_like_selected = 0x7f070114;
  public static final int djx_like_unselected = 0x7f070115;
  public static final int djx_like_yes = 0x7f070116;
  public static final int djx_live_sale_tag = 0x7f070117;
  public static final int djx_loading_light = 0x7f070118;
  public static final int djx_logo_pangle = 0x7f070119;
  public static final int djx_more = 0x7f07011a;
  public static final int djx_music_avatar_default = 0x7f07011b;
  public static final int djx_music_bk = 0x7f07011c;
  public static final int djx_music_note1 = 0x7f07011d;
  public static final int djx_music_note2 = 0x7f07011e;
  public static final int djx_music_note3 = 0x7f07011f;
  public static final int djx_play = 0x7f070120;
  public static final int djx_progress = 0x7f070121;
  public static final int djx_recent_icon = 0x7f070122;
  public static final int djx_refresh_icon = 0x7f070123;
  public static final int djx_report_btn_background_selector = 0x7f070124;
  public static final int djx_report_item_radio_btn = 0x7f070125;
  public static final int djx_report_radio = 0x7f070126;
  public static final int djx_report_radio_select = 0x7f070127;
  public static final int djx_shape_draw_bottom_bg = 0x7f070128;
  public static final int djx_shape_draw_box_tab_bg = 0x7f070129;
  public static final int djx_shape_draw_comment_bg = 0x7f07012a;
  public static final int djx_shape_draw_error_btn = 0x7f07012b;
  public static final int djx_shape_enter_live_room_btn = 0x7f07012c;
  public static final int djx_shape_guide_step = 0x7f07012d;
  /**
   * Character order, not size, places the radius names: _2_ (0x12e), then _37_ (0x12f), then the
   * two _4_ names (0x130, 0x131), because '3' is below '4' at the first differing character. Read
   * as numbers, 37 would come last instead.
   */
  public static final int djx_shape_radius_2_solid_80161823 = 0x7f07012e;
  public static final int djx_shape_radius_37_solid_33f = 0x7f07012f;
  public static final int djx_shape_radius_4_solid_80000000 = 0x7f070130;
  public static final int djx_shape_radius_4_stroke_57f = 0x7f070131;
  public static final int djx_shape_toast = 0x7f070132;
  public static final int djx_shape_toast_draw = 0x7f070133;
  public static final int djx_share = 0x7f070134;
  public static final int djx_share_privacy_setting = 0x7f070135;
  public static final int djx_share_report = 0x7f070136;
  public static final int djx_speaker_selector = 0x7f070137;
  public static final int djx_swipe_shadow_bottom = 0x7f070138;
  public static final int djx_swipe_shadow_left = 0x7f070139;
  public static final int djx_swipe_shadow_right = 0x7f07013a;
  public static final int djx_video_card_item_ad_bg = 0x7f07013b;
  public static final int djx_video_progress = 0x7f07013c;
  public static final int djx_white_back_icon = 0x7f07013d;
  public static final int djx_write_icon = 0x7f07013e;
  /**
   * dm_noti_download_anim_color_0 to _4 take 0x13f to 0x143, and the anim_color_ard8_ series
   * follows at 0x144 to 0x148 because every digit is below 'a'. The two runs start five apart, and
   * anim_white_0 at 0x149 is five further on.
   */
  public static final int dm_noti_download_anim_color_0 = 0x7f07013f;
  public static final int dm_noti_download_anim_color_1 = 0x7f070140;
  public static final int dm_noti_download_anim_color_2 = 0x7f070141;
  public static final int dm_noti_download_anim_color_3 = 0x7f070142;
  public static final int dm_noti_download_anim_color_4 = 0x7f070143;
  public static final int dm_noti_download_anim_color_ard8_0 = 0x7f070144;
  public static final int dm_noti_download_anim_color_ard8_1 = 0x7f070145;
  public static final int dm_noti_download_anim_color_ard8_2 = 0x7f070146;
  public static final int dm_noti_download_anim_color_ard8_3 = 0x7f070147;
  public static final int dm_noti_download_anim_color_ard8_4 = 0x7f070148;
  public static final int dm_noti_download_anim_white_0 = 0x7f070149;
  public static final int dm_noti_download_anim_white_1 = 0x7f07014a;
  public static final int dm_noti_download_anim_white_2 = 0x7f07014b;
  public static final int dm_noti_download_anim_white_3 = 0x7f07014c;
  public static final int dm_noti_download_anim_white_4 = 0x7f07014d;
  public static final int dm_noti_download_cancel_color = 0x7f07014e;
  public static final int dm_noti_download_cancel_white = 0x7f07014f;
  public static final int dm_noti_download_color = 0x7f070150;
  public static final int dm_noti_download_color_ard8 = 0x7f070151;
  public static final int dm_noti_download_done_color_ard8 = 0x7f070152;
  public static final int dm_noti_download_error_color = 0x7f070153;
  public static final int dm_noti_download_error_color_ard8 = 0x7f070154;
  public static final int dm_noti_download_error_white = 0x7f070155;
  public static final int dm_noti_download_finish_color = 0x7f070156;
  public static final int dm_noti_download_finish_white = 0x7f070157;
  public static final int dm_noti_download_warning_color_ard8 = 0x7f070158;
  public static final int dm_noti_download_white = 0x7f070159;
  /**
   * The icon names done, download, error and warning take 0x15a to 0x15d, and the stat_sys_ names
   * complete, download, error and warning take 0x15e to 0x161. The first words differ (done
   * against complete), so the two lists line up by position but not by name.
   */
  public static final int dm_noti_icon_done = 0x7f07015a;
  public static final int dm_noti_icon_download = 0x7f07015b;
  public static final int dm_noti_icon_error = 0x7f07015c;
  public static final int dm_noti_icon_warning = 0x7f07015d;
  public static final int dm_noti_stat_sys_complete = 0x7f07015e;
  public static final int dm_noti_stat_sys_download = 0x7f07015f;
  public static final int dm_noti_stat_sys_error = 0x7f070160;
  public static final int dm_noti_stat_sys_warning = 0x7f070161;
  /**
   * The three download_confirm_background_ names sort as confirm, landscape, portrait and take
   * 0x162, 0x163 and 0x164.
   */
  public static final int download_confirm_background_confirm = 0x7f070162;
  public static final int download_confirm_background_landscape = 0x7f070163;
  public static final int download_confirm_background_portrait = 0x7f070164;
  /**
   * No value in this class is 0, the number Android APIs such as Resources.ID_NULL use for no
   * resource. So a 0 passed where a drawable ID is expected matches none of these fields,
   * including this one at 0x165.
   */
  public static final int drawable_loading = 0x7f070165;
  public static final int edittext_bg = 0x7f070166;
  public static final int edittext_btm_line_color = 0x7f070167;
  public static final int gdt_ic_express_pause = 0x7f070168;
  public static final int gdt_ic_express_play = 0x7f070169;
  public static final int gold_master_progress_bg = 0x7f07016a;
  public static final int goto_receive_money = 0x7f07016b;
  /**
   * Start of the hiad_ names: 0x16c to 0x1a3, 56 fields. In the app_down_btn_ names the _hm form
   * extends the plain one, so each sits one above it: installing 0x16c and 0x16d, normal 0x16e and
   * 0x16f, processing 0x170 and 0x171.
   */
  public static final int hiad_app_down_btn_installing = 0x7f07016c;
  public static final int hiad_app_down_btn_installing_hm = 0x7f07016d;
  public static final int hiad_app_down_btn_normal = 0x7f07016e;
  public static final int hiad_app_down_btn_normal_hm = 0x7f07016f;
  public static final int hiad_app_down_btn_processing = 0x7f070170;
  public static final int hiad_app_down_btn_processing_hm = 0x7f070171;
  public static final int hiad_arrow_scan = 0x7f070172;
  public static final int hiad_banner_close_btn = 0x7f070173;
  public static final int hiad_banner_skip_whythisad = 0x7f070174;
  public static final int hiad_bg_ad_label = 0x7f070175;
  public static final int hiad_bg_ad_source = 0x7f070176;
  public static final int hiad_bg_permission_circle = 0x7f070177;
  public static final int hiad_bg_skip_text = 0x7f070178;
  /**
   * box_checked (0x179) precedes box_uncheck (0x17a) because 'c' is below 'u'.
   */
  public static final int hiad_box_checked = 0x7f070179;
  public static final int hiad_box_uncheck = 0x7f07017a;
  /**
   * btn_continue is a prefix of btn_continue_pressed, giving 0x17b and 0x17c, and btn_splash
   * follows at 0x17d.
   */
  public static final int hiad_btn_continue = 0x7f07017b;
  public static final int hiad_btn_continue_pressed = 0x7f07017c;
  public static final int hiad_btn_splash = 0x7f07017d;
  public static final int hiad_chevron_right = 0x7f07017e;
  public static final int hiad_choices_adchoice = 0x7f07017f;
  public static final int hiad_choices_feedback_background = 0x7f070180;
  public static final int hiad_choices_feedback_close = 0x7f070181;
  public static final int hiad_choices_feedback_focus = 0x7f070182;
  public static final int hiad_choices_feedback_normal = 0x7f070183;
  public static final int hiad_choices_feedback_press = 0x7f070184;
  public static final int hiad_choices_feedback_special = 0x7f070185;
  public static final int hiad_choices_feedback_x = 0x7f070186;
  public static final int hiad_choices_whythisad_x = 0x7f070187;
  public static final int hiad_complain_icon = 0x7f070188;
  public static final int hiad_compliance_icon = 0x7f070189;
  public static final int hiad_default_dsp_logo = 0x7f07018a;
  public static final int hiad_default_slogan = 0x7f07018b;
  public static final int hiad_feedback_item = 0x7f07018c;
  public static final int hiad_feedback_right_arrow = 0x7f07018d;
  public static final int hiad_feedback_sharp = 0x7f07018e;
  public static final int hiad_feedback_view_bg = 0x7f07018f;
  public static final int hiad_feedback_view_row = 0x7f070190;
  /**
   * Here hm_ opens the name instead of ending it, so hiad_hm_bg_ad_label (0x191) sits 0x191 -
   * 0x175 = 28 entries away from hiad_bg_ad_label. The one-apart pairing of the app_down names
   * therefore does not hold for these.
   */
  public static final int hiad_hm_bg_ad_label = 0x7f070191;
  public static final int hiad_hm_bg_skip_text = 0x7f070192;
  public static final int hiad_hm_close_btn = 0x7f070193;
  public static final int hiad_hm_info = 0x7f070194;
  public static final int hiad_ic_pro_icon = 0x7f070195;
  public static final int hiad_native_tpt_list_page_btn = 0x7f070196;
  /**
   * pause sorts before play because 'u' is below 'y' at the third character, giving 0x197 and
   * 0x198.
   */
  public static final int hiad_pause = 0x7f070197;
  public static final int hiad_play = 0x7f070198;
  public static final int hiad_scan = 0x7f070199;
  public static final int hiad_selector_bg_btn_continue = 0x7f07019a;
  public static final int hiad_selector_ic_sound_check = 0x7f07019b;
  public static final int hiad_shake_phone = 0x7f07019c;
  public static final int hiad_splash_circle_bg = 0x7f07019d;
  public static final int hiad_splash_pro_bg = 0x7f07019e;
  public static final int hiad_splash_pro_bg_scan = 0x7f07019f;
  public static final int hiad_swipe_arrow = 0x7f0701a0;
  public static final int hiad_video_buffer_progress = 0x7f0701a1;
  /**
   * hiad_video_mute (0x1a2) and hiad_video_unmute (0x1a3) close the hiad_ block; 'm' is below 'u'.
   */
  public static final int hiad_video_mute = 0x7f0701a2;
  public static final int hiad_video_unmute = 0x7f0701a3;
  /**
   * The ic_ names run from 0x1a4 to 0x1b6, nineteen fields. ic_check_login_ precedes ic_clock_
   * because 'h' is below 'l'.
   */
  public static final int ic_check_login_bg = 0x7f0701a4;
  public static final int ic_check_login_duihao = 0x7f0701a5;
  public static final int ic_clock_black_24dp = 0x7f0701a6;
  public static final int ic_common_btn_false = 0x7f0701a7;
  public static final int ic_common_btn_true = 0x7f0701a8;
  public static final int ic_common_close = 0x7f0701a9;
  public static final int ic_common_first_btn = 0x7f0701aa;
  public static final int ic_download_confirm_close = 0x7f0701ab;
  public static final int ic_icon_delete = 0x7f0701ac;
  public static final int ic_keyboard_black_24dp = 0x7f0701ad;
  /**
   * 0x7f0701ae is 2131165184 + 430 = 2131165614 in decimal. Resources.getResourceEntryName(int)
   * maps that int back to the name ic_launcher; the int itself holds no text.
   */
  public static final int ic_launcher = 0x7f0701ae;
  public static final int ic_login_hint = 0x7f0701af;
  public static final int ic_mine_back = 0x7f0701b0;
  public static final int ic_mtrl_checked_circle = 0x7f0701b1;
  public static final int ic_mtrl_chip_checked_black = 0x7f0701b2;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0701b3;
  public static final int ic_mtrl_chip_close_circle = 0x7f0701b4;
  public static final int ic_splash_bottom = 0x7f0701b5;
  public static final int ic_stat_bd_notif_download = 0x7f0701b6;
  /**
   * img gets 0x1b7, that is 439 = 8 + 431, only from where it sorts. It follows the ic_ names
   * because 'c' is below 'm', and precedes ksad_ because 'i' is below 'k'.
   */
  public static final int img = 0x7f0701b7;
  /**
   * Start of the ksad_ names, the largest group: 0x1b8 to 0x284, that is 644 - 440 + 1 = 205
   * fields, about a fifth of the 1064.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0701b8;
  public static final int ksad_ad_dislike_gray = 0x7f0701b9;
  public static final int ksad_ad_dislike_white = 0x7f0701ba;
  public static final int ksad_ad_hand = 0x7f0701bb;
  public static final int ksad_ad_live_end = 0x7f0701bc;
  public static final int ksad_api_default_app_icon = 0x7f0701bd;
  public static final int ksad_arrow_left = 0x7f0701be;
  public static final int ksad_author_icon_bg = 0x7f0701bf;
  public static final int ksad_click_wave_bg = 0x7f0701c0;
  public static final int ksad_compliance_view_bg = 0x7f0701c1;
  public static final int ksad_compliance_white_bg = 0x7f0701c2;
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0701c3;
  public static final int ksad_coupon_dialog_bg = 0x7f0701c4;
  public static final int ksad_default_app_icon = 0x7f0701c5;
  public static final int ksad_download_progress_mask_bg = 0x7f0701c6;
  public static final int ksad_draw_bottom_bg = 0x7f0701c7;
  public static final int ksad_draw_card_close = 0x7f0701c8;
  public static final int ksad_draw_card_white_bg = 0x7f0701c9;
  public static final int ksad_draw_concert_light_bg = 0x7f0701ca;
  public static final int ksad_draw_convert_light_press = 0x7f0701cb;
  public static final int ksad_draw_convert_light_unpress = 0x7f0701cc;
  public static final int ksad_draw_convert_normal_bg = 0x7f0701cd;
  public static final int ksad_draw_download_progress = 0x7f0701ce;
  public static final int ksad_feed_app_download_before_bg = 0x7f0701cf;
  public static final int ksad_feed_download_progress = 0x7f0701d0;
  public static final int ksad_feed_immerse_image_bg = 0x7f0701d1;
  public static final int ksad_feed_immerse_video_bg = 0x7f0701d2;
  public static final int ksad_feed_shake_bg = 0x7f0701d3;
  public static final int ksad_feed_webview_bg = 0x7f0701d4;
  public static final int ksad_ic_arrow_right = 0x7f0701d5;
  public static final int ksad_ic_arrow_right_main_color = 0x7f0701d6;
  public static final int ksad_ic_clock = 0x7f0701d7;
  public static final int ksad_ic_clock_grey = 0x7f0701d8;
  public static final int ksad_ic_default_user_avatar = 0x7f0701d9;
  public static final int ksad_ic_fire = 0x7f0701da;
  public static final int ksad_ic_reflux_recommend = 0x7f0701db;
  public static final int ksad_ic_rotate_line = 0x7f0701dc;
  public static final int ksad_ic_rotate_phone = 0x7f0701dd;
  public static final int ksad_ic_shake_hand = 0x7f0701de;
  public static final int ksad_ic_shake_phone = 0x7f0701df;
  public static final int ksad_icon_auto_close = 0x7f0701e0;
  public static final int ksad_image_player_sweep1 = 0x7f0701e1;
  public static final int ksad_image_player_sweep2 = 0x7f0701e2;
  public static final int ksad_install_dialog_bg = 0x7f0701e3;
  public static final int ksad_install_tips_bg = 0x7f0701e4;
  public static final int ksad_install_tips_bottom_bg = 0x7f0701e5;
  public static final int ksad_install_tips_btn_install_bg = 0x7f0701e6;
  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0701e7;
  public static final int ksad_install_tips_ic_close = 0x7f0701e8;
  public static final int ksad_interstitial_actionbar_app_progress = 0x7f0701e9;
  public static final int ksad_interstitial_btn_bg = 0x7f0701ea;
  public static final int ksad_interstitial_btn_voice = 0x7f0701eb;
  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0701ec;
  public static final int ksad_interstitial_close = 0x7f0701ed;
  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0701ee;
  public static final int ksad_interstitial_left_arrow = 0x7f0701ef;
  public static final int ksad_interstitial_left_slide_bg = 0x7f0701f0;
  public static final int ksad_interstitial_mute = 0x7f0701f1;
  public static final int ksad_interstitial_playable_timer_bg = 0x7f0701f2;
  public static final int ksad_interstitial_right_arrow = 0x7f0701f3;
  public static final int ksad_interstitial_right_slide_bg = 0x7f0701f4;
  public static final int ksad_interstitial_toast_bg = 0x7f0701f5;
  public static final int ksad_interstitial_toast_logo = 0x7f0701f6;
  public static final int ksad_interstitial_unmute = 0x7f0701f7;
  public static final int ksad_interstitial_video_play = 0x7f0701f8;
  /**
   * ksad_jinniu_light_sweep (0x1f9) is followed by the three ksad_ksad_ names (0x1fa to 0x1fc).
   * The repeated prefix is part of those names and sorts by the 'k' after ksad_, which is above
   * 'j'.
   */
  public static final int ksad_jinniu_light_sweep = 0x7f0701f9;
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0701fa;
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0701fb;
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0701fc;
  public static final int ksad_live_icon_corner_badge_bg = 0x7f0701fd;
  public static final int ksad_live_top_back = 0x7f0701fe;
  public static final int ksad_logo_bg_big_radius = 0x7f0701ff;
  public static final int ksad_logo_gray = 0x7f070200;
  public static final int ksad_logo_white = 0x7f070201;
  public static final int ksad_main_color_card_bg = 0x7f070202;
  public static final int ksad_message_toast_2_bg = 0x7f070203;
  public static final int ksad_message_toast_bg = 0x7f070204;
  public static final int ksad_native_video_duration_bg = 0x7f070205;
  /**
   * ksad_navi_ names (0x206, 0x207) come before ksad_navigation_ names because '_' is below 'g'.
   * The four navigation names then run back, back_pressed, close, close_pressed at 0x208 to 0x20b.
   */
  public static final int ksad_navi_back_selector = 0x7f070206;
  public static final int ksad_navi_close_selector = 0x7f070207;
  public static final int ksad_navigation_back = 0x7f070208;
  public static final int ksad_navigation_back_pressed = 0x7f070209;
  public static final int ksad_navigation_close = 0x7f07020a;
  public static final int ksad_navigation_close_pressed = 0x7f07020b;
  public static final int ksad_notification_control_btn_bg_checked = 0x7f07020c;
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f07020d;
  public static final int ksad_notification_default_icon = 0x7f07020e;
  public static final int ksad_notification_install_bg = 0x7f07020f;
  public static final int ksad_notification_progress = 0x7f070210;
  public static final int ksad_notification_small_icon = 0x7f070211;
  public static final int ksad_page_close = 0x7f070212;
  public static final int ksad_photo_video_play_icon_2 = 0x7f070213;
  public static final int ksad_play_again_dialog_img = 0x7f070214;
  public static final int ksad_play_again_dialog_img_bg = 0x7f070215;
  public static final int ksad_playable_pre_tips_bg = 0x7f070216;
  public static final int ksad_reward_apk_stars_divider = 0x7f070217;
  public static final int ksad_reward_apk_tags_divider = 0x7f070218;
  public static final int ksad_reward_call_bg = 0x7f070219;
  public static final int ksad_reward_card_bg = 0x7f07021a;
  public static final int ksad_reward_card_close = 0x7f07021b;
  public static final int ksad_reward_card_tag_bg = 0x7f07021c;
  public static final int ksad_reward_card_tag_white_bg = 0x7f07021d;
  public static final int ksad_reward_deep_task_icon_bg = 0x7f07021e;
  public static final int ksad_reward_deep_task_view_bg = 0x7f07021f;
  public static final int ksad_reward_follow_add = 0x7f070220;
  public static final int ksad_reward_follow_arrow_down = 0x7f070221;
  public static final int ksad_reward_gift = 0x7f070222;
  public static final int ksad_reward_install_btn_bg = 0x7f070223;
  public static final int ksad_reward_jinniu_close = 0x7f070224;
  public static final int ksad_reward_live_action_bottom_bg = 0x7f070225;
  public static final int ksad_reward_live_app_download_bg = 0x7f070226;
  public static final int ksad_reward_live_download_progress = 0x7f070227;
  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f070228;
  public static final int ksad_reward_live_end_bottom_bg = 0x7f070229;
  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f07022a;
  public static final int ksad_reward_open_land_page_time_bg = 0x7f07022b;
  public static final int ksad_reward_order_card_coupon_divider = 0x7f07022c;
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f07022d;
  public static final int ksad_reward_origrin_live_button_bg = 0x7f07022e;
  public static final int ksad_reward_preview_bottom_bg = 0x7f07022f;
  public static final int ksad_reward_preview_close = 0x7f070230;
  public static final int ksad_reward_preview_top_gift = 0x7f070231;
  public static final int ksad_reward_preview_topbar_progress = 0x7f070232;
  public static final int ksad_reward_red_right_arrow = 0x7f070233;
  public static final int ksad_reward_reflux_recommand = 0x7f070234;
  public static final int ksad_reward_reflux_title_close = 0x7f070235;
  public static final int ksad_reward_step_big_icon_forground = 0x7f070236;
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f070237;
  public static final int ksad_reward_step_icon_checked = 0x7f070238;
  public static final int ksad_reward_task_dialog_bg = 0x7f070239;
  public static final int ksad_sdk_logo = 0x7f07023a;
  public static final int ksad_seconed_confirm_bg = 0x7f07023b;
  public static final int ksad_seekbar_btn_slider = 0x7f07023c;
  public static final int ksad_seekbar_btn_slider_gray = 0x7f07023d;
  public static final int ksad_shake_center_bg = 0x7f07023e;
  public static final int ksad_shake_layout_bg = 0x7f07023f;
  public static final int ksad_shake_tips_bg = 0x7f070240;
  public static final int ksad_shake_tips_icon_bg = 0x7f070241;
  public static final int ksad_skip_view_bg = 0x7f070242;
  public static final int ksad_slide_hand = 0x7f070243;
  public static final int ksad_slide_hand_bg = 0x7f070244;
  public static final int ksad_splash_actionbar_bg = 0x7f070245;
  public static final int ksad_splash_bg_slide = 0x7f070246;
  public static final int ksad_splash_default_bgimg = 0x7f070247;
  public static final int ksad_splash_default_icon = 0x7f070248;
  public static final int ksad_splash_endcard_btn_bg = 0x7f070249;
  public static final int ksad_splash_endcard_close = 0x7f07024a;
  public static final int ksad_splash_endcard_close_bg = 0x7f07024b;
  public static final int ksad_splash_endcard_giftbox = 0x7f07024c;
  public static final int ksad_splash_endcard_title = 0x7f07024d;
  public static final int ksad_splash_float_white_bg = 0x7f07024e;
  public static final int ksad_splash_hand = 0x7f07024f;
  /**
   * The four hand corner names lb, lt, rb, rt follow the bare ksad_splash_hand (0x24f) at 0x250 to
   * 0x253, sorted by both letters in turn.
   */
  public static final int ksad_splash_hand_lb = 0x7f070250;
  public static final int ksad_splash_hand_lt = 0x7f070251;
  public static final int ksad_splash_hand_rb = 0x7f070252;
  public static final int ksad_splash_hand_rt = 0x7f070253;
  public static final int ksad_splash_logo = 0x7f070254;
  public static final int ksad_splash_logo_bg = 0x7f070255;
  /**
   * ksad_splash_mute (0x256) and ksad_splash_unmute (0x25a) are four apart because side_bg and
   * sound_selector sort between them. No fixed offset links a name to its opposite.
   */
  public static final int ksad_splash_mute = 0x7f070256;
  public static final int ksad_splash_mute_pressed = 0x7f070257;
  public static final int ksad_splash_side_bg = 0x7f070258;
  public static final int ksad_splash_sound_selector = 0x7f070259;
  public static final int ksad_splash_unmute = 0x7f07025a;
  public static final int ksad_splash_unmute_pressed = 0x7f07025b;
  public static final int ksad_splash_vplus_close = 0x7f07025c;
  public static final int ksad_split_mini_video_close_btn = 0x7f07025d;
  public static final int ksad_star_checked = 0x7f07025e;
  public static final int ksad_star_half = 0x7f07025f;
  public static final int ksad_star_unchecked = 0x7f070260;
  public static final int ksad_tips_card_bg = 0x7f070261;
  public static final int ksad_toast_corner_bg = 0x7f070262;
  public static final int ksad_toast_text = 0x7f070263;
  public static final int ksad_video_actionbar_app_progress = 0x7f070264;
  public static final int ksad_video_actionbar_cover_bg = 0x7f070265;
  public static final int ksad_video_actionbar_cover_normal = 0x7f070266;
  public static final int ksad_video_actionbar_cover_pressed = 0x7f070267;
  public static final int ksad_video_actionbar_h5_bg = 0x7f070268;
  public static final int ksad_video_app_12_bg = 0x7f070269;
  public static final int ksad_video_app_16_bg = 0x7f07026a;
  public static final int ksad_video_app_20_bg = 0x7f07026b;
  public static final int ksad_video_btn_bg = 0x7f07026c;
  public static final int ksad_video_closedialog_bg = 0x7f07026d;
  public static final int ksad_video_install_bg = 0x7f07026e;
  /**
   * play_165 (0x26f) and play_176 (0x270) precede the player_ names from 0x271 because '_' is
   * below 'e'.
   */
  public static final int ksad_video_play_165 = 0x7f07026f;
  public static final int ksad_video_play_176 = 0x7f070270;
  public static final int ksad_video_player_back_btn = 0x7f070271;
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f070272;
  public static final int ksad_video_player_fullscreen_btn = 0x7f070273;
  public static final int ksad_video_player_pause_btn = 0x7f070274;
  public static final int ksad_video_player_pause_center = 0x7f070275;
  public static final int ksad_video_player_play_btn = 0x7f070276;
  public static final int ksad_video_progress = 0x7f070277;
  public static final int ksad_video_progress_normal = 0x7f070278;
  public static final int ksad_video_reward_deep_task_icon = 0x7f070279;
  public static final int ksad_video_reward_icon = 0x7f07027a;
  public static final int ksad_video_skip_icon = 0x7f07027b;
  public static final int ksad_video_sound_close = 0x7f07027c;
  public static final int ksad_video_sound_open = 0x7f07027d;
  public static final int ksad_video_sound_selector = 0x7f07027e;
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f07027f;
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f070280;
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f070281;
  public static final int ksad_web_reward_task_img = 0x7f070282;
  public static final int ksad_web_reward_task_text_bg = 0x7f070283;
  public static final int ksad_web_tip_bar_close_button = 0x7f070284;
  /**
   * First name after the ksad_ block: 0x285, entry 645.
   */
  public static final int list_divider_horizontal = 0x7f070285;
  public static final int live_loading_anim = 0x7f070286;
  public static final int live_loading_background = 0x7f070287;
  /**
   * The bare name loading holds 0x288. Names that only contain the word, such as drawable_loading
   * (0x165) or djx_loading_light (0x118), are separate fields with their own entries.
   */
  public static final int loading = 0x7f070288;
  /**
   * These fields are static final ints set from literals, so they are compile-time constants.
   * Another class may use them as switch case labels, for example case R$drawable.login_btn:,
   * which a computed or non-final field could not be.
   */
  public static final int login_btn = 0x7f070289;
  public static final int login_btn_youke = 0x7f07028a;
  public static final int login_logo = 0x7f07028b;
  public static final int material_cursor_drawable = 0x7f07028c;
  public static final int material_ic_calendar_black_24dp = 0x7f07028d;
  public static final int material_ic_clear_black_24dp = 0x7f07028e;
  public static final int material_ic_edit_black_24dp = 0x7f07028f;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070290;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070291;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070292;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070293;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070294;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070295;
  /**
   * The four me_ names (0x296 to 0x299) come before the mine_ names because '_' is below 'i'.
   */
  public static final int me_go_black = 0x7f070296;
  public static final int me_invite = 0x7f070297;
  public static final int me_logout = 0x7f070298;
  public static final int me_unregist = 0x7f070299;
  public static final int mine_avatar_bg = 0x7f07029a;
  public static final int mine_bg = 0x7f07029b;
  public static final int mine_content = 0x7f07029c;
  public static final int mine_content_bg = 0x7f07029d;
  public static final int mine_copy = 0x7f07029e;
  public static final int mine_title_bg = 0x7f07029f;
  public static final int mine_title_gradient_left = 0x7f0702a0;
  public static final int mine_title_gradient_right = 0x7f0702a1;
  public static final int mine_version_red = 0x7f0702a2;
  /**
   * The mtrl_ names fill 0x2a3 to 0x2ac, ten fields. Names such as ic_mtrl_checked_circle sit far
   * away at 0x1b1 because grouping follows only the leading characters.
   */
  public static final int mtrl_dialog_background = 0x7f0702a3;
  public static final int mtrl_dropdown_arrow = 0x7f0702a4;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0702a5;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0702a6;
  public static final int mtrl_ic_cancel = 0x7f0702a7;
  public static final int mtrl_ic_error = 0x7f0702a8;
  public static final int mtrl_navigation_bar_item_background = 0x7f0702a9;
  public static final int mtrl_popupmenu_background = 0x7f0702aa;
  public static final int mtrl_popupmenu_background_dark = 0x7f0702ab;
  public static final int mtrl_tabs_default_indicator = 0x7f0702ac;
  public static final int native_video_bt = 0x7f0702ad;
  public static final int navigation_empty_icon = 0x7f0702ae;
  /**
   * Start of the noah_ names: 0x2af to 0x326, that is 806 - 687 + 1 = 120 fields. noah_ad_loading
   * precedes noah_adn_ because '_' is below 'n'.
   */
  public static final int noah_ad_loading = 0x7f0702af;
  public static final int noah_adn_ic_left_arrow = 0x7f0702b0;
  public static final int noah_adn_inact_browser_back = 0x7f0702b1;
  public static final int noah_adn_inact_browser_close = 0x7f0702b2;
  public static final int noah_adn_player_start = 0x7f0702b3;
  public static final int noah_adn_reward_cta_tip_bg = 0x7f0702b4;
  public static final int noah_adn_shape_bg_hc_dialog_withcornor = 0x7f0702b5;
  public static final int noah_adn_shape_bg_hc_tip = 0x7f0702b6;
  public static final int noah_adn_sound_close = 0x7f0702b7;
  public static final int noah_adn_sound_open = 0x7f0702b8;
  public static final int noah_banner_live_shape_bg = 0x7f0702b9;
  public static final int noah_bg_hc_rewardvideo_btn = 0x7f0702ba;
  public static final int noah_bg_rewardvideo_dialog_btn = 0x7f0702bb;
  public static final int noah_bottom_banner_close = 0x7f0702bc;
  public static final int noah_config_forward_arrow = 0x7f0702bd;
  public static final int noah_dots_bg = 0x7f0702be;
  public static final int noah_download_dialog_shape_bg = 0x7f0702bf;
  public static final int noah_hc_adn_logo = 0x7f0702c0;
  public static final int noah_hc_banner_bg = 0x7f0702c1;
  public static final int noah_hc_btn_close = 0x7f0702c2;
  public static final int noah_hc_button_half_transparent = 0x7f0702c3;
  public static final int noah_hc_dialog_button_cancel = 0x7f0702c4;
  public static final int noah_hc_dialog_button_confirm = 0x7f0702c5;
  public static final int noah_hc_download_dialog_bg = 0x7f0702c6;
  public static final int noah_hc_download_progressbar_bg = 0x7f0702c7;
  public static final int noah_hc_download_progressbar_bg_blue = 0x7f0702c8;
  public static final int noah_hc_falling_rain_bg = 0x7f0702c9;
  public static final int noah_hc_fellow_shape_bg = 0x7f0702ca;
  public static final int noah_hc_red_bag_icon = 0x7f0702cb;
  public static final int noah_hc_red_rain_bn_close = 0x7f0702cc;
  public static final int noah_hc_red_rain_text = 0x7f0702cd;
  public static final int noah_hc_reward_tips_bg = 0x7f0702ce;
  public static final int noah_hc_rewardvideo_dialog_btn = 0x7f0702cf;
  public static final int noah_hc_rewardvideo_doublespeed_bg_tip = 0x7f0702d0;
  public static final int noah_hc_rewardvideo_gift = 0x7f0702d1;
  public static final int noah_hc_rewardvideo_gift_bg = 0x7f0702d2;
  public static final int noah_hc_rewardvideo_speed_circle = 0x7f0702d3;
  public static final int noah_hc_rewardvideo_speed_hand = 0x7f0702d4;
  public static final int noah_hc_rewardvideo_speed_play = 0x7f0702d5;
  public static final int noah_hc_rewardvideo_speed_tips = 0x7f0702d6;
  public static final int noah_hc_shape_bg_tip = 0x7f0702d7;
  public static final int noah_hc_splash_info_layout_bg = 0x7f0702d8;
  public static final int noah_hc_splash_jump_tag = 0x7f0702d9;
  public static final int noah_hc_splash_logo = 0x7f0702da;
  public static final int noah_hc_splash_multiple_btn_jump_bg = 0x7f0702db;
  public static final int noah_hc_splash_multiple_btn_layout_bg = 0x7f0702dc;
  public static final int noah_hc_splash_multiple_btn_left_line_bg = 0x7f0702dd;
  public static final int noah_hc_splash_multiple_btn_right_line_bg = 0x7f0702de;
  public static final int noah_hc_splash_shake_layout_bg = 0x7f0702df;
  public static final int noah_hclive_interact_bg = 0x7f0702e0;
  public static final int noah_hclive_interact_tips_bg = 0x7f0702e1;
  public static final int noah_hor_progressbar_bg = 0x7f0702e2;
  public static final int noah_hor_progressbar_bg_new = 0x7f0702e3;
  public static final int noah_hs_ad_logo = 0x7f0702e4;
  /**
   * Each status has a day form and a night form one apart, day first: downloading at 0x2e5 and
   * 0x2e6, pause at 0x2e7 and 0x2e8.
   */
  public static final int noah_ic_dl_status_downloading_day = 0x7f0702e5;
  public static final int noah_ic_dl_status_downloading_night = 0x7f0702e6;
  public static final int noah_ic_dl_status_pause_day = 0x7f0702e7;
  public static final int noah_ic_dl_status_pause_night = 0x7f0702e8;
  public static final int noah_ic_dl_task_item_close = 0x7f0702e9;
  public static final int noah_ic_dl_task_item_default_icon = 0x7f0702ea;
  public static final int noah_ic_upward = 0x7f0702eb;
  public static final int noah_icon_hc_close_float_video = 0x7f0702ec;
  public static final int noah_icon_hc_download_default_app_logo = 0x7f0702ed;
  public static final int noah_icon_wifi_remind_dialog_close = 0x7f0702ee;
  public static final int noah_inact_browser_more = 0x7f0702ef;
  public static final int noah_inact_browser_share = 0x7f0702f0;
  public static final int noah_inact_browser_title_back = 0x7f0702f1;
  public static final int noah_live_playing = 0x7f0702f2;
  public static final int noah_loading_progressbar_anim = 0x7f0702f3;
  public static final int noah_loading_progressbar_anim_shape = 0x7f0702f4;
  public static final int noah_multi_slide_arrow = 0x7f0702f5;
  public static final int noah_native_dislike_bg = 0x7f0702f6;
  public static final int noah_pangolin_logo = 0x7f0702f7;
  public static final int noah_reward_cta_click_tip = 0x7f0702f8;
  public static final int noah_reward_form_gift = 0x7f0702f9;
  public static final int noah_scrollbar_bg = 0x7f0702fa;
  public static final int noah_sdk_baidu_ad_logo = 0x7f0702fb;
  public static final int noah_sdk_inact_browser_back = 0x7f0702fc;
  public static final int noah_sdk_inact_browser_share = 0x7f0702fd;
  public static final int noah_sdk_kuaishou_ad_logo = 0x7f0702fe;
  /**
   * The dark, light and night forms pair up one apart: card_right 0x2ff/0x300, close 0x301/0x302,
   * item_bg 0x304/0x305, red_point 0x306/0x307. icon_bg_night at 0x303 has no partner, so counting
   * pairs by position alone goes out of step there.
   */
  public static final int noah_shape_adn_dl_card_right_dark = 0x7f0702ff;
  public static final int noah_shape_adn_dl_card_right_light = 0x7f070300;
  public static final int noah_shape_adn_dl_close_dark = 0x7f070301;
  public static final int noah_shape_adn_dl_close_night = 0x7f070302;
  public static final int noah_shape_adn_dl_icon_bg_night = 0x7f070303;
  public static final int noah_shape_adn_dl_item_bg_dark = 0x7f070304;
  public static final int noah_shape_adn_dl_item_bg_night = 0x7f070305;
  public static final int noah_shape_adn_dl_red_point_dark = 0x7f070306;
  public static final int noah_shape_adn_dl_red_point_night = 0x7f070307;
  public static final int noah_shape_bg_hc_download_dialog = 0x7f070308;
  public static final int noah_shape_bg_hc_download_dialog_btn = 0x7f070309;
  public static final int noah_shape_bg_hc_logo_view = 0x7f07030a;
  public static final int noah_shape_bg_hc_wifi_remind_dialog = 0x7f07030b;
  public static final int noah_shape_hc_splash_skip = 0x7f07030c;
  public static final int noah_shape_log = 0x7f07030d;
  public static final int noah_shape_reward_form_bg = 0x7f07030e;
  public static final int noah_shape_reward_form_cta_bg = 0x7f07030f;
  public static final int noah_shape_reward_form_tip_bg = 0x7f070310;
  public static final int noah_shape_shake_phone = 0x7f070311;
  public static final int noah_splash_click_banner = 0x7f070312;
  public static final int noah_splash_lp_top_arrow_down = 0x7f070313;
  public static final int noah_splash_lp_top_bg = 0x7f070314;
  public static final int noah_splash_shake_circle = 0x7f070315;
  public static final int noah_splash_slide_unlock_arrow_horizontal = 0x7f070316;
  public static final int noah_splash_slide_unlock_arrow_vertical = 0x7f070317;
  public static final int noah_splash_slide_unlock_layout_bg = 0x7f070318;
  public static final int noah_splash_uc_logo = 0x7f070319;
  public static final int noah_tanx_ad_logo = 0x7f07031a;
  public static final int noah_template_gradient_shape_bg = 0x7f07031b;
  public static final int noah_template_gradient_top_bg = 0x7f07031c;
  public static final int noah_template_live_shape_bg = 0x7f07031d;
  public static final int noah_template_move_light = 0x7f07031e;
  public static final int noah_template_shadow_bottom_bg = 0x7f07031f;
  /**
   * The name is used as spelled. It sorts after noah_template_shadow_bottom_bg because 'l' is
   * below 't' in "templ" and "tempt", and before the next noah_te name because 'm' is below 'n'.
   */
  public static final int noah_temptate_slide_eagle_bg = 0x7f070320;
  public static final int noah_tencent_ad_logo = 0x7f070321;
  public static final int noah_text_color_selector = 0x7f070322;
  public static final int noah_tv_download_shape_bg = 0x7f070323;
  public static final int noah_voucher_bg = 0x7f070324;
  public static final int noah_voucher_shape_bg = 0x7f070325;
  public static final int noah_warning = 0x7f070326;
  /**
   * normal is 0x7f070327, entry 807 = 8 + 799, or 2131165184 + 807 = 2131165991 in decimal.
   */
  public static final int normal = 0x7f070327;
  /**
   * The notification_ names run from 0x328 to 0x334, thirteen fields.
   * notify_panel_notification_icon_bg follows at 0x335 because 'i' is below 'y' after the shared
   * "notif".
   */
  public static final int notification_action_background = 0x7f070328;
  public static final int notification_bg = 0x7f070329;
  public static final int notification_bg_low = 0x7f07032a;
  public static final int notification_bg_low_normal = 0x7f07032b;
  public static final int notification_bg_low_pressed = 0x7f07032c;
  public static final int notification_bg_normal = 0x7f07032d;
  public static final int notification_bg_normal_pressed = 0x7f07032e;
  public static final int notification_btn = 0x7f07032f;
  public static final int notification_icon = 0x7f070330;
  public static final int notification_icon_background = 0x7f070331;
  public static final int notification_template_icon_bg = 0x7f070332;
  public static final int notification_template_icon_low_bg = 0x7f070333;
  public static final int notification_tile_bg = 0x7f070334;
  public static final int notify_panel_notification_icon_bg = 0x7f070335;
  /**
   * The nine opos_mob_ names (0x336 to 0x33e) come before the opos_mobad_ names starting at 0x33f
   * because '_' is below 'a'.
   */
  public static final int opos_mob_drawable_close = 0x7f070336;
  public static final int opos_mob_drawable_download_barcolor = 0x7f070337;
  public static final int opos_mob_drawable_download_btn = 0x7f070338;
  public static final int opos_mob_drawable_download_icon = 0x7f070339;
  public static final int opos_mob_drawable_loading = 0x7f07033a;
  public static final int opos_mob_drawable_loading_img = 0x7f07033b;
  /**
   * opos_mob_drawable_sound_off (0x33c) and opos_mobad_drawable_sound_off (0x36a) are different
   * fields, 46 entries apart. The close names are 36 apart and the loading names 33 apart, so
   * neither form's ID can be worked out from the other.
   */
  public static final int opos_mob_drawable_sound_off = 0x7f07033c;
  public static final int opos_mob_drawable_sound_on = 0x7f07033d;
  public static final int opos_mob_drawable_video_btn_background = 0x7f07033e;
  public static final int opos_mobad_bg_banner_icon_new_img = 0x7f07033f;
  public static final int opos_mobad_bg_circle_light = 0x7f070340;
  public static final int opos_mobad_bg_cricle_black = 0x7f070341;
  public static final int opos_mobad_bg_splash = 0x7f070342;
  public static final int opos_mobad_bg_split_shadow = 0x7f070343;
  public static final int opos_mobad_bn_black_vector = 0x7f070344;
  public static final int opos_mobad_bn_white_vector = 0x7f070345;
  public static final int opos_mobad_bottom_img_block_close = 0x7f070346;
  public static final int opos_mobad_btn_fading = 0x7f070347;
  public static final int opos_mobad_btn_splash = 0x7f070348;
  public static final int opos_mobad_close_bn = 0x7f070349;
  public static final int opos_mobad_continue_bn = 0x7f07034a;
  public static final int opos_mobad_dialog_close = 0x7f07034b;
  public static final int opos_mobad_download_vector = 0x7f07034c;
  public static final int opos_mobad_drawable_block_close = 0x7f07034d;
  public static final int opos_mobad_drawable_block_icon_stroke = 0x7f07034e;
  public static final int opos_mobad_drawable_block_small_close = 0x7f07034f;
  public static final int opos_mobad_drawable_block_sound_off = 0x7f070350;
  public static final int opos_mobad_drawable_block_sound_on = 0x7f070351;
  public static final int opos_mobad_drawable_choose = 0x7f070352;
  /**
   * circlr is spelled as shown. The four circlr_block_ names take 0x353 to 0x356, and circlr_btn
   * follows at 0x357 because "block" sorts below "btn" at 'l' against 't'.
   */
  public static final int opos_mobad_drawable_circlr_block_ad_txt = 0x7f070353;
  public static final int opos_mobad_drawable_circlr_block_btn = 0x7f070354;
  public static final int opos_mobad_drawable_circlr_block_click_btn = 0x7f070355;
  public static final int opos_mobad_drawable_circlr_block_click_white_btn = 0x7f070356;
  public static final int opos_mobad_drawable_circlr_btn = 0x7f070357;
  /**
   * The click_bn names differ only in normal against pressed, giving 0x358 and 0x359.
   */
  public static final int opos_mobad_drawable_click_bn_normal_red_bg_img = 0x7f070358;
  public static final int opos_mobad_drawable_click_bn_pressed_red_bg_img = 0x7f070359;
  public static final int opos_mobad_drawable_close = 0x7f07035a;
  public static final int opos_mobad_drawable_loading = 0x7f07035b;
  public static final int opos_mobad_drawable_loading_img = 0x7f07035c;
  public static final int opos_mobad_drawable_no_choose = 0x7f07035d;
  public static final int opos_mobad_drawable_rectangle_btn_background = 0x7f07035e;
  public static final int opos_mobad_drawable_reward_block_click_btn = 0x7f07035f;
  public static final int opos_mobad_drawable_reward_bottom_bg = 0x7f070360;
  public static final int opos_mobad_drawable_reward_dialog_bg = 0x7f070361;
  public static final int opos_mobad_drawable_reward_endclick_btn = 0x7f070362;
  public static final int opos_mobad_drawable_reward_label_bg = 0x7f070363;
  public static final int opos_mobad_drawable_reward_no_radius_bottom_bg = 0x7f070364;
  public static final int opos_mobad_drawable_reward_title_bg = 0x7f070365;
  public static final int opos_mobad_drawable_reward_video_click_bn_normal_img = 0x7f070366;
  public static final int opos_mobad_drawable_reward_video_click_bn_pressed_img = 0x7f070367;
  public static final int opos_mobad_drawable_shape_gradient = 0x7f070368;
  public static final int opos_mobad_drawable_shape_gradient_top = 0x7f070369;
  public static final int opos_mobad_drawable_sound_off = 0x7f07036a;
  public static final int opos_mobad_drawable_sound_on = 0x7f07036b;
  public static final int opos_mobad_drawable_splash_click = 0x7f07036c;
  public static final int opos_mobad_drawable_txt_tips_bg = 0x7f07036d;
  public static final int opos_mobad_drawable_video_btn_background = 0x7f07036e;
  public static final int opos_mobad_drawable_view_pager_selector = 0x7f07036f;
  public static final int opos_mobad_feedback_down_arrow = 0x7f070370;
  public static final int opos_mobad_feedback_down_vector = 0x7f070371;
  public static final int opos_mobad_full_btn_splash = 0x7f070372;
  public static final int opos_mobad_full_button_shading = 0x7f070373;
  public static final int opos_mobad_half_background = 0x7f070374;
  public static final int opos_mobad_icon_hand = 0x7f070375;
  public static final int opos_mobad_slide_up = 0x7f070376;
  public static final int opos_mobad_splash_right_side_arrow = 0x7f070377;
  public static final int page_share_btm_share_card = 0x7f070378;
  public static final int page_share_card_ui_warm_btm_card = 0x7f070379;
  /**
   * The pop_ names fill 0x37a to 0x38d, twenty fields.
   */
  public static final int pop_left_sheet = 0x7f07037a;
  public static final int pop_level_content_bg = 0x7f07037b;
  public static final int pop_logout_btn1 = 0x7f07037c;
  public static final int pop_logout_btn2 = 0x7f07037d;
  public static final int pop_logout_content_bg = 0x7f07037e;
  public static final int pop_protocol_btn1 = 0x7f07037f;
  public static final int pop_protocol_btn2 = 0x7f070380;
  public static final int pop_protocol_content_bg = 0x7f070381;
  public static final int pop_single_btn = 0x7f070382;
  public static final int pop_unregist_bg = 0x7f070383;
  public static final int pop_unregist_content_bg = 0x7f070384;
  public static final int pop_unregist_title_bg = 0x7f070385;
  public static final int pop_version_bg = 0x7f070386;
  public static final int pop_version_code_content_bg = 0x7f070387;
  /**
   * pop_version_conteng (0x388) sorts before pop_version_content_bg (0x389) because after
   * "conten", 'g' is below 't'.
   */
  public static final int pop_version_conteng = 0x7f070388;
  public static final int pop_version_content_bg = 0x7f070389;
  public static final int pop_version_line = 0x7f07038a;
  public static final int pop_version_progress1 = 0x7f07038b;
  public static final int pop_version_progress2 = 0x7f07038c;
  public static final int pop_version_title_bg = 0x7f07038d;
  /**
   * pressed (0x38e), progress (0x38f) and progress_bg (0x390) split at the third character, 'e'
   * below 'o'. progress_bg follows progress because it extends it.
   */
  public static final int pressed = 0x7f07038e;
  public static final int progress = 0x7f07038f;
  public static final int progress_bg = 0x7f070390;
  /**
   * qr_code_bg (0x391) precedes every qy_ name because 'r' is below 'y'.
   */
  public static final int qr_code_bg = 0x7f070391;
  /**
   * Start of the qy_ names: 0x392 to 0x3dc, that is 988 - 914 + 1 = 75 fields.
   */
  public static final int qy_ad_icon = 0x7f070392;
  public static final int qy_back_2x = 0x7f070393;
  public static final int qy_back_with_background_2x = 0x7f070394;
  public static final int qy_base_close_36_icon = 0x7f070395;
  public static final int qy_baseline_star_24 = 0x7f070396;
  /**
   * The three qy_bg_10dp_ names take 0x397 to 0x399, before qy_bg_1dp_corner_grey_bg at 0x39a,
   * because '0' sorts below 'd'. Read as numbers, 1dp would come first.
   */
  public static final int qy_bg_10dp_corner_10_black_bg = 0x7f070397;
  public static final int qy_bg_10dp_corner_80_white_bg = 0x7f070398;
  public static final int qy_bg_10dp_corner_grey_bg = 0x7f070399;
  public static final int qy_bg_1dp_corner_grey_bg = 0x7f07039a;
  public static final int qy_bg_30dp_corner_50_grey_bg = 0x7f07039b;
  public static final int qy_bg_30dp_corner_grey_bg = 0x7f07039c;
  public static final int qy_black_gradient_bg = 0x7f07039d;
  public static final int qy_button_gradient_bg = 0x7f07039e;
  public static final int qy_button_gradient_white_bg = 0x7f07039f;
  public static final int qy_button_padding_bg = 0x7f0703a0;
  public static final int qy_click_hand = 0x7f0703a1;
  public static final int qy_click_ripple = 0x7f0703a2;
  public static final int qy_close_black = 0x7f0703a3;
  public static final int qy_close_round = 0x7f0703a4;
  public static final int qy_close_shadow = 0x7f0703a5;
  public static final int qy_close_white_2x = 0x7f0703a6;
  public static final int qy_default_overlay = 0x7f0703a7;
  public static final int qy_exit_dialog = 0x7f0703a8;
  public static final int qy_exit_dialog_bg = 0x7f0703a9;
  public static final int qy_exit_dialog_convert = 0x7f0703aa;
  public static final int qy_exit_dialog_cover_bg = 0x7f0703ab;
  public static final int qy_exit_dialog_icon_bg = 0x7f0703ac;
  public static final int qy_exit_dialog_negative_btn_bg = 0x7f0703ad;
  public static final int qy_exit_dialog_positive_btn_bg = 0x7f0703ae;
  public static final int qy_exit_dialog_with_icon_bg = 0x7f0703af;
  public static final int qy_fg_2dp_stroke_round_white = 0x7f0703b0;
  public static final int qy_gift_for_countdown = 0x7f0703b1;
  public static final int qy_ic_interstitial_mute = 0x7f0703b2;
  public static final int qy_ic_interstitial_unmute = 0x7f0703b3;
  public static final int qy_ic_player_center_start = 0x7f0703b4;
  public static final int qy_ic_player_complete_replay = 0x7f0703b5;
  public static final int qy_ic_player_enlarge = 0x7f0703b6;
  public static final int qy_ic_player_mute = 0x7f0703b7;
  public static final int qy_ic_player_mute_no_bg = 0x7f0703b8;
  public static final int qy_ic_player_pause = 0x7f0703b9;
  public static final int qy_ic_player_replay = 0x7f0703ba;
  public static final int qy_ic_player_shrink = 0x7f0703bb;
  public static final int qy_ic_player_unmute = 0x7f0703bc;
  public static final int qy_ic_player_unmute_no_bg = 0x7f0703bd;
  public static final int qy_icon_gradient_bg = 0x7f0703be;
  public static final int qy_interstitial_background = 0x7f0703bf;
  public static final int qy_kiki = 0x7f0703c0;
  public static final int qy_more_2x = 0x7f0703c1;
  /**
   * qy_palyer_bg_retry (0x3c2) sorts before qy_player_back_normal (0x3c3) because 'a' is below 'l'
   * at the second letter of the word.
   */
  public static final int qy_palyer_bg_retry = 0x7f0703c2;
  public static final int qy_player_back_normal = 0x7f0703c3;
  public static final int qy_player_back_pressed = 0x7f0703c4;
  public static final int qy_player_button_corners_bg = 0x7f0703c5;
  public static final int qy_player_click_back_selector = 0x7f0703c6;
  /**
   * qy_player_loading (0x3c7) is a prefix of _1 (0x3c8) and _2 (0x3c9), so the three follow in
   * that order.
   */
  public static final int qy_player_loading = 0x7f0703c7;
  public static final int qy_player_loading_1 = 0x7f0703c8;
  public static final int qy_player_loading_2 = 0x7f0703c9;
  public static final int qy_player_text_corners_bg = 0x7f0703ca;
  public static final int qy_pop_bg = 0x7f0703cb;
  public static final int qy_pop_padding_bg = 0x7f0703cc;
  public static final int qy_rating_star_border = 0x7f0703cd;
  public static final int qy_rating_star_solid = 0x7f0703ce;
  public static final int qy_red_gradient_bg = 0x7f0703cf;
  public static final int qy_shark = 0x7f0703d0;
  public static final int qy_splash_ad_finger = 0x7f0703d1;
  public static final int qy_splash_btn_corners_bg = 0x7f0703d2;
  public static final int qy_splash_rectify_button_bg = 0x7f0703d3;
  public static final int qy_splash_screen_arrow = 0x7f0703d4;
  public static final int qy_splash_text_corners_bg = 0x7f0703d5;
  public static final int qy_trueview_acount = 0x7f0703d6;
  public static final int qy_trueview_appicon_border = 0x7f0703d7;
  public static final int qy_trueview_close_2x = 0x7f0703d8;
  public static final int qy_trueview_cycle = 0x7f0703d9;
  public static final int qy_trueview_gray_star = 0x7f0703da;
  public static final int qy_trueview_yellow_star = 0x7f0703db;
  public static final int qy_white_right = 0x7f0703dc;
  /**
   * First name after the qy_ block: 0x3dd, entry 989.
   */
  public static final int ring_head_background = 0x7f0703dd;
  public static final int safe_mode_drawable = 0x7f0703de;
  public static final int scan_line = 0x7f0703df;
  /**
   * The sdk_ names take 0x3e0 to 0x3e7, eight fields; they sort after scan_line because 'c' is
   * below 'd'.
   */
  public static final int sdk_bg_ad_end_progress = 0x7f0703e0;
  public static final int sdk_bg_ad_progress = 0x7f0703e1;
  public static final int sdk_bg_draw_top = 0x7f0703e2;
  public static final int sdk_bg_popup_ad_progress = 0x7f0703e3;
  public static final int sdk_bg_read_progress = 0x7f0703e4;
  public static final int sdk_bg_task_active_progress = 0x7f0703e5;
  public static final int sdk_bg_task_progress_ct = 0x7f0703e6;
  public static final int sdk_progress_download = 0x7f0703e7;
  /**
   * The five selector_ names fill 0x3e8 to 0x3ec. selector_read_task_tip precedes selector_real_bt
   * because 'd' is below 'l'.
   */
  public static final int selector_btn = 0x7f0703e8;
  public static final int selector_btn_new = 0x7f0703e9;
  public static final int selector_comment_report_text = 0x7f0703ea;
  public static final int selector_read_task_tip = 0x7f0703eb;
  public static final int selector_real_bt = 0x7f0703ec;
  /**
   * shadow, shadow_left and shadow_right take 0x3ed to 0x3ef. The shape_ names follow because
   * "shad" sorts below "shap".
   */
  public static final int shadow = 0x7f0703ed;
  public static final int shadow_left = 0x7f0703ee;
  public static final int shadow_right = 0x7f0703ef;
  public static final int shape_bg_nimi_video_avatar_shadow = 0x7f0703f0;
  public static final int shape_blue_bt = 0x7f0703f1;
  public static final int shape_edittext = 0x7f0703f2;
  public static final int shape_item_invite_bg = 0x7f0703f3;
  public static final int shape_search = 0x7f0703f4;
  /**
   * The sig_ names span 0x3f5 to 0x40a, twenty-two fields.
   */
  public static final int sig_circle_gray = 0x7f0703f5;
  public static final int sig_cta_bg = 0x7f0703f6;
  public static final int sig_dislike_layout_background = 0x7f0703f7;
  public static final int sig_dislike_suggest_ev = 0x7f0703f8;
  public static final int sig_image_shake = 0x7f0703f9;
  public static final int sig_image_shake_new = 0x7f0703fa;
  public static final int sig_image_video_back_left = 0x7f0703fb;
  public static final int sig_image_video_back_left_black = 0x7f0703fc;
  public static final int sig_image_video_back_right = 0x7f0703fd;
  public static final int sig_image_video_background_block = 0x7f0703fe;
  public static final int sig_image_video_background_white = 0x7f0703ff;
  public static final int sig_image_video_fullscreen = 0x7f070400;
  public static final int sig_image_video_mute = 0x7f070401;
  public static final int sig_image_video_play = 0x7f070402;
  public static final int sig_image_video_replay = 0x7f070403;
  public static final int sig_image_video_small = 0x7f070404;
  public static final int sig_image_video_unmute = 0x7f070405;
  public static final int sig_interstitial_cta_bg = 0x7f070406;
  public static final int sig_layout_background_left_right_radius = 0x7f070407;
  public static final int sig_layout_background_radius = 0x7f070408;
  public static final int sig_shake_layout_background = 0x7f070409;
  public static final int sig_video_bottom_progress = 0x7f07040a;
  /**
   * For both thumb and track, off, on and selector take three entries in a row (0x40b to 0x40d and
   * 0x40e to 0x410), since "off" and "on" split at 'f' below 'n'.
   */
  public static final int switch_custom_thumb_off = 0x7f07040b;
  public static final int switch_custom_thumb_on = 0x7f07040c;
  public static final int switch_custom_thumb_selector = 0x7f07040d;
  public static final int switch_custom_track_off = 0x7f07040e;
  public static final int switch_custom_track_on = 0x7f07040f;
  public static final int switch_custom_track_selector = 0x7f070410;
  public static final int test_custom_background = 0x7f070411;
  public static final int textfield_activated = 0x7f070412;
  public static final int textfield_default = 0x7f070413;
  public static final int theme_stroke_selector = 0x7f070414;
  public static final int toast_bg = 0x7f070415;
  /**
   * An ID kept outside the running program, for example in a file or a Bundle, means toast_earn1
   * only while this table maps 0x7f070416 to that name; the int carries no name of its own.
   */
  public static final int toast_earn1 = 0x7f070416;
  public static final int toast_earn2 = 0x7f070417;
  public static final int toast_earn3 = 0x7f070418;
  public static final int tooltip_frame_dark = 0x7f070419;
  public static final int tooltip_frame_light = 0x7f07041a;
  /**
   * The tt_ names (0x41b to 0x422) come before the ttdownloader_ names (0x423 to 0x42d) because
   * after "tt", '_' is below 'd'.
   */
  public static final int tt_appdownloader_action_bg = 0x7f07041b;
  public static final int tt_appdownloader_action_new_bg = 0x7f07041c;
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f07041d;
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f07041e;
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f07041f;
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070420;
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070421;
  public static final int tt_draw_close_bg = 0x7f070422;
  public static final int ttdownloader_bg_appinfo_btn = 0x7f070423;
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f070424;
  public static final int ttdownloader_bg_button_blue_corner = 0x7f070425;
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f070426;
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f070427;
  public static final int ttdownloader_bg_transparent = 0x7f070428;
  public static final int ttdownloader_bg_white_corner = 0x7f070429;
  public static final int ttdownloader_dash_line = 0x7f07042a;
  public static final int ttdownloader_icon_back_arrow = 0x7f07042b;
  public static final int ttdownloader_icon_download = 0x7f07042c;
  public static final int ttdownloader_icon_yes = 0x7f07042d;
  /**
   * Second-to-last entry, 0x42e, one below the final field.
   */
  public static final int upgrade_progress = 0x7f07042e;
  /**
   * Last and highest ID, 0x7f07042f: entry 0x042f = 1071 = 8 + 1063, or 2131165184 + 1071 =
   * 2131166255 in decimal. The 16-bit entry field tops out at 0xffff, so 64464 more entries fit
   * before an increment would carry into the type byte (0x7f07ffff + 1 = 0x7f080000).
   */
  public static final int vivo_module_ad_download = 0x7f07042f;

  /**
   * The only constructor is private and empty, so no class but this one can create an instance.
   * Without it Java would supply a public no-argument constructor. All fields are static, so code
   * reads them as R$drawable.name with no object.
   */
  private R$drawable() {}
}
