/*
 * Focus listener for FunGuru_Activity_PassingTrains that tells the station field's
 * AutoCompleteTextView to run its attached validator once focus leaves it.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;
import android.widget.AutoCompleteTextView;

final class StationFocusListener implements View.OnFocusChangeListener {
    final FunGuru_Activity_PassingTrains activity;

    StationFocusListener(FunGuru_Activity_PassingTrains trains) {
        this.activity = trains;
    }

    /**
     * Runs validation when trainnameno1 loses focus, so the attached validator can replace unknown
     * text. Other views are ignored.
     */
    public final void onFocusChange(View v, boolean hasFocus) {
        // The id is checked before the cast, so the cast only applies to trainnameno1; gaining
        // focus does nothing.
        if (v.getId() == R.id.trainnameno1 && !hasFocus) {
            ((AutoCompleteTextView) v).performValidation();
        }
    }
}
