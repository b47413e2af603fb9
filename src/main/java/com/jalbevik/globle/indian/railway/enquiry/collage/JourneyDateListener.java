package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;

/**
 * Date-picker callback that turns the picked day into the date for the live-status screen, shifted
 * back by the train's day offset at the origin station.
 */
final class JourneyDateListener
extends com.rey.material.a.b {
	final TrainFinalHolder holder;

	JourneyDateListener(final TrainFinalHolder holder) {
		super();
		this.holder = holder;
	}

	@Override
	public final void a(final com.rey.material.a.p magicWorker) {
		magicWorker.b();
		holder.activity.dbHelper.showToast("Journey Date.");
		// The deprecated Date(int, int, int) constructor counts the first argument as years since
		// 1900 and the month from 0.
		final Date date = new Date(k, j, i - 1);
		// label is set to the origin station first because the day offset is looked up for label.
		holder.activity.label = holder.activity.fromStation;
		int dayOffset = holder.activity.dbHelper.getDayOffset(
				holder.activity.dbHelper.getStationCodeByName(holder.activity.label), holder.activity.trainNo);
		if (dayOffset > 0) {
			// Move the picked date back by the station's day offset
			final Calendar instance = Calendar.getInstance();
			instance.setTime(date);
			// The offset counts from 1, so one less is subtracted: offset 1 keeps the picked day,
			// offset 3 moves it back two days.
			dayOffset--;
			instance.add(Calendar.DAY_OF_MONTH, -dayOffset);
			date.setTime(instance.getTime().getTime());
			instance.setTime(date);
			final int value = instance.get(Calendar.MONTH);
			final int value3 = instance.get(Calendar.DAY_OF_MONTH);
			String s;
			// Calendar months start at 0, so one is added; single digits get a leading zero, so
			// month index 2 becomes "03".
			if (value + 1 <= 9) {
				s = "0" + (value + 1);
			} else {
				s = String.valueOf(value + 1);
			}
			String s2;
			if (value3 <= 9) {
				s2 = "0" + value3;
			} else {
				s2 = "" + value3;
			}
			holder.activity.date = (instance.get(Calendar.YEAR) - 1900) + "-" + s + "-"
					+ s2;
		} else {
			String s3;
			if (j + 1 <= 9) {
				s3 = "0" + (j + 1);
			} else {
				s3 = String.valueOf(j + 1);
			}
			String s4;
			if (i <= 9) {
				s4 = "0" + i;
			} else {
				s4 = "" + i;
			}
			holder.activity.date = k + "-" + s3
					+ "-" + s4;
		}
		if (!holder.activity.date.equals("")) {
			final Intent intent = new Intent(
					holder.activity,
					FunGuru_Activity_LiveStatus_detail.class);
			// New task plus clear top, so an existing instance of the target screen is reused and
			// screens above it are closed.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("trainno",
					holder.activity.trainNo);
			// Hyphens are stripped, so the extra is sent as yyyyMMdd.
			intent.putExtra("date",
					holder.activity.date.replace("-", ""));
			holder.activity.startActivity(intent);
		}
		super.a(magicWorker);
	}

	@Override
	public final void b(final com.rey.material.a.p magicWorker) {
		Toast.makeText(holder.activity, "Cancelled", Toast.LENGTH_SHORT).show();
		super.b(magicWorker);
	}
}
