/*
 * When its dialog button is clicked, finishes the activity of the FetchLiveStatusTask it was built
 * with, ignoring which button and dialog fired.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

final class ConnectionErrorDialogListener implements DialogInterface.OnClickListener {
    final FetchLiveStatusTask task;

    ConnectionErrorDialogListener(FetchLiveStatusTask fetchTask) {
        this.task = fetchTask;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.task.activity.finish();
    }
}
