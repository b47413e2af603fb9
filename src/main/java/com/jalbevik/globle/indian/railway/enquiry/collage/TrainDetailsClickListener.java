package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

/**
 * Handles a click on the train detail screen by opening the all-train-info screen with the
 * activity's train number and run-days text as the "trainno" and "days" extras. Both fields are
 * read at click time, so they hold whatever TrainInfoLoadTask last wrote.
 */
final class TrainDetailsClickListener implements
		View.OnClickListener {
	final FunGuru_Activity_TrainFinal activity;

	TrainDetailsClickListener(final FunGuru_Activity_TrainFinal activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		final Intent intent = new Intent(activity,
				FunGuru_Alltraininfodetails.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("trainno", activity.trainNo);
		intent.putExtra("days", activity.runDays);
		activity.startActivity(intent);
	}
}
