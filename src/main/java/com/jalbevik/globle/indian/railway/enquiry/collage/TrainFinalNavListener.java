/*
 * Click handler that runs the train detail activity's back-press handling and then calls finish()
 * on it.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class TrainFinalNavListener implements View.OnClickListener {
    final FunGuru_Activity_TrainFinal activity;

    TrainFinalNavListener(FunGuru_Activity_TrainFinal activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.onBackPressed();
        this.activity.finish();
    }
}
