/*
 * Button handler for the dialog FareFetchTask shows when the fare list is empty; whichever button
 * is pressed, it finishes the fare detail activity.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

final class CheckDataDialogListener implements DialogInterface.OnClickListener {
    final FareFetchTask fetchTask;

    CheckDataDialogListener(FareFetchTask task) {
        fetchTask = task;
    }

    public final void onClick(DialogInterface dialog, int which) {
        fetchTask.activity.finish();
    }
}
