/*
 * Finishes the PNR detail activity when the user confirms the message that PnrStatusFetchTask
 * raises when the reply's "error" flag is true.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

final class PnrInvalidNumberListener implements android.content.DialogInterface.OnClickListener {
    final PnrStatusFetchTask task;

    PnrInvalidNumberListener(PnrStatusFetchTask pnrstatusfetchtask) {
        task = pnrstatusfetchtask;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        task.activity.finish();
    }
}
