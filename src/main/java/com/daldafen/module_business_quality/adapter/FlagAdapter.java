/*
 * A BaseFunctionAdapter built from the given callback with a fixed flag of true.
 */
package com.daldafen.module_business_quality.adapter;

import base.BaseFunctionAdapter;
import func.Function0;

public final class FlagAdapter extends BaseFunctionAdapter {
    public FlagAdapter(Function0 Function0) {
        super(Function0, Boolean.TRUE);
    }
}
