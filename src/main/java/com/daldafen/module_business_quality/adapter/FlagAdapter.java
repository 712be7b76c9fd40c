package com.daldafen.module_business_quality.adapter;

import base.BaseFunctionAdapter;
import func.ZeroArgFunction;

/**
 * Passes Boolean.TRUE as the base's second argument, together with the given function.
 */
public final class FlagAdapter extends BaseFunctionAdapter {
    public FlagAdapter(ZeroArgFunction ZeroArgFunction) {
        super(ZeroArgFunction, Boolean.TRUE);
    }
}
