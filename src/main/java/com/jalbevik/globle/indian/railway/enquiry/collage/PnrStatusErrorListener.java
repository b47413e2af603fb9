/*
 * Finishes the PNR detail activity when the user confirms the "Please try again later.." message
 * that PnrStatusFetchTask raises for a null reply.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

final class PnrStatusErrorListener implements android.content.DialogInterface.OnClickListener {
    final PnrStatusFetchTask task;

    PnrStatusErrorListener(PnrStatusFetchTask pnrstatusfetchtask) {
        task = pnrstatusfetchtask;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        task.activity.finish();
    }
}
