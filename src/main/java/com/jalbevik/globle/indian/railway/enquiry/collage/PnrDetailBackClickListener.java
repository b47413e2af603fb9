/*
 * Handles the back button on the PNR detail screen by running the activity's onBackPressed and
 * then calling finish() on it.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class PnrDetailBackClickListener implements android.view.View.OnClickListener {
    final FunGuru_Activity_PnrStatus_detail activity;

    PnrDetailBackClickListener(FunGuru_Activity_PnrStatus_detail pnrstatus_detail) {
        activity = pnrstatus_detail;
    }

    public final void onClick(View view) {
        activity.onBackPressed();
        activity.finish();
    }
}
