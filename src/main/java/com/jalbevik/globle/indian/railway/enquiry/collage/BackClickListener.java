/*
 * Handles a back tap on the train list screen by clearing the activity's loaded flag, which stops
 * TrainListAdListener from calling the interstitial, then running the default back handling and
 * finishing the activity.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class BackClickListener implements
		View.OnClickListener {
	final FunGuru_Activity_TrainListRes activity;

	BackClickListener(
			final FunGuru_Activity_TrainListRes activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		activity.loaded = false;
		activity.onBackPressed();
		activity.finish();
	}
}
