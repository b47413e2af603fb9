/*
 * Handles the back button on the seat screen by running onBackPressed and then finish() on
 * FunGuru_Activity_Seat.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class SeatBackClickListener implements android.view.View.OnClickListener {
    final FunGuru_Activity_Seat activity;

    SeatBackClickListener(FunGuru_Activity_Seat seat) {
        activity = seat;
    }

    public final void onClick(View view) {
        activity.onBackPressed();
        activity.finish();
    }
}
