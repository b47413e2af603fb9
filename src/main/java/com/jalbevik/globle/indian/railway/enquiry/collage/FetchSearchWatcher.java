/*
 * Filters the online train list as the user types. Each text change builds a new list of the
 * TrainRouteItem entries in activity.trainList that match the search text and shows them through a
 * fresh OnlineTrainResultAdapter. OnlineSearchTask attaches this watcher once trainList has
 * entries.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import java.util.ArrayList;

final class FetchSearchWatcher implements TextWatcher {
	final OnlineSearchTask task;

	FetchSearchWatcher(OnlineSearchTask task) {
		this.task = task;
	}

	@Override
	public void afterTextChanged(Editable s) {}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		ArrayList<TrainRouteItem> tmpList = new ArrayList<TrainRouteItem>();

		// Trimmed, so "  exp " matches like "exp", and a query of only spaces counts as blank.
		String searchTxt = task.activity.searchBox.getText().toString().trim();
		Log.v("Serch ", searchTxt);

		if (searchTxt.length() > 0) {
			for (int i = 0; i < task.activity.trainList.size(); i++) {
				// Matches "name number" case-insensitively.
				if ((((TrainRouteItem) task.activity.trainList.get(i)).name + " "
						+ ((TrainRouteItem) task.activity.trainList.get(i)).number).toLowerCase().contains(
						searchTxt.toLowerCase())) {
					tmpList.add((TrainRouteItem) task.activity.trainList.get(i));
				}
			}
			// A new adapter per keystroke; routeAdapter is left untouched so clearing the box can
			// restore it.
			task.activity.listView.setAdapter(new OnlineTrainResultAdapter(task.activity,
					task.activity, tmpList));
		} else {
			// Blank text puts back the full-list adapter kept in routeAdapter.
			task.activity.listView.setAdapter(task.activity.routeAdapter);
		}
	}

}
