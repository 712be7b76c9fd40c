/*
 * Maps view, navigation destination and navigation action names to int ids that code hands to
 * calls such as findViewById and NavController.navigate. Values ascend in the ASCII order of the
 * names, uppercase first, so the numeric order of a group reflects spelling and not screen layout.
 * One id can be reused across many layouts; findViewById returns the first match below the view it
 * is called on, so a lookup must start from the right root.
 */
package com.quatevel.qualitymonster;

public final class R$id {
    /**
     * Destination ids; comparing NavController.getCurrentDestination().getId() with them tells
     * which destination is shown.
     */
    public static final int FirstFragment = 2131230725;
    public static final int SecondFragment = 2131230733;
    /**
     * Action ids for NavController.navigate(int), which throws IllegalArgumentException when
     * neither the current destination nor its enclosing graphs define the action.
     */
    public static final int action_FirstFragment_to_SecondFragment = 2131230773;
    public static final int action_SecondFragment_to_FirstFragment = 2131230774;
    /**
     * Shares its name with R$string.action_settings but holds a different value, 2131230791
     * against 2131755035; matching a clicked item by id has to use this field, not the string one.
     */
    public static final int action_settings = 2131230791;
    public static final int button_first = 2131230825;
    public static final int button_second = 2131230826;
    public static final int cl_group = 2131230849;
    public static final int cl_monster_clone_home_container = 2131230850;
    public static final int cl_monster_home_container = 2131230851;
    public static final int cl_voice_bg = 2131230852;
    public static final int et_input_name = 2131230919;
    public static final int fab = 2131230923;
    public static final int fl_ad_container = 2131230936;
    public static final int fl_banner_ad_container = 2131230937;
    public static final int fl_splash_container = 2131230938;
    public static final int group_open = 2131230952;
    public static final int group_pag = 2131230953;
    public static final int guideline = 2131230956;
    public static final int hstv_tab = 2131230963;
    /**
     * The six include_home_second_type ids are adjacent, 2131230974 to 2131230979, so type n is
     * include_home_second_type_1 + n - 1 for n from 1 to 6 as long as no new id sorts between
     * them.
     */
    public static final int include_home_second_type_1 = 2131230974;
    public static final int include_home_second_type_2 = 2131230975;
    public static final int include_home_second_type_3 = 2131230976;
    public static final int include_home_second_type_4 = 2131230977;
    public static final int include_home_second_type_5 = 2131230978;
    public static final int include_home_second_type_6 = 2131230979;
    /**
     * The include_profile ids follow the alphabetical order of their suffixes, about at 2131230980
     * through wechat at 2131230986, which says nothing about where the rows appear.
     */
    public static final int include_profile_about = 2131230980;
    public static final int include_profile_douyin = 2131230981;
    public static final int include_profile_kuaishou = 2131230982;
    public static final int include_profile_qq = 2131230983;
    public static final int include_profile_qq_group = 2131230984;
    public static final int include_profile_task = 2131230985;
    public static final int include_profile_wechat = 2131230986;
    /**
     * These four start with included_, not include_, and sort after all include_ ids; a lookup
     * must use the exact spelling.
     */
    public static final int included_phone_cpu = 2131230988;
    public static final int included_phone_reset = 2131230989;
    public static final int included_phone_type = 2131230990;
    public static final int included_phone_zhuban = 2131230991;
    public static final int intensify_image = 2131230993;
    public static final int iv_back = 2131230999;
    public static final int iv_bird = 2131231000;
    public static final int iv_cover_pic = 2131231001;
    public static final int iv_face_icon = 2131231003;
    public static final int iv_game_handle = 2131231004;
    /**
     * Gift ids come in three parallel families, iv_gift_n, tv_gift_name_n and view_gift_n for n
     * from 1 to 3, each family with adjacent values such as 2131231005 to 2131231007 here.
     */
    public static final int iv_gift_1 = 2131231005;
    public static final int iv_gift_2 = 2131231006;
    public static final int iv_gift_3 = 2131231007;
    public static final int iv_home_tab_icon = 2131231008;
    public static final int iv_icon = 2131231009;
    /**
     * iv_icon_1 to iv_icon_6 run 2131231010 to 2131231015 right after iv_icon at 2131231009, which
     * is a separate id and not entry zero of the series.
     */
    public static final int iv_icon_1 = 2131231010;
    public static final int iv_icon_2 = 2131231011;
    public static final int iv_icon_3 = 2131231012;
    public static final int iv_icon_4 = 2131231013;
    public static final int iv_icon_5 = 2131231014;
    public static final int iv_icon_6 = 2131231015;
    public static final int iv_icon_arrow = 2131231016;
    public static final int iv_icon_guan = 2131231017;
    public static final int iv_icon_item = 2131231018;
    public static final int iv_laba = 2131231019;
    public static final int iv_light = 2131231020;
    public static final int iv_lock_state_icon = 2131231021;
    public static final int iv_logo = 2131231022;
    public static final int iv_main_logo = 2131231023;
    public static final int iv_main_version = 2131231024;
    public static final int iv_monster = 2131231025;
    public static final int iv_nie_face = 2131231026;
    public static final int iv_open_box = 2131231027;
    public static final int iv_pyq = 2131231029;
    public static final int iv_question_pic = 2131231030;
    public static final int iv_save_pic = 2131231031;
    public static final int iv_share_pyq = 2131231033;
    /**
     * Both logo ids here use the spelling spalsh; the field names must be written as they stand.
     */
    public static final int iv_spalsh_logo = 2131231034;
    public static final int iv_spalsh_logo_text = 2131231035;
    public static final int iv_wx = 2131231036;
    public static final int liv_chat_loading = 2131231050;
    public static final int liv_chat_loading_tip = 2131231051;
    public static final int login_iv_check_box = 2131231054;
    /**
     * Not the same value as R$navigation.nav_graph (2131231115 here against 2131623936); this one
     * lives among the ids of this class, the other names the navigation resource to inflate, and
     * the two cannot stand in for each other.
     */
    public static final int nav_graph = 2131231115;
    /**
     * Navigation.findNavController(activity, id) with this id throws IllegalStateException when
     * the view found has no NavController attached.
     */
    public static final int nav_host_fragment_content_main = 2131231117;
    public static final int nsv_view = 2131231136;
    public static final int pag_home = 2131231144;
    public static final int pag_view = 2131231145;
    public static final int rlv_bottom_bar = 2131231171;
    public static final int rlv_code_list = 2131231172;
    public static final int rlv_friend = 2131231173;
    public static final int rlv_question_pics = 2131231174;
    public static final int sfl_rlv = 2131231202;
    public static final int siv_version_game = 2131231210;
    public static final int tab_layout = 2131231245;
    public static final int textview_first = 2131231279;
    public static final int textview_second = 2131231280;
    public static final int toast_tv = 2131231286;
    public static final int toolbar = 2131231288;
    public static final int tv_agreement = 2131231312;
    /**
     * The 120 ids form three sets named anti, flu and uhd, each with a view_*_120, tv_*_120_title
     * and tv_*_120_sub_title id; because _sub sorts before _title, the sub-title id is the lower
     * one, e.g. 2131231313 against 2131231314 for anti.
     */
    public static final int tv_anti_120_sub_title = 2131231313;
    public static final int tv_anti_120_title = 2131231314;
    public static final int tv_app_name = 2131231317;
    public static final int tv_app_name_sub = 2131231318;
    public static final int tv_blog_title = 2131231321;
    public static final int tv_content = 2131231323;
    public static final int tv_current_slide = 2131231324;
    public static final int tv_desc = 2131231325;
    public static final int tv_down_app = 2131231326;
    public static final int tv_down_app_tip = 2131231327;
    public static final int tv_down_url_open = 2131231328;
    public static final int tv_exit = 2131231330;
    public static final int tv_first_tab_hint = 2131231331;
    public static final int tv_flu_120_sub_title = 2131231332;
    public static final int tv_flu_120_title = 2131231333;
    public static final int tv_gift_name_1 = 2131231334;
    public static final int tv_gift_name_2 = 2131231335;
    public static final int tv_gift_name_3 = 2131231336;
    public static final int tv_go_nie_lian = 2131231338;
    public static final int tv_home_tab_desc = 2131231339;
    public static final int tv_item_name = 2131231340;
    public static final int tv_join_qq_gorup = 2131231341;
    public static final int tv_lock_state_desc = 2131231342;
    public static final int tv_main_app_name = 2131231343;
    public static final int tv_name = 2131231344;
    public static final int tv_name_desc = 2131231345;
    public static final int tv_nie_title = 2131231346;
    public static final int tv_page_title = 2131231347;
    public static final int tv_page_title_sub = 2131231348;
    public static final int tv_personal_lock = 2131231351;
    public static final int tv_private = 2131231352;
    public static final int tv_private_content = 2131231353;
    public static final int tv_progress_num = 2131231354;
    public static final int tv_pyq_title = 2131231355;
    public static final int tv_quick_start = 2131231356;
    public static final int tv_second_tab_hint = 2131231357;
    public static final int tv_secret_key = 2131231358;
    public static final int tv_secret_tip = 2131231359;
    public static final int tv_share_pyq = 2131231361;
    public static final int tv_share_wx = 2131231362;
    public static final int tv_slogan = 2131231363;
    public static final int tv_slogan_main = 2131231364;
    public static final int tv_sound_sub_title = 2131231365;
    public static final int tv_sound_title = 2131231366;
    public static final int tv_sub_content = 2131231367;
    public static final int tv_sub_title = 2131231368;
    public static final int tv_time = 2131231369;
    public static final int tv_tips = 2131231370;
    public static final int tv_title = 2131231371;
    public static final int tv_uhd_120_sub_title = 2131231372;
    public static final int tv_uhd_120_title = 2131231373;
    public static final int tv_un_lock = 2131231374;
    /**
     * tv_unlock_now and tv_unlock_now_ttad are distinct ids, 2131231375 and 2131231376, so a
     * listener or lookup on one never reaches the other's view.
     */
    public static final int tv_unlock_now = 2131231375;
    public static final int tv_unlock_now_ttad = 2131231376;
    public static final int tv_unlock_sub_title = 2131231377;
    public static final int tv_unlock_title = 2131231378;
    public static final int tv_url = 2131231379;
    public static final int tv_version = 2131231380;
    public static final int tv_wx_pyq_title = 2131231381;
    public static final int tv_wx_title = 2131231382;
    public static final int view_anti_120 = 2131231389;
    public static final int view_bg = 2131231390;
    public static final int view_center = 2131231391;
    public static final int view_flu_120 = 2131231392;
    public static final int view_gift_1 = 2131231393;
    public static final int view_gift_2 = 2131231394;
    public static final int view_gift_3 = 2131231395;
    public static final int view_group_for_tencent = 2131231396;
    public static final int view_handle_bg = 2131231397;
    public static final int view_holder = 2131231398;
    public static final int view_laba_bg = 2131231399;
    /**
     * view_line, view_line_1 and view_line_2 are three distinct ids; the unsuffixed one is not an
     * alias of _1.
     */
    public static final int view_line = 2131231400;
    public static final int view_line_1 = 2131231401;
    public static final int view_line_2 = 2131231402;
    public static final int view_super_sound = 2131231404;
    public static final int view_top_bg = 2131231405;
    public static final int view_top_bottom = 2131231406;
    public static final int view_top_item = 2131231407;
    public static final int view_uhd_120 = 2131231412;
    public static final int view_un_lock_bg = 2131231413;
    public static final int view_unlock_all = 2131231414;
    public static final int viewpager_face_code = 2131231415;
    public static final int viewpager_main = 2131231416;
    public static final int web_view = 2131231419;
}
