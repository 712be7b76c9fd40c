/*
 * Single-method callback reporting whether a permission is held.
 */
package com.daldafen.module_business_base.fragment;

public interface FragmentBooleanCallback {
    void onResult(boolean hasPermission);
}
