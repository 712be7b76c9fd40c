/*
 * Maps string resource names to ids resolved with getString or setText(int).
 */
package com.quatevel.qualitymonster;

public final class R$string {
    /**
     * Same name as R$id.action_settings but a different value; only this one resolves to text.
     */
    public static final int action_settings = 2131755035;
    public static final int app_name = 2131755037;
    public static final int dummy_button = 2131755046;
    public static final int dummy_content = 2131755047;
    public static final int first_fragment_label = 2131755052;
    public static final int hello_first_fragment = 2131755053;
    public static final int hello_second_fragment = 2131755054;
    public static final int next = 2131755132;
    public static final int previous = 2131755138;
    public static final int second_fragment_label = 2131755140;
}
