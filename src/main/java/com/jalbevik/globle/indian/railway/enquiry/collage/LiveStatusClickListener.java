/*
 * Opens the live status screen for the train on the PNR that PnrStatusFetchTask bound. It passes
 * that train's number and the start date held on the detail activity.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

final class LiveStatusClickListener implements android.view.View.OnClickListener {
    final PnrStatusFetchTask task;
    private final String trainNumber;

    LiveStatusClickListener(PnrStatusFetchTask pnrstatusfetchtask, String s) {
        task = pnrstatusfetchtask;
        trainNumber = s;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(task.activity, FunGuru_Activity_LiveStatus_detail.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing live-status instance in
        // the task instead of stacking a new copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This trainNumber is the train_num value; the activity's trainStartDate is yyyyMMdd.
        intent.putExtra("trainno", trainNumber);
        intent.putExtra("date", task.activity.trainStartDate);
        task.activity.startActivity(intent);
    }
}
