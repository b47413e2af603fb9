/*
 * Closes the screen of the live-status activity held by the given FetchLiveStatusTask when the
 * dialog button it is attached to is clicked.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

final class ApiErrorDialogListener implements DialogInterface.OnClickListener {
    final FetchLiveStatusTask task;

    ApiErrorDialogListener(FetchLiveStatusTask fetchTask) {
        this.task = fetchTask;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.task.activity.finish();
    }
}
