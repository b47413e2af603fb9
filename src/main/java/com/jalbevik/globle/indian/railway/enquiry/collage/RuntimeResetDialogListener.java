/*
 * When the dialog button is pressed, resets the stored runtimes count to zero in the main
 * activity's preferences editor, then dismisses the dialog.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

final class RuntimeResetDialogListener
        implements DialogInterface.OnClickListener {
    final com.jalbevik.globle.indian.railway.enquiry.collage.FunGuru_MainActivity        activity;

    RuntimeResetDialogListener(com.jalbevik.globle.indian.railway.enquiry.collage.FunGuru_MainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.prefsEditor.putLong("runtimes", 0L);
        // commit writes synchronously, so the reset is saved before the dialog closes.
        activity.prefsEditor.commit();
        dialog.dismiss();
    }
}
