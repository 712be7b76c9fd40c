/*
 * Finishes with RESULT_OK; setResult must come before finish to reach the caller.
 */
package com.daldafen.module_business_quality.activity.task

import android.app.Activity

internal fun TaskDetailActivity.finishWithResult() {
    setResult(Activity.RESULT_OK)
    finish()
}
