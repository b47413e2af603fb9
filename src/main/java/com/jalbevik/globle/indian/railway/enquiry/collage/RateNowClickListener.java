/*
 * A dialog button handler that writes through the activity's shared prefsEditor before leaving for
 * the store.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

/**
 * The rate prompt's "Yeah": stores a nonzero "israted" so the prompt is not shown again, then
 * opens the store page.
 */
final class RateNowClickListener implements DialogInterface.OnClickListener {
	final FunGuru_MainActivity activity;

	RateNowClickListener(FunGuru_MainActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		activity.prefsEditor.putLong("israted", 1L);
		// commit writes synchronously, so the flag is stored before the store page opens.
		activity.prefsEditor.commit();
		dialog.dismiss();
		activity.openPlayStore();
	}
}
