/*
 * Handles the back button on the PNR entry screen by running onBackPressed and then finish() on
 * FunGuru_Activity_PnrStatus.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class PnrStatusBackClickListener implements android.view.View.OnClickListener {
    final FunGuru_Activity_PnrStatus activity;

 PnrStatusBackClickListener(FunGuru_Activity_PnrStatus pnrstatus) {
        activity = pnrstatus;
    }

    public final void onClick(View view) {
        activity.onBackPressed();
        activity.finish();
    }
}
