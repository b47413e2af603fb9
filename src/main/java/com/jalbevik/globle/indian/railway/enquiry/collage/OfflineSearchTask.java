/*
 * Off the UI thread, this looks up both station codes, finds direct trains for the activity's
 * weekday in the local database and sorts them by name. Back on the UI thread, it either shows the
 * prepared alert when nothing was found or fills listView and attaches filtering. All results pass
 * through fields on FunGuru_Activity_TrainListRes, which the helpers built here reach through this
 * task.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;

import java.util.Collections;

/*
	 * Async task to look up the trains between the two stations in the local database
	 */
	final class OfflineSearchTask extends AsyncTask<Object, Object, Object> {

		final FunGuru_Activity_TrainListRes activity;

		OfflineSearchTask(FunGuru_Activity_TrainListRes activity) {
			this.activity=activity;
		}
		
		@Override
		protected Object doInBackground(Object... params) {
			
			activity.sourceCode = activity.dbHelper.getStationCodeByName(activity.fromStation);
			activity.destinationCode = activity.dbHelper
					.getStationCodeByName(FunGuru_Activity_TrainListRes.toStation);
			activity.results = activity.dbHelper.findDirectTrains(activity.sourceCode,
					activity.destinationCode, activity.weekday);
			// Case-insensitive by trainName, and SearchTextWatcher scans results in this order, so
			// filtered lists stay sorted too.
			Collections.sort(activity.results,
					new TrainNameComparator(this));
			activity.dbHelper.close();
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(Object result) {

			super.onPostExecute(result);

			// The box stays unfocusable until tapped, when SearchFocusClickListener turns touch
			// focus back on.
			activity.searchBox.setFocusable(false);
			activity.searchBox.setOnClickListener(new SearchFocusClickListener(this));

			try {

				// A null results list throws here and lands in the catch below, so no dialog or
				// list appears.
				if (activity.results.isEmpty()) {
					activity.alertBuilder.create().show();
				} else {

					activity.resultAdapter = new TrainResultAdapter(
							activity, activity, activity.results);
					activity.listView.setAdapter(activity.resultAdapter);
					activity.dbHelper.close();
					activity.searchBox
							.addTextChangedListener(new SearchTextWatcher(this));
					
					activity.showList();

				}

			}

			catch (Exception ex) {
				ex.printStackTrace();
			}

		
				
				// Runs after both the success path and a caught exception.
				activity.e().a(activity.sourceCode+" -> "+activity.destinationCode);

						
			
			
		}

	}
