package com.talsalor.app;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int slide_in_left = 2130772031;

    public static int slide_in_right = 2130772032;

    public static int slide_in_up = 2130772033;

    public static int slide_out_down = 2130772034;

    public static int slide_out_left = 2130772035;

    public static int slide_out_right = 2130772036;
  }

  public static final class color {
    private color() {}

    public static int black = 2131099681;

    public static int ic_launcher_background = 2131099779;

    public static int purple_50 = 2131100451;

    public static int white = 2131100584;
  }

  public static final class drawable {
    private drawable() {}

    public static int app_notification_icon = 2131230887;

    public static int avatar_default = 2131230888;

    public static int bg_plus_upsell = 2131230892;

    public static int bolt_animation = 2131230893;

    public static int check_circle_fill_20 = 2131230903;

    public static int checkbox = 2131230904;

    public static int checklist_cover_example = 2131230905;

    public static int example_army_channel_logo = 2131230932;

    public static int example_artist_p = 2131230933;

    public static int example_artist_z = 2131230934;

    public static int example_avatar_m = 2131230935;

    public static int example_avatar_s = 2131230936;

    public static int example_barbz_channel_logo = 2131230937;

    public static int exclusive_product_example_image = 2131230938;

    public static int ic_add = 2131231073;

    public static int ic_add_20 = 2131231074;

    public static int ic_add_24 = 2131231075;

    public static int ic_add_person = 2131231076;

    public static int ic_add_photo_24 = 2131231077;

    public static int ic_add_reaction = 2131231078;

    public static int ic_all_access_color_24 = 2131231079;

    public static int ic_arrow_back = 2131231080;

    public static int ic_arrow_down = 2131231082;

    public static int ic_arrow_drop_down_20 = 2131231083;

    public static int ic_arrow_drop_down_24 = 2131231084;

    public static int ic_arrow_right_24 = 2131231085;

    public static int ic_arrow_up = 2131231086;

    public static int ic_arrow_up_20 = 2131231087;

    public static int ic_audio_20 = 2131231088;

    public static int ic_block_24 = 2131231089;

    public static int ic_bolt_20 = 2131231090;

    public static int ic_broadcast_20 = 2131231091;

    public static int ic_broadcasting_exit = 2131231092;

    public static int ic_chat_bubble_20 = 2131231103;

    public static int ic_chat_bubble_24 = 2131231104;

    public static int ic_chat_bubble_40 = 2131231105;

    public static int ic_chat_bubble_48 = 2131231106;

    public static int ic_chat_bubble_fill_20 = 2131231107;

    public static int ic_check_20 = 2131231108;

    public static int ic_check_24 = 2131231109;

    public static int ic_check_circle_48 = 2131231110;

    public static int ic_check_circle_fill_20 = 2131231111;

    public static int ic_chevron_down_24 = 2131231112;

    public static int ic_chevron_right_20 = 2131231113;

    public static int ic_chevron_right_24 = 2131231114;

    public static int ic_chevron_right_circle_fill_24 = 2131231115;

    public static int ic_clear = 2131231116;

    public static int ic_close = 2131231119;

    public static int ic_close_20 = 2131231120;

    public static int ic_close_with_background = 2131231121;

    public static int ic_compose_button = 2131231122;

    public static int ic_contract_48 = 2131231123;

    public static int ic_copy_24 = 2131231124;

    public static int ic_delete_20 = 2131231125;

    public static int ic_delete_24 = 2131231126;

    public static int ic_diamond_20 = 2131231127;

    public static int ic_dot = 2131231128;

    public static int ic_download_24 = 2131231129;

    public static int ic_drag_handles_24 = 2131231130;

    public static int ic_edit = 2131231131;

    public static int ic_email = 2131231132;

    public static int ic_error_fill_20 = 2131231133;

    public static int ic_expand_more_20 = 2131231134;

    public static int ic_favorite_20 = 2131231135;

    public static int ic_favorite_24 = 2131231136;

    public static int ic_favorite_fill_20 = 2131231137;

    public static int ic_favorite_fill_24 = 2131231138;

    public static int ic_flag_24 = 2131231139;

    public static int ic_gif_circle_24 = 2131231140;

    public static int ic_gif_color = 2131231141;

    public static int ic_gif_final_24 = 2131231142;

    public static int ic_giphy_36 = 2131231143;

    public static int ic_google = 2131231144;

    public static int ic_headphones_fill_20 = 2131231145;

    public static int ic_heat_24 = 2131231146;

    public static int ic_heat_40 = 2131231147;

    public static int ic_heat_check_fill_24 = 2131231148;

    public static int ic_heat_fill_20 = 2131231149;

    public static int ic_heat_fill_24 = 2131231150;

    public static int ic_help_24 = 2131231151;

    public static int ic_home_filled = 2131231152;

    public static int ic_home_outlined = 2131231153;

    public static int ic_info_20 = 2131231154;

    public static int ic_info_24 = 2131231155;

    public static int ic_info_fill_20 = 2131231156;

    public static int ic_launcher_foreground = 2131231158;

    public static int ic_leaderboard_filled = 2131231159;

    public static int ic_leaderboard_outlined = 2131231160;

    public static int ic_lightbulb_24 = 2131231161;

    public static int ic_listener = 2131231162;

    public static int ic_mail_24 = 2131231166;

    public static int ic_mention_20 = 2131231167;

    public static int ic_mention_24 = 2131231168;

    public static int ic_mic_24 = 2131231169;

    public static int ic_mic_40 = 2131231170;

    public static int ic_mic_fill_24 = 2131231171;

    public static int ic_mic_off_fill_24 = 2131231172;

    public static int ic_microphone_fill_20 = 2131231173;

    public static int ic_minimize = 2131231174;

    public static int ic_minus = 2131231175;

    public static int ic_more_horiz_20 = 2131231176;

    public static int ic_more_horiz_24 = 2131231177;

    public static int ic_music = 2131231182;

    public static int ic_music_note_24 = 2131231183;

    public static int ic_notification = 2131231184;

    public static int ic_notification_bell_24 = 2131231185;

    public static int ic_open_in_new_20 = 2131231186;

    public static int ic_package_20 = 2131231188;

    public static int ic_package_24 = 2131231189;

    public static int ic_package_48 = 2131231190;

    public static int ic_package_error_color_48 = 2131231191;

    public static int ic_person_check_24 = 2131231194;

    public static int ic_person_filled = 2131231195;

    public static int ic_person_outlined = 2131231196;

    public static int ic_phone = 2131231197;

    public static int ic_pin_fill_20 = 2131231198;

    public static int ic_pin_fill_24 = 2131231199;

    public static int ic_play_20 = 2131231200;

    public static int ic_play_circle_fill_24 = 2131231201;

    public static int ic_plus = 2131231202;

    public static int ic_priority_high_20 = 2131231203;

    public static int ic_remove_20 = 2131231204;

    public static int ic_remove_24 = 2131231205;

    public static int ic_repair = 2131231206;

    public static int ic_repeat_24 = 2131231207;

    public static int ic_reply_20 = 2131231208;

    public static int ic_reply_24 = 2131231209;

    public static int ic_rocket_24 = 2131231210;

    public static int ic_rocket_64 = 2131231211;

    public static int ic_search_24 = 2131231212;

    public static int ic_settings_24 = 2131231214;

    public static int ic_share = 2131231215;

    public static int ic_shop_20 = 2131231216;

    public static int ic_shop_24 = 2131231217;

    public static int ic_shop_fill_20 = 2131231218;

    public static int ic_sparkles_fill_24 = 2131231219;

    public static int ic_spotify = 2131231220;

    public static int ic_star_locked = 2131231221;

    public static int ic_star_rays = 2131231222;

    public static int ic_storage_24 = 2131231223;

    public static int ic_stream = 2131231224;

    public static int ic_support_badge = 2131231225;

    public static int ic_supporter_badge_bordered = 2131231226;

    public static int ic_supporter_badge_sheets = 2131231227;

    public static int ic_supporter_chat = 2131231228;

    public static int ic_supporter_fill_20 = 2131231229;

    public static int ic_supporter_info_sheet = 2131231230;

    public static int ic_supporter_profile_sheet = 2131231231;

    public static int ic_supporter_slider = 2131231232;

    public static int ic_supporter_success_sheet = 2131231233;

    public static int ic_syndicate_20 = 2131231234;

    public static int ic_threads_20 = 2131231235;

    public static int ic_threads_24 = 2131231236;

    public static int ic_threads_40 = 2131231237;

    public static int ic_trending_up_24 = 2131231238;

    public static int ic_verified_fill_20 = 2131231240;

    public static int ic_visibility = 2131231241;

    public static int ic_visibility_off = 2131231242;

    public static int ic_volume_off = 2131231243;

    public static int ic_volume_off_with_background = 2131231244;

    public static int ic_volume_on = 2131231245;

    public static int ic_volume_on_with_background = 2131231246;

    public static int ic_warning_24 = 2131231247;

    public static int logo = 2131231250;

    public static int mystery_box = 2131231385;

    public static int onboarding_background = 2131231400;

    public static int physical_product_example_image = 2131231405;

    public static int product_example_image = 2131231406;

    public static int product_image_smaller_than_full_collection_container = 2131231407;

    public static int splash_gradient_background = 2131231409;

    public static int splash_intro = 2131231410;

    public static int talsalor_logo = 2131231411;

    public static int talsalor_sign = 2131231412;

    public static int supporter_sheet_badge = 2131231612;

    public static int verified_fill_color_24 = 2131231635;

    public static int verified_fill_color_48 = 2131231636;
  }

  public static final class font {
    private font() {}

    public static int inter_bold = 2131296257;

    public static int inter_bold_italic = 2131296258;

    public static int inter_italic = 2131296259;

    public static int inter_medium = 2131296260;

    public static int inter_medium_italic = 2131296261;

    public static int inter_regular = 2131296262;

    public static int inter_semibold = 2131296263;

    public static int inter_semibold_italic = 2131296264;
  }

  public static final class id {
    private id() {}

    public static int avatar = 2131361899;

    public static int btn_close = 2131361945;

    public static int btn_mute = 2131361946;

    public static int txt_account_name = 2131362664;

    public static int txt_description = 2131362665;
  }

  public static final class layout {
    private layout() {}

    public static int notification_station_player = 2131558551;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_round = 2131755009;
  }

  public static final class plurals {
    private plurals() {}

    public static int all_access_days_required_retention = 2131820544;

    public static int all_access_unlocked_for_days = 2131820545;

    public static int chats_batched_likes_track_message_account_names = 2131820546;

    public static int home_screen_live_card_listeners = 2131820549;

    public static int home_screen_live_card_listeners_with_callouts = 2131820550;

    public static int listeners_guests = 2131820570;

    public static int release_party_checkout_subtotal_label = 2131820572;

    public static int release_party_sales_label = 2131820573;

    public static int threads_likes = 2131820574;
  }

  public static final class raw {
    private raw() {}

    public static int animation_equalizer_bars = 2131886080;

    public static int bolt = 2131886081;

    public static int burst = 2131886082;

    public static int intro1 = 2131886086;

    public static int intro2 = 2131886087;

    public static int intro3 = 2131886088;

    public static int iridescent = 2131886089;

    public static int milestone_fireworks = 2131886576;

    public static int milestone_icon_spinning = 2131886577;

    public static int purchase_confetti_animation = 2131886578;

    public static int streaming_party_icon_spinning_dark = 2131886579;

    public static int streaming_party_icon_spinning_light = 2131886580;

    public static int streaming_party_icon_spinning_purple = 2131886581;

    public static int upsell_bolt = 2131886582;
  }

  public static final class string {
    private string() {}

    public static int account_a_listener = 2131951643;

    public static int account_all_access_details = 2131951644;

    public static int account_block_report = 2131951645;

    public static int account_channel_name_placeholder = 2131951646;

    public static int account_collection = 2131951647;

    public static int account_collection_header_title = 2131951648;

    public static int account_days_active = 2131951649;

    public static int account_direct_message = 2131951650;

    public static int account_empty_collection = 2131951651;

    public static int account_empty_own_collection = 2131951652;

    public static int account_first_100 = 2131951653;

    public static int account_go_to_channel = 2131951654;

    public static int account_mention = 2131951655;

    public static int account_open_profile = 2131951656;

    public static int account_report = 2131951657;

    public static int account_report_confirmation = 2131951658;

    public static int account_shop_now = 2131951659;

    public static int account_supporter = 2131951660;

    public static int account_supporter_details_legacy = 2131951661;

    public static int account_supporter_details_level = 2131951662;

    public static int account_syndicated = 2131951663;

    public static int account_syndicated_details = 2131951664;

    public static int account_total_streams = 2131951665;

    public static int all_access = 2131951666;

    public static int all_access_artist_is_on = 2131951667;

    public static int all_access_benefits_day = 2131951668;

    public static int all_access_benefits_unlocked = 2131951669;

    public static int all_access_chart_no_data = 2131951670;

    public static int all_access_chart_old_data = 2131951671;

    public static int all_access_comment = 2131951672;

    public static int all_access_comments_limited = 2131951673;

    public static int all_access_crowded_station = 2131951674;

    public static int all_access_days_active = 2131951675;

    public static int all_access_days_required_unlock = 2131951676;

    public static int all_access_done = 2131951677;

    public static int all_access_earn = 2131951678;

    public static int all_access_enjoy = 2131951679;

    public static int all_access_extends_7_days = 2131951680;

    public static int all_access_learn_more = 2131951681;

    public static int all_access_locked = 2131951682;

    public static int all_access_make_new_threads = 2131951683;

    public static int all_access_make_new_threads_info = 2131951684;

    public static int all_access_make_new_threads_newline = 2131951685;

    public static int all_access_only = 2131951686;

    public static int all_access_only_chats = 2131951687;

    public static int all_access_profile_showoff = 2131951688;

    public static int all_access_regain = 2131951689;

    public static int all_access_speak_priority_guest_list = 2131951690;

    public static int all_access_start_streaming = 2131951691;

    public static int all_access_stream_to_unlock = 2131951692;

    public static int all_access_threads_limited = 2131951693;

    public static int all_access_unlocked = 2131951694;

    public static int all_access_wear_your_status = 2131951695;

    public static int all_access_wear_your_status_same_line = 2131951696;

    public static int all_access_your_total_streams = 2131951697;

    public static int app_name = 2131951701;

    public static int boost = 2131951704;

    public static int broadcasting_confirm_exit_dialog_cancel = 2131951711;

    public static int broadcasting_confirm_exit_dialog_confirm = 2131951712;

    public static int broadcasting_confirm_exit_dialog_text = 2131951713;

    public static int broadcasting_confirm_exit_dialog_title = 2131951714;

    public static int broadcasting_control_panel_button_exit = 2131951715;

    public static int broadcasting_control_panel_button_mute = 2131951716;

    public static int broadcasting_control_panel_button_muted = 2131951717;

    public static int broadcasting_control_panel_button_unmute = 2131951718;

    public static int broadcasting_control_panel_mic_muted_text = 2131951719;

    public static int broadcasting_control_panel_mic_muted_title = 2131951720;

    public static int broadcasting_control_panel_mic_on_text = 2131951721;

    public static int broadcasting_control_panel_mic_on_title = 2131951722;

    public static int broadcasting_control_panel_music_only_text = 2131951723;

    public static int broadcasting_control_panel_music_only_title = 2131951724;

    public static int broadcasting_control_panel_muted_by_host_text = 2131951725;

    public static int broadcasting_control_panel_muted_by_host_title = 2131951726;

    public static int broadcasting_control_panel_swipe_left_for_comments = 2131951727;

    public static int broadcasting_end_thank_you_prompt_done_button = 2131951728;

    public static int broadcasting_interrupted_dialog_cancel = 2131951729;

    public static int broadcasting_interrupted_dialog_confirm = 2131951730;

    public static int broadcasting_interrupted_dialog_text = 2131951731;

    public static int broadcasting_interrupted_dialog_title = 2131951732;

    public static int broadcasting_invite_accept = 2131951733;

    public static int broadcasting_invite_decline = 2131951734;

    public static int broadcasting_invite_text = 2131951735;

    public static int broadcasting_thank_you_prompt_text = 2131951736;

    public static int bug_report_description_feature = 2131951737;

    public static int bug_report_description_issue = 2131951738;

    public static int bug_report_description_question = 2131951739;

    public static int bug_report_feedback_title = 2131951740;

    public static int bug_report_issue_button = 2131951741;

    public static int bug_report_shake_subtitle = 2131951742;

    public static int bug_report_shake_title = 2131951743;

    public static int bug_report_title_feature = 2131951744;

    public static int bug_report_title_issue = 2131951745;

    public static int bug_report_title_question = 2131951746;

    public static int channel_membership_intro_cta = 2131951755;

    public static int channel_membership_intro_description = 2131951756;

    public static int channel_membership_intro_members_label = 2131951757;

    public static int channel_membership_intro_title = 2131951758;

    public static int channel_membership_leave_channel_description = 2131951759;

    public static int channel_membership_leave_channel_title = 2131951760;

    public static int chat_boosts_exhausted_description = 2131951764;

    public static int chat_boosts_exhausted_title = 2131951765;

    public static int chat_boosts_explanation_description = 2131951766;

    public static int chat_boosts_explanation_title = 2131951767;

    public static int chat_boosts_paywall_title = 2131951768;

    public static int chat_disabled_place_holder = 2131951769;

    public static int chat_enabled_place_holder = 2131951770;

    public static int chat_purchase_receipt_view_shop = 2131951771;

    public static int chat_timestamp_days = 2131951772;

    public static int chat_timestamp_hours = 2131951773;

    public static int chat_timestamp_just_now = 2131951774;

    public static int chat_timestamp_minutes = 2131951775;

    public static int chat_timestamp_weeks = 2131951776;

    public static int chats_copy_button = 2131951777;

    public static int chats_disabled_by_host = 2131951778;

    public static int chats_enabled_by_host = 2131951779;

    public static int chats_like_comment = 2131951780;

    public static int chats_like_comment_unknown = 2131951781;

    public static int choose_an_option = 2131951783;

    public static int claim_account_name_button = 2131951784;

    public static int claim_account_name_subtitle = 2131951785;

    public static int claim_account_name_title = 2131951786;

    public static int collection_item_detail_collected_by_title = 2131951791;

    public static int collection_item_detail_in_my_collection_badge_label = 2131951792;

    public static int collection_item_detail_in_my_collection_first_100_badge_label = 2131951793;

    public static int collection_item_detail_my_collector_date_label = 2131951794;

    public static int collection_item_detail_my_collector_label = 2131951795;

    public static int collection_item_detail_my_collector_number_label = 2131951796;

    public static int collection_item_detail_view_in_shop_button = 2131951797;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951798;

    public static int com_google_firebase_crashlytics_version_control_info = 2131951799;

    public static int connect_music_service_button = 2131951819;

    public static int connect_service_connect_button = 2131951820;

    public static int connect_service_dialog_text = 2131951821;

    public static int connect_service_dialog_title = 2131951822;

    public static int connect_service_disconnect_button = 2131951823;

    public static int connect_service_footer = 2131951824;

    public static int connect_service_skip_button = 2131951825;

    public static int connect_service_spotify_error_title = 2131951826;

    public static int connect_service_spotify_non_premium_message = 2131951827;

    public static int connect_service_spotify_non_premium_title = 2131951828;

    public static int connect_service_spotify_service_name = 2131951829;

    public static int continue_with_email = 2131951830;

    public static int continue_with_google = 2131951831;

    public static int continue_with_phone = 2131951832;

    public static int credentials_account_name_support = 2131951834;

    public static int credentials_claim_account_name_label = 2131951835;

    public static int credentials_code_retry_plain = 2131951836;

    public static int credentials_code_retry_plain_countdown = 2131951837;

    public static int credentials_code_retry_toast = 2131951838;

    public static int credentials_code_sent = 2131951839;

    public static int credentials_confirmation_code = 2131951840;

    public static int credentials_email_label = 2131951841;

    public static int credentials_error_account_name = 2131951842;

    public static int credentials_error_confirmation_code = 2131951843;

    public static int credentials_error_email = 2131951844;

    public static int credentials_error_password = 2131951845;

    public static int credentials_error_phone_number = 2131951846;

    public static int credentials_forgot_plain = 2131951847;

    public static int credentials_next = 2131951848;

    public static int credentials_password_label = 2131951849;

    public static int credentials_password_support = 2131951850;

    public static int credentials_password_visibility_desc = 2131951851;

    public static int credentials_phone_label = 2131951852;

    public static int credentials_search_country = 2131951853;

    public static int credentials_select_country = 2131951854;

    public static int credentials_verify_phone = 2131951855;

    public static int default_station_status = 2131951859;

    public static int default_web_client_id = 2131951860;

    public static int dialog_confirmation_button = 2131951861;

    public static int dialog_dismiss_button = 2131951862;

    public static int direct_messages_content_description = 2131951863;

    public static int direct_messages_copy_text = 2131951864;

    public static int direct_messages_date_at_time = 2131951865;

    public static int direct_messages_header = 2131951866;

    public static int direct_messages_start_conversation_placeholder = 2131951867;

    public static int direct_messages_text_field_placeholder = 2131951868;

    public static int direct_messages_today_at = 2131951869;

    public static int disconnect_service_confirmation_button = 2131951870;

    public static int disconnect_service_confirmation_dismiss_button = 2131951871;

    public static int disconnect_service_confirmation_text = 2131951872;

    public static int disconnect_service_confirmation_title = 2131951873;

    public static int dismiss_button = 2131951874;

    public static int done = 2131951875;

    public static int download = 2131951876;

    public static int edit_profile_channels_footer = 2131951878;

    public static int edit_profile_show_channels_footer = 2131951879;

    public static int edit_profile_show_channels_label = 2131951880;

    public static int edit_profile_support_url = 2131951881;

    public static int edit_profile_title = 2131951882;

    public static int edit_profile_username_footer = 2131951883;

    public static int edit_profile_username_label = 2131951884;

    public static int empty_comments_placeholder_text = 2131951885;

    public static int file_provider = 2131951964;

    public static int filter_text = 2131951965;

    public static int firebase_database_url = 2131951966;

    public static int followers_header = 2131951967;

    public static int following_header = 2131951968;

    public static int forgot_password_button = 2131951969;

    public static int forgot_password_email_or_phone_number = 2131951970;

    public static int forgot_password_error = 2131951971;

    public static int forgot_password_submitted_email = 2131951972;

    public static int forgot_password_submitted_phone = 2131951973;

    public static int forgot_password_subtitle = 2131951974;

    public static int forgot_password_title = 2131951975;

    public static int gcm_defaultSenderId = 2131951976;

    public static int generic_error_message = 2131951977;

    public static int generic_error_title = 2131951978;

    public static int gifs_add = 2131951979;

    public static int gifs_repost = 2131951980;

    public static int gifs_search_placeholder = 2131951981;

    public static int gifs_tooltip_text = 2131951982;

    public static int gifs_via_giphy = 2131951983;

    public static int go_back = 2131951984;

    public static int google_api_key = 2131951985;

    public static int google_app_id = 2131951986;

    public static int google_crash_reporting_api_key = 2131951987;

    public static int google_storage_bucket = 2131951988;

    public static int got_it = 2131951989;

    public static int home_screen_live_card_members = 2131952021;

    public static int home_screen_live_card_online = 2131952022;

    public static int host_name_placeholder = 2131952023;

    public static int host_show_on_desktop = 2131952024;

    public static int host_show_on_desktop_link = 2131952025;

    public static int landing_page_get_started = 2131952034;

    public static int landing_page_login = 2131952035;

    public static int landing_page_video_description_0 = 2131952036;

    public static int landing_page_video_description_1 = 2131952037;

    public static int landing_page_video_description_2 = 2131952038;

    public static int landing_page_video_title_0 = 2131952039;

    public static int landing_page_video_title_1 = 2131952040;

    public static int landing_page_video_title_2 = 2131952041;

    public static int leaderboard_header = 2131952042;

    public static int like_track_error = 2131952043;

    public static int like_track_success = 2131952044;

    public static int like_track_success_unknown_track = 2131952045;

    public static int listeners_header = 2131952046;

    public static int listeners_here_now = 2131952047;

    public static int listeners_online = 2131952048;

    public static int login = 2131952049;

    public static int login_footer_colored = 2131952050;

    public static int login_footer_plain = 2131952051;

    public static int login_or_options = 2131952052;

    public static int login_title = 2131952053;

    public static int logout_confirmation_button = 2131952054;

    public static int logout_dismiss_button = 2131952055;

    public static int logout_text = 2131952056;

    public static int microphone_permission_denied_dialog_text = 2131952158;

    public static int microphone_permission_denied_dialog_title = 2131952159;

    public static int network_error_message = 2131952225;

    public static int network_error_title = 2131952226;

    public static int new_comments_button = 2131952227;

    public static int notification_prompt_cancel = 2131952229;

    public static int notification_prompt_enable = 2131952230;

    public static int notification_prompt_enable_notifications = 2131952231;

    public static int notification_prompt_fall_back_official_shop_title = 2131952232;

    public static int notification_prompt_message = 2131952233;

    public static int notification_prompt_not_now = 2131952234;

    public static int notification_prompt_notifications_are_disabled = 2131952235;

    public static int notification_prompt_notifications_are_disabled_message = 2131952236;

    public static int notification_prompt_open_settings = 2131952237;

    public static int notification_prompt_title = 2131952238;

    public static int notifications_commented = 2131952239;

    public static int notifications_content_description = 2131952240;

    public static int notifications_filter_all = 2131952241;

    public static int notifications_filter_mentions = 2131952242;

    public static int notifications_followed = 2131952243;

    public static int notifications_guested = 2131952244;

    public static int notifications_guesting = 2131952245;

    public static int notifications_header = 2131952246;

    public static int notifications_hosted_show = 2131952247;

    public static int notifications_invited = 2131952248;

    public static int notifications_joined_station = 2131952249;

    public static int notifications_just_now = 2131952250;

    public static int notifications_mentioned_chat = 2131952251;

    public static int notifications_on_air = 2131952252;

    public static int notifications_station = 2131952253;

    public static int notifications_station_trending = 2131952254;

    public static int off_air_tag = 2131952255;

    public static int ok = 2131952256;

    public static int on_air_tag = 2131952257;

    public static int overflow_menu_channel_member_label = 2131952258;

    public static int overflow_menu_channel_member_title = 2131952259;

    public static int overflow_menu_follow = 2131952260;

    public static int overflow_menu_following = 2131952261;

    public static int overflow_menu_join_channel = 2131952262;

    public static int overflow_menu_request_to_go_on = 2131952263;

    public static int overflow_menu_request_to_go_on_toggled = 2131952264;

    public static int overflow_menu_request_track = 2131952265;

    public static int overflow_menu_request_track_toggled = 2131952266;

    public static int overflow_menu_unfollow_cancel = 2131952267;

    public static int overflow_menu_unfollow_confirm = 2131952268;

    public static int overflow_menu_unfollow_confirm_text = 2131952269;

    public static int overflow_menu_unfollow_confirm_title = 2131952270;

    public static int permission_denied_dialog_settings_confirm_button = 2131952276;

    public static int permission_denied_dialog_settings_deny_button = 2131952277;

    public static int play_bar_now_syndicating = 2131952278;

    public static int play_services_required_message = 2131952279;

    public static int play_services_required_title = 2131952280;

    public static int plus_paywall_feature_boosts = 2131952281;

    public static int plus_paywall_feature_gifs = 2131952282;

    public static int plus_paywall_feature_stats = 2131952283;

    public static int plus_paywall_subtitle_end = 2131952284;

    public static int plus_paywall_subtitle_lead = 2131952285;

    public static int plus_paywall_supercharge_title = 2131952286;

    public static int plus_paywall_whats_included = 2131952287;

    public static int premium_stats_average = 2131952288;

    public static int premium_stats_chats_sent = 2131952289;

    public static int premium_stats_header_title = 2131952290;

    public static int premium_stats_minutes_rank_title = 2131952291;

    public static int premium_stats_minutes_streamed = 2131952292;

    public static int premium_stats_minutes_streamed_rank_description_end = 2131952293;

    public static int premium_stats_no_minutes_message = 2131952294;

    public static int premium_stats_no_music_service_minutes_message = 2131952295;

    public static int premium_stats_no_music_service_streams_message = 2131952296;

    public static int premium_stats_no_plus = 2131952297;

    public static int premium_stats_no_streams_message = 2131952298;

    public static int premium_stats_purchases = 2131952299;

    public static int premium_stats_rank_description_start = 2131952300;

    public static int premium_stats_songs_per_day = 2131952301;

    public static int premium_stats_songs_streamed = 2131952302;

    public static int premium_stats_stream_rank_description_end = 2131952303;

    public static int premium_stats_streams_per_day = 2131952304;

    public static int premium_stats_streams_rank_title = 2131952305;

    public static int premium_stats_timeframe_month = 2131952306;

    public static int premium_stats_timeframe_month_description = 2131952307;

    public static int premium_stats_timeframe_week = 2131952308;

    public static int premium_stats_timeframe_week_description = 2131952309;

    public static int premium_stats_timeframe_year = 2131952310;

    public static int premium_stats_timeframe_year_description = 2131952311;

    public static int premium_stats_top_songs_empty_description = 2131952312;

    public static int premium_stats_tracking_disabled_button = 2131952313;

    public static int premium_stats_tracking_disabled_no_music_service = 2131952314;

    public static int privacy_policy = 2131952315;

    public static int privacy_policy_link = 2131952316;

    public static int profile_channels = 2131952317;

    public static int profile_channels_view_all = 2131952318;

    public static int profile_chat = 2131952319;

    public static int profile_followers = 2131952320;

    public static int profile_following = 2131952321;

    public static int profile_message = 2131952322;

    public static int profile_plus_upsell_feature_streaming_rank = 2131952323;

    public static int profile_plus_upsell_feature_timeframes = 2131952324;

    public static int profile_plus_upsell_feature_top_songs = 2131952325;

    public static int profile_plus_upsell_title = 2131952326;

    public static int profile_syndicated_on = 2131952327;

    public static int profile_verified_artist = 2131952328;

    public static int project_id = 2131952329;

    public static int push_notification_avatar_content_description = 2131952330;

    public static int push_notification_close_content_description = 2131952331;

    public static int push_notification_mute_content_description = 2131952332;

    public static int queue_accessibility_album_art = 2131952333;

    public static int queue_accessibility_no_music = 2131952334;

    public static int queue_accessibility_unavailable = 2131952335;

    public static int queue_no_music_service = 2131952336;

    public static int queue_nothing_to_play = 2131952337;

    public static int queue_playing_music = 2131952338;

    public static int queue_track_replacement_description = 2131952339;

    public static int queue_track_unavailable = 2131952340;

    public static int recorded_shows = 2131952343;

    public static int recorded_shows_duration_hours = 2131952344;

    public static int recorded_shows_duration_minutes = 2131952345;

    public static int release_party_access_purchase_instruction = 2131952346;

    public static int release_party_add_to_bag = 2131952347;

    public static int release_party_bag_header = 2131952348;

    public static int release_party_buy_now = 2131952349;

    public static int release_party_callout_checklist_all_items = 2131952350;

    public static int release_party_callout_checklist_items = 2131952351;

    public static int release_party_cancel = 2131952352;

    public static int release_party_channel_exclusive = 2131952353;

    public static int release_party_channel_exclusive_sales_goal = 2131952354;

    public static int release_party_checklist_add_to_bag = 2131952355;

    public static int release_party_checklist_exclusive_unlocked_goal = 2131952356;

    public static int release_party_checklist_header_title = 2131952357;

    public static int release_party_checklist_of = 2131952358;

    public static int release_party_checkout = 2131952359;

    public static int release_party_checkout_button = 2131952360;

    public static int release_party_checkout_header_artist_official_shop = 2131952361;

    public static int release_party_checkout_header_digital_downloads = 2131952362;

    public static int release_party_checkout_invalid_email_message = 2131952363;

    public static int release_party_checkout_invalid_email_title = 2131952364;

    public static int release_party_checkout_purchase_digital_downloads = 2131952365;

    public static int release_party_checkout_remove_item_cancel_button = 2131952366;

    public static int release_party_checkout_remove_item_confirm_button = 2131952367;

    public static int release_party_checkout_remove_item_description = 2131952368;

    public static int release_party_checkout_remove_item_title = 2131952369;

    public static int release_party_checkout_step1_of2 = 2131952370;

    public static int release_party_checkout_step2_of2 = 2131952371;

    public static int release_party_checkout_taxes_shipping_label = 2131952372;

    public static int release_party_checkout_taxes_shipping_shop_text = 2131952373;

    public static int release_party_contact = 2131952374;

    public static int release_party_continue_to_payment = 2131952375;

    public static int release_party_email_label = 2131952376;

    public static int release_party_exclusive_goal_completion_text = 2131952377;

    public static int release_party_exclusive_goal_sales_text = 2131952378;

    public static int release_party_exclusive_item = 2131952379;

    public static int release_party_exclusive_now_available_text = 2131952380;

    public static int release_party_exclusive_product_label = 2131952381;

    public static int release_party_exclusive_unlocked_at_sales_title = 2131952382;

    public static int release_party_faq_url = 2131952383;

    public static int release_party_item_unlocked_detail = 2131952384;

    public static int release_party_item_unlocked_title = 2131952385;

    public static int release_party_level = 2131952386;

    public static int release_party_max_per_purchase_reached_button = 2131952387;

    public static int release_party_milestone_total_sales = 2131952388;

    public static int release_party_multiple_purchase_warning = 2131952389;

    public static int release_party_music_sales = 2131952390;

    public static int release_party_none_remaining_button = 2131952391;

    public static int release_party_official_artist_shop_description = 2131952392;

    public static int release_party_official_artist_shop_title = 2131952393;

    public static int release_party_product_detail_taxes_and_shipping_text = 2131952394;

    public static int release_party_product_type_digital_download = 2131952395;

    public static int release_party_product_type_digital_download_with_price = 2131952396;

    public static int release_party_purchase_event_text = 2131952397;

    public static int release_party_purchase_receipt_sheet_description_prefix = 2131952398;

    public static int release_party_purchase_receipt_sheet_description_text = 2131952399;

    public static int release_party_purchase_success_message = 2131952400;

    public static int release_party_purchase_success_title = 2131952401;

    public static int release_party_quantity = 2131952402;

    public static int release_party_receipt_download_success = 2131952403;

    public static int release_party_region_title_label = 2131952404;

    public static int release_party_sale = 2131952405;

    public static int release_party_sales = 2131952406;

    public static int release_party_section_available = 2131952407;

    public static int release_party_section_previously_purchased = 2131952408;

    public static int release_party_section_unavailable = 2131952409;

    public static int release_party_select_region = 2131952410;

    public static int release_party_share = 2131952411;

    public static int release_party_shipping_warning = 2131952412;

    public static int release_party_shipping_warning_description = 2131952413;

    public static int release_party_shipping_warning_title = 2131952414;

    public static int release_party_shop_now_button = 2131952415;

    public static int release_party_sold_out = 2131952416;

    public static int release_party_sold_out_button = 2131952417;

    public static int release_party_supported_countries = 2131952418;

    public static int release_party_total_sales = 2131952419;

    public static int release_party_unavailable_button = 2131952420;

    public static int release_party_unsupported_region_button = 2131952421;

    public static int release_party_unsupported_region_warning = 2131952422;

    public static int release_party_view_bag_button = 2131952423;

    public static int release_party_view_faqs = 2131952424;

    public static int release_party_view_supported_countries = 2131952425;

    public static int reply_comment_button = 2131952426;

    public static int request_canceled = 2131952427;

    public static int request_sent = 2131952428;

    public static int request_to_go_on_confirm_delete_text = 2131952429;

    public static int request_to_go_on_confirm_delete_title = 2131952430;

    public static int search_initial_text = 2131952431;

    public static int search_initial_title = 2131952432;

    public static int search_no_results_title = 2131952434;

    public static int search_placeholder = 2131952435;

    public static int search_see_all_button = 2131952436;

    public static int search_track_placeholder = 2131952437;

    public static int send = 2131952442;

    public static int settings_header = 2131952443;

    public static int settings_logout = 2131952444;

    public static int settings_notifications = 2131952445;

    public static int settings_privacy_policy = 2131952446;

    public static int settings_purchases = 2131952447;

    public static int settings_report_a_bug = 2131952448;

    public static int settings_streaming_service = 2131952449;

    public static int settings_submit_feedback = 2131952450;

    public static int settings_subscription = 2131952451;

    public static int settings_terms_and_conditions = 2131952452;

    public static int share = 2131952453;

    public static int share_station = 2131952454;

    public static int signup = 2131952457;

    public static int signup_footer_colored = 2131952458;

    public static int signup_footer_plain = 2131952459;

    public static int signup_or_options = 2131952460;

    public static int signup_title = 2131952461;

    public static int song_request_canceled = 2131952463;

    public static int song_request_confirm_delete_text = 2131952464;

    public static int song_request_confirm_delete_title = 2131952465;

    public static int song_request_sent = 2131952466;

    public static int soon = 2131952467;

    public static int station_join_error = 2131952471;

    public static int storage_permission_denied_dialog_text = 2131952473;

    public static int storage_permission_denied_dialog_title = 2131952474;

    public static int streaming_party_detail_sheet_button = 2131952475;

    public static int streaming_party_detail_sheet_title = 2131952476;

    public static int streaming_party_goal_met_total_streams = 2131952477;

    public static int streaming_party_share = 2131952478;

    public static int streaming_stats_last_30_days = 2131952479;

    public static int streaming_stats_minutes_streamed = 2131952480;

    public static int streaming_stats_plays_label = 2131952481;

    public static int streaming_stats_preview_premium_footer = 2131952482;

    public static int streaming_stats_see_more = 2131952483;

    public static int streaming_stats_see_more_stats = 2131952484;

    public static int streaming_stats_see_more_stats_with_plus = 2131952485;

    public static int streaming_stats_songs_streamed = 2131952486;

    public static int streaming_stats_top_songs = 2131952487;

    public static int streaming_stats_top_songs_connect_music_description = 2131952488;

    public static int streaming_stats_top_songs_empty_description = 2131952489;

    public static int streaming_stats_top_songs_no_music_empty_description = 2131952490;

    public static int streaming_stats_top_songs_upsell_description = 2131952491;

    public static int subscription_active = 2131952938;

    public static int subscription_amount_for_subscription = 2131952939;

    public static int subscription_apple_management = 2131952940;

    public static int subscription_apple_management_additional_support = 2131952941;

    public static int subscription_apple_management_additional_support_email = 2131952942;

    public static int subscription_apple_management_url = 2131952943;

    public static int subscription_badge_description = 2131952944;

    public static int subscription_billing_information = 2131952945;

    public static int subscription_cancelled_date = 2131952946;

    public static int subscription_chat_boosts_description = 2131952947;

    public static int subscription_chat_boosts_title = 2131952948;

    public static int subscription_cta_button = 2131952949;

    public static int subscription_expires = 2131952950;

    public static int subscription_gif_item_title = 2131952951;

    public static int subscription_gif_item_title_description = 2131952952;

    public static int subscription_manage = 2131952953;

    public static int subscription_next_billing_date = 2131952954;

    public static int subscription_price = 2131952955;

    public static int subscription_purchase_source = 2131952956;

    public static int subscription_send_gifs = 2131952957;

    public static int subscription_source_apple = 2131952958;

    public static int subscription_source_google = 2131952959;

    public static int subscription_source_stripe = 2131952960;

    public static int subscription_talsalor_plus = 2131952961;

    public static int subscription_upsell_footer = 2131952962;

    public static int subscription_upsell_not_right_now = 2131952963;

    public static int syndicating_on = 2131952965;

    public static int syndication_ending = 2131952966;

    public static int terms_of_service = 2131952969;

    public static int terms_of_service_and_privacy_policy_and_text = 2131952970;

    public static int terms_of_service_and_privacy_policy_sms_text = 2131952971;

    public static int terms_of_service_and_privacy_policy_start_text = 2131952972;

    public static int terms_of_service_link = 2131952973;

    public static int threads_add_comment = 2131952974;

    public static int threads_all_access_education_button = 2131952975;

    public static int threads_all_access_education_details = 2131952976;

    public static int threads_all_access_education_title = 2131952977;

    public static int threads_block = 2131952978;

    public static int threads_body = 2131952979;

    public static int threads_button_title = 2131952980;

    public static int threads_comment_edit_cancel = 2131952981;

    public static int threads_comment_edit_save = 2131952982;

    public static int threads_comment_success = 2131952983;

    public static int threads_comment_update_success = 2131952984;

    public static int threads_confirmation_dialog = 2131952985;

    public static int threads_copy = 2131952986;

    public static int threads_delete = 2131952987;

    public static int threads_discard_changes = 2131952988;

    public static int threads_edit = 2131952989;

    public static int threads_edit_comment = 2131952990;

    public static int threads_edited_timestamp = 2131952991;

    public static int threads_header = 2131952992;

    public static int threads_hide_replies = 2131952993;

    public static int threads_moderator_actions = 2131952994;

    public static int threads_most_relevant = 2131952995;

    public static int threads_newest = 2131952996;

    public static int threads_no_comments = 2131952997;

    public static int threads_pin = 2131952998;

    public static int threads_post = 2131952999;

    public static int threads_post_discard_cancel = 2131953000;

    public static int threads_post_discard_confirm = 2131953001;

    public static int threads_post_discard_title = 2131953002;

    public static int threads_post_edit_save = 2131953003;

    public static int threads_post_success = 2131953004;

    public static int threads_post_update_success = 2131953005;

    public static int threads_reply_comment = 2131953006;

    public static int threads_reply_success = 2131953007;

    public static int threads_report = 2131953008;

    public static int threads_show_more_replies = 2131953009;

    public static int threads_show_replies = 2131953010;

    public static int threads_sort_threads = 2131953011;

    public static int threads_title = 2131953012;

    public static int threads_trending = 2131953013;

    public static int threads_unpin = 2131953014;

    public static int try_again = 2131953017;

    public static int unlike_track_error = 2131953026;

    public static int update_terms_of_service_sheet_title = 2131953027;

    public static int updated_terms_of_service_start_text = 2131953028;

    public static int upstream_artists_placeholder = 2131953029;

    public static int upstream_cancel = 2131953030;

    public static int upstream_description = 2131953031;

    public static int upstream_join_now = 2131953032;

    public static int upstream_up_next = 2131953033;

    public static int verified_badge = 2131953034;

    public static int view_terms = 2131953035;
  }

  public static final class style {
    private style() {}

    public static int Theme_AppCompat_Transparent = 2132017821;

    public static int Theme_Splash = 2132017907;

    public static int Theme_Talsalor = 2132017908;

    public static int Theme_Transparent = 2132017909;

    public static int Theme_UCrop = 2132017910;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148226;

    public static int provider_paths = 2132148229;

    public static int remote_config_defaults = 2132148230;
  }
}
