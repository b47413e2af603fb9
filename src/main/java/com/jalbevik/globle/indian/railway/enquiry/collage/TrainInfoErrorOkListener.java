package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

/**
 * Handles the OK button of the dialog shown when the web request left trainJson null, by finishing
 * the train detail activity that owns the task.
 */
final class TrainInfoErrorOkListener implements
		DialogInterface.OnClickListener {
	final TrainInfoLoadTask task;

	TrainInfoErrorOkListener(final TrainInfoLoadTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface,
			final int n) {
		task.activity.finish();
	}
}
