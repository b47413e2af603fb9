/*
 * Shows a toast, clears the activity's dateText and builds a SeatQuotaDialog bound to this
 * listener and the row's textViewSMSSender view, then passes it to com.rey.material.a.p.a.
 * SeatQuotaDialog reaches the activity, the shared dialog and the row view through this object's
 * fields.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;
import android.widget.TextView;

final class SeatItemOptionListener implements View.OnClickListener{
	
	final ResultItemClickListener item;
	final com.rey.material.a.h dialog;
	final View view;
	SeatItemOptionListener(ResultItemClickListener item, View view,
			com.rey.material.a.h dialogPlus) {
		this.item=item;
		this.view=view;
		this.dialog=dialogPlus;
	}

	@Override
	public void onClick(View v) {

		item.parent.activity.dbHelper.showToast("Enter Train Start Date\n");
		item.parent.activity.dateText = "";
		// Ask for the start date; the quota dialog opens once a date is picked
		SeatQuotaDialog callBuilder = new SeatQuotaDialog(this,
				(TextView) this.view.findViewById(R.id.textViewSMSSender));
		callBuilder.a("OK").b("CANCEL");
		com.rey.material.a.p picker = com.rey.material.a.p.a(callBuilder);
		picker.a(item.parent.activity.d());

	}

}
