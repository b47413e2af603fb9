/*
 * When its dialog button is clicked, starts the passing-trains search screen with NEW_TASK and
 * CLEAR_TOP. CLEAR_TOP closes any activities stacked above an existing instance. The current
 * activity is not finished here.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;
import android.content.Intent;

final class RestartPassingTrainsListener implements DialogInterface.OnClickListener {
    final FunGuru_Activity_PassingTrainsFinal activity;

    RestartPassingTrainsListener(FunGuru_Activity_PassingTrainsFinal finalActivity) {
        this.activity = finalActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent(this.activity, FunGuru_Activity_PassingTrains.class);
        i.setFlags(i.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(i);
    }
}
