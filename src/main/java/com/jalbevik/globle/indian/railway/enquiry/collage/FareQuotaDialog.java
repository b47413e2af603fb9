/*
 * When a(...) is called, this writes the picked day, month and year into the activity's dateText.
 * It then loads the farepopup layout into the dialog held by FareItemOptionListener and fills two
 * spinners, one with quota choices and one with age choices. Last, it wires the
 * getseatavailibility button to FareQuotaSearchClickListener with both spinners. The listener
 * field is the only route back to the activity and the shared dialog.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rey.material.widget.Button;
import com.rey.material.widget.Spinner;

final class FareQuotaDialog extends com.rey.material.a.b {
	
	final FareItemOptionListener listener;
	final TextView textView;
	
	FareQuotaDialog(FareItemOptionListener listener,TextView textView) {
		this.listener=listener;
		this.textView=textView;
	}
	@Override
	public void a(com.rey.material.a.p picker) {
		picker.b();
		// i, j and k hold the picked day, month and year
		String month;
		// j is zero-based, so it is shifted by one and padded to two digits: j=2 gives "03", j=11
		// gives "12". The day i is not padded here, so day 5 stays "5".
		if (j + 1 <= 9) {
			month = "0" + (j + 1);
		} else {
			month = "" + (j + 1);
		}
		// Kept on the activity rather than locally so click handlers created later can read it.
		listener.item.parent.activity.dateText = i + "-" + month + "-" + k;
		if (!listener.item.parent.activity.dateText
				.equals("")) {
			listener.dialog.setContentView(R.layout.farepopup);
			listener.dialog.setTitle("Select Quota & Age");
			listener.dialog.show();
			String[] items = new String[] {
					"GN - General Quota",
					"LD - Ladies Quota",
					"HO - Head quarters/high official Quota",
					"DF - Defence Quota",
					"PH - Parliament house Quota",
					"FT - Foreign Tourist Quota",
					"DP - Duty Pass Quota",
					"CK - Tatkal Quota",
					"PT - Premium Tatkal Quota",
					"SS - Female(above 45 Year)",
					"HP - Physically Handicapped Quota",
					"RE - Railway Employee Staff on Duty",
					"GNRS - General Quota Road Side",
					"OS - Out Station", "PQ - Pooled Quota",
					"RC(RAC) - Reservation Against Cancellation",
					"RS - Road Side", "YU - Yuva",
					"LB - Lower Berth" };
			// Age choices follow the same "value - label" form, leading with the lower age bound.
			String[] sexes = new String[] { "12 - Adult (12 & Above)",
					"5 - Child (5 to 11)", "58 - Senior Female (58 & above)",
					"60 - Senior Male (60 & above)" };
			Spinner sp = (Spinner) listener.dialog
					.findViewById(R.id.conspinner);
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
					listener.item.parent.activity,
					android.R.layout.simple_spinner_item, items);
			sp.setAdapter(adapter);
			Spinner spsex = (Spinner) listener.dialog
					.findViewById(R.id.edit_age);
			adapter = new ArrayAdapter<CharSequence>(listener.item.parent.activity,
					android.R.layout.simple_spinner_item, sexes);
			spsex.setAdapter(adapter);
			Button shopButton = (Button) listener.dialog
					.findViewById(R.id.getseatavailibility);

			// The handler gets this dialog and both spinners, so it reads the selections at click
			// time rather than now.
			shopButton.setOnClickListener(new FareQuotaSearchClickListener(this,sp,spsex));
		}
		// super.a runs after the popup setup.
		super.a(picker);
	}
	@Override
	public void b(com.rey.material.a.p picker) {
		super.b(picker);
	}
	

}
