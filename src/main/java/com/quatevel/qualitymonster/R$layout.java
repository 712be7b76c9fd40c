/*
 * Maps layout resource names to int ids that go to setContentView or LayoutInflater.inflate;
 * values ascend in the text order of the names.
 */
package com.quatevel.qualitymonster;

public final class R$layout {
    /**
     * Activity layouts; setContentView with one of them must come after any setTheme call so the
     * views take the intended theme.
     */
    public static final int activity_about = 2131427356;
    public static final int activity_agreement = 2131427357;
    public static final int activity_face_code_detail = 2131427359;
    public static final int activity_full_image = 2131427360;
    public static final int activity_home = 2131427361;
    public static final int activity_main = 2131427362;
    public static final int activity_privacy = 2131427363;
    public static final int activity_splash = 2131427364;
    public static final int activity_task_detail = 2131427365;
    public static final int activity_webview = 2131427366;
    public static final int base_toast_layout = 2131427367;
    public static final int bbc_dialog_loading = 2131427368;
    public static final int content_main = 2131427369;
    public static final int dialog_confirm = 2131427386;
    public static final int dialog_exit = 2131427387;
    public static final int dialog_join_qq_group = 2131427388;
    public static final int dialog_task = 2131427390;
    public static final int dialog_ttad_task = 2131427391;
    public static final int dialog_user_agreement = 2131427392;
    /**
     * Fragment layouts; when inflated in onCreateView, use inflate(id, container, false), since
     * the fragment manager attaches the returned view itself and attaching it in the call as well
     * makes that fail.
     */
    public static final int fragment_discover = 2131427393;
    public static final int fragment_face_code = 2131427394;
    public static final int fragment_first = 2131427395;
    public static final int fragment_function = 2131427396;
    public static final int fragment_home = 2131427397;
    public static final int fragment_monster_blog = 2131427398;
    public static final int fragment_monster_classroom = 2131427399;
    public static final int fragment_profile = 2131427400;
    public static final int fragment_second = 2131427401;
    public static final int fragment_task = 2131427402;
    public static final int home_inflate_room_tab = 2131427403;
    public static final int include_home_first_type = 2131427404;
    public static final int include_home_second_type = 2131427405;
    public static final int include_profile_item = 2131427406;
    public static final int include_share_item = 2131427407;
    /**
     * Row layouts; inflating one for a list holder needs inflate(id, parent, false), since the
     * list attaches the row itself.
     */
    public static final int item_face_code = 2131427408;
    public static final int item_home_tab = 2131427409;
    public static final int item_monster_blog = 2131427410;
    public static final int item_monster_classroom = 2131427411;
    public static final int item_question_pic = 2131427412;
}
