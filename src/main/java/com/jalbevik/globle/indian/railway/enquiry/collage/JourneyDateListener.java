/*
 * Responds to the journey-date picker. On confirm it builds a year-month-day string with dashes,
 * shifted back by the from-station's day offset for this train, and stores it on the activity. It
 * then opens the live-status detail screen with the train number and that date with the dashes
 * removed. On cancel it only shows a toast.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;

final class JourneyDateListener
extends com.rey.material.a.b {
	final TrainFinalLiveClickListener holder;

	JourneyDateListener(final TrainFinalLiveClickListener holder) {
		super();
		this.holder = holder;
	}

	@Override
	public final void a(final com.rey.material.a.p dialog) {
		dialog.b();
		holder.activity.dbHelper.showToast("Journey Date.");
		// The Date(int, int, int) constructor adds 1900 to its first argument, which is why the
		// offset branch subtracts 1900 from YEAR again. The third argument is i - 1, so the date
		// already starts one day earlier.
		final Date date = new Date(k, j, i - 1);
		holder.activity.label = holder.activity.fromStation;
		int dayOffset = holder.activity.dbHelper.getDayOffset(
				holder.activity.dbHelper.getStationCodeByName(holder.activity.label), holder.activity.trainNo);
		if (dayOffset > 0) {
			// Move the picked date back by the station's day offset
			final Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// One day was already taken off when the Date was built, so only dayOffset - 1 more
			// days are removed. For example, an offset of 3 gives 1 + 2 = 3 days before i in
			// total.
			dayOffset--;
			calendar.add(Calendar.DAY_OF_MONTH, -dayOffset);
			date.setTime(calendar.getTime().getTime());
			calendar.setTime(date);
			final int month = calendar.get(Calendar.MONTH);
			final int day = calendar.get(Calendar.DAY_OF_MONTH);
			String monthText;
			// Calendar months count from 0, so month 0 prints as "01". Values below 10 get a
			// leading zero, so a day of 5 prints as "05".
			if (month + 1 <= 9) {
				monthText = "0" + (month + 1);
			} else {
				monthText = String.valueOf(month + 1);
			}
			String dayText;
			if (day <= 9) {
				dayText = "0" + day;
			} else {
				dayText = "" + day;
			}
			holder.activity.date = (calendar.get(Calendar.YEAR) - 1900) + "-" + monthText + "-"
					+ dayText;
		} else {
			String monthText;
			if (j + 1 <= 9) {
				monthText = "0" + (j + 1);
			} else {
				monthText = String.valueOf(j + 1);
			}
			String dayText;
			if (i <= 9) {
				dayText = "0" + i;
			} else {
				dayText = "" + i;
			}
			// With no offset the inherited fields are formatted directly, so the result is k, then
			// j + 1 and i, each padded to two digits.
			holder.activity.date = k + "-" + monthText
					+ "-" + dayText;
		}
		if (!holder.activity.date.equals("")) {
			final Intent intent = new Intent(
					holder.activity,
					FunGuru_Activity_LiveStatus_detail.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("trainno",
					holder.activity.trainNo);
			intent.putExtra("date",
					holder.activity.date.replace("-", ""));
			holder.activity.startActivity(intent);
		}
		super.a(dialog);
	}

	@Override
	public final void b(final com.rey.material.a.p dialog) {
		Toast.makeText(holder.activity, "Cancelled", Toast.LENGTH_SHORT).show();
		super.b(dialog);
	}
}
