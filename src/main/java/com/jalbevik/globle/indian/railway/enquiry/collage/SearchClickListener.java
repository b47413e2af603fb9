package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class SearchClickListener implements
		View.OnClickListener {
	final FunGuru_Activity_TrainFinal activity;

	SearchClickListener(final FunGuru_Activity_TrainFinal activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		// Progress stays visible until StationListLoadTask hides it in onPostExecute.
		activity.showProgress();
		new StationListLoadTask(this.activity).execute(new Void[0]);
	}
}
