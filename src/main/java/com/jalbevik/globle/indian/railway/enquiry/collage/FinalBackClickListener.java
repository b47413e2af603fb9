/*
 * Forwards a click on its view to the passing-trains result activity's onBackPressed, leaving the
 * back behaviour to that activity.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class FinalBackClickListener implements View.OnClickListener {
    final FunGuru_Activity_PassingTrainsFinal activity;

    FinalBackClickListener(FunGuru_Activity_PassingTrainsFinal finalActivity) {
        this.activity = finalActivity;
    }

    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
