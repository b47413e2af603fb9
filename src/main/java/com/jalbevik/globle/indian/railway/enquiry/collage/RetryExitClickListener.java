/*
 * Button callback for OnlineSearchTask's "Please Try Again Later" dialog, shown when no response
 * was parsed; it finishes the task's activity.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

final class RetryExitClickListener implements DialogInterface.OnClickListener {
	
	final OnlineSearchTask task;
	
	RetryExitClickListener(OnlineSearchTask task) {
		this.task=task;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		task.activity.finish();

	}

}
