/*
 * Sends a click on its view to the passing-trains activity's onBackPressed, so the button behaves
 * like the system back key.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class PassingTrainsBackClickListener implements View.OnClickListener {
    final FunGuru_Activity_PassingTrains activity;

    PassingTrainsBackClickListener(FunGuru_Activity_PassingTrains trains) {
        this.activity = trains;
    }

    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
