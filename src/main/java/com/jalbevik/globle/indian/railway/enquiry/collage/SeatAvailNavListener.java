/*
 * Click handler that finishes the seat-availability detail activity it holds.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class SeatAvailNavListener implements View.OnClickListener {
    final FunGuru_Activity_SeatAvailability_detail activity;

    SeatAvailNavListener(FunGuru_Activity_SeatAvailability_detail activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
