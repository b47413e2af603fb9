/*
 * Click handler that runs the search activity's back-press handling and then also calls finish()
 * on it.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class SeatAvailibilityNavListener implements View.OnClickListener {
    final FunGuru_Activity_SeatAvailibility activity;

    SeatAvailibilityNavListener(FunGuru_Activity_SeatAvailibility activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.onBackPressed();
        this.activity.finish();
    }
}
