/*
 * Subclass of LoginRequiredClickListener with one constructor per callback type. Each constructor
 * passes its argument unchanged to the matching superclass constructor. It adds no behaviour, so
 * what a click does depends on the callback given and on how the superclass handles it. Adding an
 * overload here needs a matching superclass constructor first.
 */
package com.daldafen.module_business_quality.adapter;

import com.daldafen.module_business_quality.fragment.v2_monster.MoreFunctionQuickStartListener;
import com.daldafen.module_business_quality.fragment.v2_monster.QuickStartAction;
import com.daldafen.module_business_quality.fragment.v2_monster.QuickStartListener;
import com.daldafen.module_business_quality.fragment.v2_monster.SimulatorStartAction;
import com.daldafen.module_business_quality.listener.LoginRequiredClickListener;

public final class QualityListener extends LoginRequiredClickListener {
    /**
     * A bare null argument is ambiguous among these overloads and needs a cast to pick one.
     */
    public QualityListener(QuickStartListener quickStartListener) {
        super(quickStartListener);
    }

    public QualityListener(QuickStartAction quickStartAction) {
        super(quickStartAction);
    }

    public QualityListener(MoreFunctionQuickStartListener moreFunctionQuickStartListener) {
        super(moreFunctionQuickStartListener);
    }

    /**
     * ClickToggleCallback and the Second and Third handler types come from this package, so they
     * need no import.
     */
    public QualityListener(ClickToggleCallback clickToggleCallback) {
        super(clickToggleCallback);
    }

    public QualityListener(SecondFirstClickHandler secondFirstClickHandler) {
        super(secondFirstClickHandler);
    }

    public QualityListener(SecondSecondClickHandler secondSecondClickHandler) {
        super(secondSecondClickHandler);
    }

    public QualityListener(ThirdFirstClickHandler thirdFirstClickHandler) {
        super(thirdFirstClickHandler);
    }

    public QualityListener(SimulatorStartAction simulatorStartAction) {
        super(simulatorStartAction);
    }

    public QualityListener(ThirdSecondClickHandler thirdSecondClickHandler) {
        super(thirdSecondClickHandler);
    }

    public QualityListener(ThirdThirdClickHandler thirdThirdClickHandler) {
        super(thirdThirdClickHandler);
    }
}
