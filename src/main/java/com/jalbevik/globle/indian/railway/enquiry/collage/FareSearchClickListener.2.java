package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

import com.rey.material.widget.Spinner;

/**
 * Sends the chosen quota and age category to the fare detail screen.
 */
final class FareSearchClickListener implements View.OnClickListener{
	
	final FareQuotaDialog quotaDialog;
	final Spinner sp,spsex;
	FareSearchClickListener(FareQuotaDialog quotaDialog,Spinner sp, Spinner spsex) {
		this.quotaDialog=quotaDialog;
		this.sp = sp;
		this.spsex=spsex;
	}

	@Override
	public void onClick(View v) {

		
		String selec = sp.getSelectedItem().toString();
		// Both spinners need a hyphen in every entry. Without one, indexOf gives -1 and substring
		// throws.
		selec = selec.substring(0, selec.indexOf("-")).trim();
		String selecSex = spsex.getSelectedItem().toString();
		selecSex = selecSex.substring(0, selecSex.indexOf("-")).trim();

	
			Intent intent = new Intent(
					quotaDialog.listener.item.parent.activity,
					FunGuru_Activity_Fare_detail.class);
			// CLEAR_TOP closes any activities above an existing instance of the fare screen in its
			// task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("trainno",
					quotaDialog.textView.getText().toString().trim());
			intent.putExtra("date",
					quotaDialog.listener.item.parent.activity.dateText.trim());
			// These are the source and destination station codes set by the search tasks.
			intent.putExtra("src",
					quotaDialog.listener.item.parent.activity.trainName.trim());
			intent.putExtra("dest",
					quotaDialog.listener.item.parent.activity.statusMessage.trim());
			intent.putExtra("quota", selec);
			intent.putExtra("age", selecSex);
			// The popup is hidden before the fare screen starts.
			quotaDialog.listener.dialog.hide();

			quotaDialog.listener.item.parent.activity.startActivity(intent);

		

	}
}
