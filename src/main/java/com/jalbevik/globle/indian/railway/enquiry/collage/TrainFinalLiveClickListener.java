/*
 * Click handler on FunGuru_Activity_TrainFinal. It makes a new JourneyDateListener that holds this
 * listener, passes it the texts OK and CANCEL, and shows it on the activity through
 * com.rey.material.a.p.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class TrainFinalLiveClickListener implements View.OnClickListener {
    final FunGuru_Activity_TrainFinal activity;

    TrainFinalLiveClickListener(FunGuru_Activity_TrainFinal activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // Each click builds a new date listener and stores it on the activity before the dialog
        // opens, replacing the previous one.
        this.activity.datePicker = new JourneyDateListener(this);
        this.activity.datePicker.a("OK").b("CANCEL");
        com.rey.material.a.p.a(this.activity.datePicker).a(this.activity.d());
    }
}
