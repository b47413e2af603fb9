/*
 * Validates the train field when it loses focus. AutoCompleteTextView.performValidation calls the
 * field's validator, such as TrainNumberValidator, and replaces invalid text with its fixText
 * result.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;

final class TrainNumberFocusListener implements View.OnFocusChangeListener {
    final FunGuru_Activity_SeatAvailibility activity;

    TrainNumberFocusListener(FunGuru_Activity_SeatAvailibility activity) {
        this.activity = activity;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        int id = view.getId();
        // Other views, and any view gaining focus, are ignored.
        if (id == R.id.trainnameno1) {
            if (!hasFocus) {
                Log.v("Test", "Performing validation");
                ((AutoCompleteTextView) view).performValidation();
            }

        }
    }

}
