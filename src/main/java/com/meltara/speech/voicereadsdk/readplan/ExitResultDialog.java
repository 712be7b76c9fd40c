/*
 * When reading finishes and a result is still owed, hands a result intent back to the host
 * activity and closes it; in every other case it falls back to the base fragment's finishReading.
 */
package com.meltara.speech.voicereadsdk.readplan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class ExitResultDialog extends LandingBaseFragment {

    public static final int DEFAULT_CODE = 0;

    @Override
    public void finishReading() {
        if (shouldReturnResult && !hasResult) {
            Intent intent = new Intent();
            fillResultIntent(intent);
            Activity activity = getActivity();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            // Passing 0 for both animations closes the activity with no transition animation.
            activity.overridePendingTransition(0, 0);
        } else {
            super.finishReading();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A pending result is flagged here, but shouldReturnResult stays true only while
        // resultData is non-null, so finishReading takes its own branch only when there is data to
        // return.
        if (shouldReturnResult) {
            resultPending = true;
            shouldReturnResult = resultData != null;
        }
    }
}
