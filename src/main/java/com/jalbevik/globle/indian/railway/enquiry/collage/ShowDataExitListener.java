/*
 * Dialog button handler that finishes the show-data activity, whichever button was pressed.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

final class ShowDataExitListener implements DialogInterface.OnClickListener {
    final FunGuru_Activity_Show_data activity;

    ShowDataExitListener(FunGuru_Activity_Show_data activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
