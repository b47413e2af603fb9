/*
 * Each tap shows the progress indicator and starts a new CoachListLoadTask for the activity's
 * current train. Repeated taps start one task each.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class CoachPositionClickListener implements
		View.OnClickListener {
	final FunGuru_Activity_TrainFinal activity;

	CoachPositionClickListener(final FunGuru_Activity_TrainFinal activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// Progress stays visible until CoachListLoadTask hides it in onPostExecute.
		activity.showProgress();
		new CoachListLoadTask(this.activity).execute(new Void[0]);
	}
}
