/*
 * Filters OfflineSearchTask's results on each text change: it scans activity.results for
 * TrainDetail entries that contain the trimmed text, ignoring case, and shows the matches in a new
 * TrainResultAdapter. A blank box restores resultAdapter over the full list.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A text watcher used while filtering the search results
 */
final class SearchTextWatcher implements TextWatcher {
	final OfflineSearchTask task;

	SearchTextWatcher(OfflineSearchTask task) {
		this.task = task;
	}

	@Override
	public void afterTextChanged(Editable s) {}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		List<TrainDetail> tmpList = new ArrayList<TrainDetail>();

		String searchTxt = task.activity.searchBox.getText().toString().trim();

		if (searchTxt.length() > 0) {
			for (int i = 0; i < task.activity.results.size(); i++) {
				// The number comes first here, the reverse of FetchSearchWatcher, so a query can
				// span both parts: "45 exp" matches number 12345 with name Express.
				if ((((TrainDetail) task.activity.results.get(i)).trainNumber + " "
						+ ((TrainDetail) task.activity.results.get(i)).trainName)
						.toLowerCase().contains(searchTxt.toLowerCase())) {
					tmpList.add((TrainDetail) task.activity.results.get(i));
				}
			}
			task.activity.listView.setAdapter(new TrainResultAdapter(task.activity,
					task.activity, (ArrayList) tmpList));
		} else {
			task.activity.listView.setAdapter(task.activity.resultAdapter);
		}
	}

}
