/*
 * Back button of the fare detail screen: it runs the activity's normal back handling, then closes
 * the screen explicitly.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class FareDetailBackClickListener implements View.OnClickListener {
    final FunGuru_Activity_Fare_detail fareActivity;

    FareDetailBackClickListener(FunGuru_Activity_Fare_detail fare_detail) {
        fareActivity = fare_detail;
    }

    /**
     * finish() runs after onBackPressed, whatever that did, so the fare screen always closes.
     */
    public final void onClick(View v) {
        fareActivity.onBackPressed();
        fareActivity.finish();
    }
}
