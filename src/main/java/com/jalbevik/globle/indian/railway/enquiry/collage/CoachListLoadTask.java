/*
 * Runs off the UI thread to fill the two static coach lists of FunGuru_Activity_TrainFinal from
 * the dbHelper strings for activity.trainNo. Back on the UI thread it hides the progress that
 * CoachPositionClickListener showed and opens FunGuru_Activity_Show_data for the same train. Each
 * list entry is itself a one-element list.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

final class CoachListLoadTask
extends AsyncTask {
	final FunGuru_Activity_TrainFinal activity;

	CoachListLoadTask(final FunGuru_Activity_TrainFinal activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Rebuilds the static coach lists from two pipe-separated strings, pairing each name with the
	 * subtype at the same index.
	 */
	private Void loadStationLists() {
		// The lists are replaced on every run, so the next screen only ever sees this train's
		// entries.
		FunGuru_Activity_TrainFinal.coachSubtypes = new ArrayList();
		FunGuru_Activity_TrainFinal.coachNames = new ArrayList();
		final String stationTypes = activity.dbHelper
				.getCoachType(activity.trainNo);
		final String stationNames = activity.dbHelper
				.getCoachName(activity.trainNo);
		// split takes a regex, so the pipe must be escaped.
		final String[] split = stationTypes.split("\\|");
		final String[] split2 = stationNames.split("\\|");
		for (int i = 0; i < split2.length; ++i) {
			final ArrayList<String> list = new ArrayList<String>();
			final ArrayList<Object> list2 = new ArrayList<Object>();
			list.add(split2[i]);
			// When there are fewer types than names, split[i] throws and the catch pairs the name
			// with "". Names "A|B" with types "X" give subtypes [X] and [""].
			try {
				if (split[i] != null) {
					list2.add(split[i]);
				} else {
					list2.add("");
				}
			} catch (Exception ex) {
				try {
					list2.add("");
				} catch (Exception ex2) {
					Log.v("Error", ex2.toString());
				}
			}
			// Both lists grow together, so index i of coachSubtypes belongs to index i of
			// coachNames.
			FunGuru_Activity_TrainFinal.coachSubtypes.add(list2);
			FunGuru_Activity_TrainFinal.coachNames.add(list);
		}
		return null;
	}

	@Override
	protected final Void doInBackground(final Object... array) {
		return this.loadStationLists();
	}

	@Override
	protected final void onPostExecute(final Object result) {
		super.onPostExecute(result);
		// The next screen is started only after the lists are filled, because it reads them from
		// the static fields.
		activity.hideProgress();
		final Intent intent = new Intent(
				activity,
				FunGuru_Activity_Show_data.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("trainno", activity.trainNo);
		activity.startActivity(intent);
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
