/*
 * Builds a share message from the tapped row's TrainRouteItem and the searched stations, then
 * offers it through the system chooser. fromStation is read from the adapter's activity, while
 * toStation is read statically from FunGuru_Activity_TrainListRes.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

/**
 * Shares one online result as plain text. The position is fixed when the row is bound, so it must
 * still index adapter.items.
 */
final class OnlineShareClickListener implements View.OnClickListener{
	
	final int position;
	final OnlineTrainResultAdapter adapter;
	OnlineShareClickListener(OnlineTrainResultAdapter adapter, int position) {
		this.adapter=adapter;
		this.position = position;
		
	}

	@Override
	public void onClick(View v) {

		// This also updates adapter.currentItem as a side effect of the tap.
		adapter.currentItem = (TrainRouteItem) adapter.items.get(position);

		// The "Arr" label carries departure and "Reach" carries arrival, the same pairing the
		// adapter uses for the row.
		String shareText = adapter.activity.fromStation + "\n to \n"
				+ FunGuru_Activity_TrainListRes.toStation + "\n Train\n\n"
				+ adapter.currentItem.number + " " + adapter.currentItem.name
				+ "\n" + "Arr : " + adapter.currentItem.departure + " Reach : "
				+ adapter.currentItem.arrival + "\n \n"
				+ adapter.currentItem.runDays
				+ "\n\n\n" + "\n - Indian Railway Timetable\n"
				+ "https://play.google.com/store/apps/details?id="+adapter.activity.getPackageName();

		try {
			final Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT,
					"Indian Train Railway");
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
			adapter.activity.startActivity(Intent.createChooser(shareIntent,
					"choose one"));
		}

		catch (Exception e) {
			e.printStackTrace();
		}

	}

}
