/*
 * A BaseActionAdapter whose only configuration is the EditProfileToastAction handed to the
 * superclass constructor.
 */
package com.daldafen.module_business_quality.adapter;

import base.BaseActionAdapter;
import com.daldafen.module_business_quality.fragment.v2_monster.EditProfileToastAction;

public final class MonsterListAdapter extends BaseActionAdapter {
    public MonsterListAdapter(EditProfileToastAction editProfileToastAction) {
        super(editProfileToastAction);
    }
}
