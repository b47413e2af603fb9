package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

/**
 * Handles a click on a dialog button on the train list screen by finishing the activity whatever
 * the connection state; when isOnline reports no connection it also shows a cannot-connect toast.
 */
final class NetworkCheckDialogListener implements
		DialogInterface.OnClickListener {
	final FunGuru_Activity_TrainListRes activity;

	NetworkCheckDialogListener(
			final FunGuru_Activity_TrainListRes activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface,
			final int n) {
		if (activity.isOnline()) {
			activity.finish();
		} else {
			activity.finish();
			activity.dbHelper.showToast("Cannot connect To Internet..");
		}
	}
}
