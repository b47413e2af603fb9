/*
 * Focus listener that, when the view with id trainnameno1 loses focus, calls
 * AutoCompleteTextView.performValidation, which runs the field's validator and may replace text it
 * rejects; gaining focus or other views do nothing.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;

final class FocusValidationListener implements View.OnFocusChangeListener {
    final FunGuru_Activity_LiveStatus liveStatusActivity;

    FocusValidationListener(FunGuru_Activity_LiveStatus status) {
        liveStatusActivity = status;
    }

    public final void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.trainnameno1 && !hasFocus) {
            Log.v("Test", "Performing validation");
            ((AutoCompleteTextView) v).performValidation();
        }
    }
}
