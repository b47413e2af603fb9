/*
 * Clicking the dialog button finishes the live-status activity owned by the given
 * FetchLiveStatusTask, whichever button or dialog reported the click.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

final class NoRouteDialogListener implements DialogInterface.OnClickListener {
    final FetchLiveStatusTask task;

    NoRouteDialogListener(FetchLiveStatusTask fetchTask) {
        this.task = fetchTask;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.task.activity.finish();
    }
}
