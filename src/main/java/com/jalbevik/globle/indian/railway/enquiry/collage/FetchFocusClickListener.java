/*
 * Lets a tap restore touch focus to searchBox after OnlineSearchTask has made it unfocusable on
 * completion.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class FetchFocusClickListener implements View.OnClickListener {
	final OnlineSearchTask task;

	FetchFocusClickListener(OnlineSearchTask task) {
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		task.activity.searchBox.setFocusableInTouchMode(true);
	}
}
