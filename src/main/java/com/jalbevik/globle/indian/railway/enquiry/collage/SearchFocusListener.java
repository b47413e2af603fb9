/*
 * Logs and runs the train field's validator when that field loses focus; other views, or gaining
 * focus, do nothing.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;

final class SearchFocusListener implements View.OnFocusChangeListener {
    final FunGuru_SearchTNameorNo        activity;

    SearchFocusListener(FunGuru_SearchTNameorNo activity) {
        this.activity = activity;
    }

    public final void onFocusChange(View view, boolean hasFocus)
    {
        // The id check guards the cast to AutoCompleteTextView below.
        if (view.getId() == R.id.trainnameno1 && !hasFocus) {
            Log.v("Test", "Performing validation");
            ((AutoCompleteTextView) view).performValidation();
        }
    }
}
