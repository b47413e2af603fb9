/*
 * When the train field loses focus, runs its validator through performValidation; gaining focus,
 * or any other view, does nothing.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;
import android.widget.AutoCompleteTextView;

final class FareTrainFocusListener implements View.OnFocusChangeListener {
    final FunGuru_Activity_Fare        fare;

    FareTrainFocusListener(FunGuru_Activity_Fare activity) {
        fare = activity;
    }

    public final void onFocusChange(View view, boolean hasFocus)
    {
        if (view.getId() == R.id.trainnameno1 && !hasFocus) {
            ((AutoCompleteTextView) view).performValidation();
        }
    }
}
