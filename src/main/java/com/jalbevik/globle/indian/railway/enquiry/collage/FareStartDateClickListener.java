package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class FareStartDateClickListener implements View.OnClickListener {
    final FunGuru_Activity_Fare        fare;

    FareStartDateClickListener(FunGuru_Activity_Fare activity) {
        fare = activity;
    }

    /**
     * Restores the sentinel text. FareSearchClickListener2 reads "Train Start Date" as no date
     * chosen.
     */
    public final void onClick(View view) {
        fare.dateButton.setText("Train Start Date");
    }
}
