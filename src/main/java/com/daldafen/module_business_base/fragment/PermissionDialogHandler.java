/*
 * Reacts to the result of a permission request on behalf of either a fragment or the home
 * activity. When the permission is granted, the stored action runs at once. When it is denied, an
 * AlertDialog is built on the host; its confirm button hands the same action to
 * ClickActionListener, and its cancel button uses a DialogClickListener code.
 */
package com.daldafen.module_business_base.fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quatevel.monster.activity.home.HomeActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import permission.PermissionCallback;

public final class PermissionDialogHandler implements PermissionCallback {

  // 0: host is a BaseFragment, otherwise a HomeActivity
  public final int type;

  /**
   * Work to run once the permission is available; it is invoked directly on grant and passed to
   * the confirm button on denial.
   */
  public final Function0 action;

  public final Object host;

  public PermissionDialogHandler(Function0 zeroArgFunction, Object obj, int type) {
    this.type = type;
    this.action = zeroArgFunction;
    this.host = obj;
  }

  @Override
  public final void onGranted(ArrayList list, boolean all) {
    int type = this.type;
    Function0 zeroArgFunction = this.action;
    // Both branches invoke the action, so the host type makes no difference on grant, and neither
    // list nor all is read.
    switch (type) {
      case 0:
        zeroArgFunction.invoke();
        return;
      default:
        zeroArgFunction.invoke();
        return;
    }
  }

  @Override
  public final void onDenied(ArrayList list) {
    int type = this.type;
    Function0 zeroArgFunction = this.action;
    Object obj = this.host;
    switch (type) {
      case 0: {
        Fragment fragment = (BaseFragment) obj;
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
        builder.setMessage("授权存储权限,解锁专业画质");
        builder.setNegativeButton("取消", new DialogClickListener(0));
        builder.setPositiveButton("去授权", new ClickActionListener(0, fragment, zeroArgFunction));
        builder.create();
        builder.show();
        return;
      }
      default: {
        HomeActivity activity = (HomeActivity) obj;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("授权存储权限,解锁专业画质");
        builder.setNegativeButton("取消", new DialogClickListener(3));
        builder.setPositiveButton("去授权", new ClickActionListener(3, activity, zeroArgFunction));
        builder.create();
        builder.show();
        return;
      }
    }
  }
}
