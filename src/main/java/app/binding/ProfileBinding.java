/*
 * Binds the profile fragment's views by inflating the layout and looking up each view by ID inside
 * the private constructor, so inflate is the only way to build one. Lookups run in field order
 * through find, which stops at the first missing view with a NullPointerException. Each include
 * row is then wrapped by SettingItemBinding.bindProfile, so its inner views are reached through
 * that row's own binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldafen.quality.module_base.widget.QingRanFontTextView;
import com.quatevel.monster.R;

/**
 * Views of v2_monster_fragment_profile. Each menu row is an include of include_profile_item_v2,
 * bound through SettingItemBinding.bindProfile.
 */
public final class ProfileBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView ivPortrait, ivAir, ivBanner, ivVipIcon;

  public final QingRanFontTextView tvGreeting, tvBoxNum, tvVipDesc, tvVipExpire, tvVipTip,
      tvVipAction, tvBannerTitle, tvBannerDesc;

  /**
   * These are typed as plain View, so any view class found under these IDs is accepted.
   */
  public final View layoutVip, vipBadge, viewSubscribe;

  public final SettingItemBinding itemKuaishou, itemDouyin, itemSetting, itemAbout, itemRedPack,
      itemReserved, itemSpare;

  /**
   * Lookup order decides which ID the exception names when several views are missing: iv_portrait
   * is checked first and item_spare last.
   */
  private ProfileBinding(ConstraintLayout root) {
    this.root = root;
    ivPortrait = find(root, R.id.iv_portrait);
    ivAir = find(root, R.id.iv_air);
    ivBanner = find(root, R.id.iv_banner);
    ivVipIcon = find(root, R.id.iv_vip_icon);
    tvGreeting = find(root, R.id.tv_greeting);
    tvBoxNum = find(root, R.id.tv_box_num);
    tvVipDesc = find(root, R.id.tv_vip_desc);
    tvVipExpire = find(root, R.id.tv_vip_expire);
    tvVipTip = find(root, R.id.tv_vip_tip);
    tvVipAction = find(root, R.id.tv_vip_action);
    tvBannerTitle = find(root, R.id.tv_banner_title);
    tvBannerDesc = find(root, R.id.tv_banner_desc);
    layoutVip = find(root, R.id.layout_vip);
    vipBadge = find(root, R.id.vip_badge);
    viewSubscribe = find(root, R.id.view_subscribe);
    itemKuaishou = SettingItemBinding.bindProfile(find(root, R.id.item_kuaishou));
    itemDouyin = SettingItemBinding.bindProfile(find(root, R.id.item_douyin));
    itemSetting = SettingItemBinding.bindProfile(find(root, R.id.item_setting));
    itemAbout = SettingItemBinding.bindProfile(find(root, R.id.item_about));
    itemRedPack = SettingItemBinding.bindProfile(find(root, R.id.item_red_pack));
    itemReserved = SettingItemBinding.bindProfile(find(root, R.id.item_reserved));
    itemSpare = SettingItemBinding.bindProfile(find(root, R.id.item_spare));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent. Throws NullPointerException naming the first missing view.
   */
  public static ProfileBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.v2_monster_fragment_profile, null, false);
    return new ProfileBinding((ConstraintLayout) root);
  }

  /**
   * The cast to T is erased, so a view of the wrong class passes here and fails with
   * ClassCastException only at the field assignment in the constructor.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    // getResourceName gives the package:type/name form, so the message shows the ID's resource
    // name instead of its number.
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return (T) view;
  }
}
