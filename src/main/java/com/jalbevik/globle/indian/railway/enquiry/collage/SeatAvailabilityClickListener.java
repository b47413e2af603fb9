/*
 * Collects the quota code, the class choice, the train number, the date and the station codes from
 * the SeatQuotaDialog chain. It starts FunGuru_Activity_SeatAvailability_detail with them as
 * extras and then hides the shared dialog.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

import com.rey.material.widget.Spinner;

final class SeatAvailabilityClickListener implements View.OnClickListener{
	
	final SeatQuotaDialog quotaDialog;
	final Spinner quotaSpinner,classSpinner;
	SeatAvailabilityClickListener(SeatQuotaDialog  quotaDialog,
			Spinner sp, Spinner spsex) {
		this.quotaDialog = quotaDialog;
		this.quotaSpinner=sp;
		this.classSpinner=spsex;
	}

	@Override
	public void onClick(View v) {

		String selec = quotaSpinner.getSelectedItem().toString();
		// Keeps the text before the first dash: "GN - General Quota" gives "GN" and "RC(RAC) -
		// Reservation..." gives "RC(RAC)".
		selec = selec.substring(0, selec.indexOf("-")).trim();
		
		// A class entry such as "3A" is passed whole, since class choices carry no label.
		String selecSex = classSpinner.getSelectedItem().toString();
		selecSex = selecSex.trim();

		Intent intent = new Intent(
				quotaDialog.listener.item.parent.activity,
				FunGuru_Activity_SeatAvailability_detail.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// trainno is the text of the row's textViewSMSSender view, the same text SeatQuotaDialog
		// used for the class lookup.
		intent.putExtra("trainno",
				quotaDialog.textView.getText().toString().trim());
		intent.putExtra("date",
				quotaDialog.listener.item.parent.activity.dateText.trim());
		// sourceCode and destinationCode hold the station codes set by the search tasks.
		intent.putExtra("src",
				quotaDialog.listener.item.parent.activity.sourceCode.trim());
		intent.putExtra(
				"dest",
				quotaDialog.listener.item.parent.activity.destinationCode
						.trim());
		intent.putExtra("quota", selec.trim());
		intent.putExtra("age", selecSex.trim());
		

		quotaDialog.listener.item.parent.activity.startActivity(intent);
		quotaDialog.listener.dialog.hide();

	}
}
