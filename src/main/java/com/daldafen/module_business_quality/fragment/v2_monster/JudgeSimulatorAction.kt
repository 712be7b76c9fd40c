package com.daldafen.module_business_quality.fragment.v2_monster

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Ends the input once the fields passed the check: the keyboard closes and no field keeps focus.
 */
internal class JudgeSimulatorAction(
    private val fragment: V2MonsterSimulatorFragment
) {
    fun invokeFinal() {
        val root = fragment.viewBinding.root
        (root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(root.windowToken, 0)
        root.findFocus()?.clearFocus()
    }
}
