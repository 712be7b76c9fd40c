/*
 * Single-method callback reporting whether the user agreed, as one boolean.
 */
package com.daldafen.module_business_base.activity;

public interface BooleanCallback {
    void onResult(boolean hasAgreed);
}
