/*
 * Resets the seat-availability search form's date button to "Select Date", the text the search
 * handler treats as "no date chosen".
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class ClearDateClickListener implements View.OnClickListener {
    final FunGuru_Activity_SeatAvailibility activity;

    ClearDateClickListener(FunGuru_Activity_SeatAvailibility activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.selectDateButton.setText("Select Date");
    }
}
