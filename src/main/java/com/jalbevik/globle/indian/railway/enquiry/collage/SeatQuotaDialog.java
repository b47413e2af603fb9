/*
 * When a(...) is called, this builds a zero-padded day-month-year string into the activity's
 * dateText and loads the seatpopup layout into the dialog held by SeatItemOptionListener. It fills
 * two spinners: one with quota choices, one with the train's classes from dbHelper.getTrainClass
 * or a fixed set. The popup's button passes this object and both spinners to
 * SeatAvailabilityClickListener, which reads the selections and the row's train number.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rey.material.widget.Button;
import com.rey.material.widget.Spinner;

final class SeatQuotaDialog extends com.rey.material.a.b {
	
	final SeatItemOptionListener listener;
	final TextView textView;
	
	SeatQuotaDialog(SeatItemOptionListener listener, TextView textView) {
		this.listener=listener;
		this.textView= textView;
		
	}

	@Override
	public void a(com.rey.material.a.p picker) {
		picker.b();
		// i, j and k hold the picked day, month and year
		String month;
		String day;
		// j is zero-based, so j=0 becomes "01" and j=11 becomes "12".
		if (j + 1 <= 9) {
			month = "0" + (j + 1);
		} else {
			month = "" + (j + 1);
		}
		// Unlike FareQuotaDialog, the day is padded too: i=7 gives "07", i=15 stays "15".
		if (i <= 9) {
			day = "0" + i;
		} else {
			day = "" + i;
		}
		// SeatAvailabilityClickListener later sends this string, trimmed, as the "date" extra.
		listener.item.parent.activity.dateText = day + "-" + month + "-" + k;
		if (!listener.item.parent.activity.dateText
				.equals("")) {

			listener.dialog.setContentView(R.layout.seatpopup);
			listener.dialog.setTitle("Select Quata & Class");
			listener.dialog.show();
			ArrayAdapter<CharSequence> adapter1;
			String[] items;

			items = new String[] {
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
			
			String status;

			// The row's text is the lookup key here, and SeatAvailabilityClickListener sends the
			// same text as "trainno".
			status = listener.item.parent.activity.dbHelper
					.getTrainClass(textView.getText().toString());

			
			// If getTrainClass gives null, status.trim() throws, and the catch falls back to a
			// fixed class list.
			try{
				status.trim();
				// Classes are space-separated, so "SL 3A 2A" yields three spinner entries.
				String[] classes=status.split(" ");
				adapter1 = new ArrayAdapter<CharSequence>(listener.item.parent.activity,android.R.layout.simple_spinner_item,classes);
			} catch(NullPointerException nullExc) {
				
				// No class list known for this train: offer the common classes
				listener.item.parent.activity.dbHelper.showToast("Not Shure about the Class Please Check it manually");
				status = "SL 1A 2A 3A CC 2S FC";
				String[] classes = status.split(" ");
				adapter1 = new ArrayAdapter<CharSequence>(
						listener.item.parent.activity,
						android.R.layout.simple_spinner_item, classes);
			
			}
			
			Spinner sp = (Spinner) listener.dialog
					.findViewById(R.id.conspinner);
			ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
					listener.item.parent.activity,
					android.R.layout.simple_spinner_item, items);
			sp.setAdapter(adapter);

			Spinner spsex = (Spinner) listener.dialog
					.findViewById(R.id.edit_age);
			

			// The class adapter goes into the spinner with id edit_age, which
			// SeatAvailabilityClickListener reads as classSpinner.
			spsex.setAdapter(adapter1);
			Button shopButton = (Button) listener.dialog
					.findViewById(R.id.getseatavailibility);

			shopButton.setOnClickListener(new SeatAvailabilityClickListener(this,sp,spsex));
		}
		super.a(picker);
	}

	@Override
	public void b(com.rey.material.a.p picker) {
		super.b(picker);
	}
	




	


}
