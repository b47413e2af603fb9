/*
 * Finishes the PNR detail activity when the user confirms the message that PnrStatusFetchTask
 * raises for an empty "passengers" array.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

final class PnrNoPassengersListener implements android.content.DialogInterface.OnClickListener {
    final PnrStatusFetchTask task;

    PnrNoPassengersListener(PnrStatusFetchTask pnrstatusfetchtask) {
        task = pnrstatusfetchtask;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        task.activity.finish();
    }
}
