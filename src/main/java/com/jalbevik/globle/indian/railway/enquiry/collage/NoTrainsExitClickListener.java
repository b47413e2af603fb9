/*
 * Button callback for OnlineSearchTask's "No Trains Found" dialog; it finishes the activity the
 * task belongs to.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

final class NoTrainsExitClickListener implements DialogInterface.OnClickListener {
	
	final OnlineSearchTask task;
	
	NoTrainsExitClickListener(OnlineSearchTask onlineSearchTask) {
		this.task=onlineSearchTask;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		task.activity.finish();

	}

}
