/*
 * Button handler for the dialog FareFetchTask shows when no fare JSON came back; any button
 * finishes the fare detail activity rather than retrying.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

final class TryAgainDialogListener implements DialogInterface.OnClickListener {
    final FareFetchTask fetchTask;

    TryAgainDialogListener(FareFetchTask task) {
        fetchTask = task;
    }

    public final void onClick(DialogInterface dialog, int which) {
        fetchTask.activity.finish();
    }
}
