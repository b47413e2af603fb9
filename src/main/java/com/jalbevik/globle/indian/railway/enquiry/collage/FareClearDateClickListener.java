/*
 * Resets the fare form's date so that no date counts as chosen. Only the button label changes; no
 * other field of the fare activity is touched.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class FareClearDateClickListener implements View.OnClickListener {
    final FunGuru_Activity_Fare        fare;

    FareClearDateClickListener(FunGuru_Activity_Fare activity) {
        fare = activity;
    }

    /**
     * Restores the sentinel text. FareFormSearchClickListener reads "Train Start Date" as no date
     * chosen.
     */
    public final void onClick(View view) {
        fare.dateButton.setText("Train Start Date");
    }
}
