/*
 * Dialog button callback that dismisses the AlertDialog given to its constructor, not the
 * dialogInterface passed to onClick.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	
	final Activity_Exit activityExit;
	private final AlertDialog dialog;
	
	DismissClickListener(Activity_Exit activityExit,
			AlertDialog dialog) {
		this.activityExit=activityExit;
		this.dialog=dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialog.dismiss();
	}
}
