/*
 * Stand-in for EasyFloat's layout callback (outside code that no registry serves): receives the
 * float's inflated layout before it is shown.
 */
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
