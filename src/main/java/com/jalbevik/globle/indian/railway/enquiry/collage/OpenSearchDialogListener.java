/*
 * Handles a click on a dialog button by opening the train search screen from the train list
 * activity. The new-task and clear-top flags mean that a search screen already in the task is
 * reused and the activities above it are closed.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;
import android.content.Intent;

final class OpenSearchDialogListener implements
		DialogInterface.OnClickListener {
	final FunGuru_Activity_TrainListRes activity;

	OpenSearchDialogListener(
			final FunGuru_Activity_TrainListRes activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface,
			final int n) {
		final Intent intent = new Intent(
				activity,
				FunGuru_Activity_TrainSearch.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}
}
