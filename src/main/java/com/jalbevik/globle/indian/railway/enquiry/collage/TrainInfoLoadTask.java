/*
 * Loads one train's details for the train detail screen in the background, then renders them on
 * the UI thread. The background step looks the train up in the local database. If the train is
 * found, the step fills the activity's name, number, classes, type and run-days fields and opens a
 * route cursor. If not, the step fetches route JSON from a web service. onPostExecute branches on
 * the activity's fromApi flag and either draws table rows from the cursor or parses the JSON in
 * onPostnotExecute; when no usable data comes back, a dialog whose OK button finishes the activity
 * is shown. All data passes through the activity's fields, never through the task's result.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a raw AsyncTask, so doInBackground takes Object varargs and onPostExecute receives
 * Object. The result is always null.
 */
final class TrainInfoLoadTask
extends AsyncTask {
	/**
	 * The activity holds the inputs (trainNo, days, dbHelper) and receives every output, including
	 * the cursors, the JSON, the fromApi flag and the rows added to its tableLayout.
	 */
	final FunGuru_Activity_TrainFinal activity;

	TrainInfoLoadTask(final FunGuru_Activity_TrainFinal activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Runs off the UI thread, so it only sets fields; fromApi tells onPostExecute which source to
	 * render.
	 */
	private Void loadTrainData() {
		// A count above zero selects the local path. A train with no row falls through to the web
		// request.
		activity.cursor = activity.dbHelper.queryTrainByNumber(activity.trainNo);
		if (activity.cursor.getCount() > 0) {
			activity.fromApi = false;
			if (activity.cursor.moveToFirst()) {
				// Each row overwrites the same fields, so with several rows the last one wins;
				// runDays is reset per row.
				do {
					activity.runDays = "";
					activity.trainName = activity.cursor.getString(activity.cursor.getColumnIndex("trainName"));
					// trainNo is replaced by the stored "trainNO" value, and the route query below
					// uses that stored value rather than the original input.
					activity.trainNo = activity.cursor.getString(activity.cursor.getColumnIndex("trainNO"));
					activity.trainClasses = activity.cursor.getString(activity.cursor.getColumnIndex("class"));
					activity.trainType = activity.cursor.getString(activity.cursor.getColumnIndex("ttype"));
					// When days is exactly "a", the text is built from the seven weekday columns,
					// Sunday first, and any other value is copied unchanged. For example, a train
					// running only Monday and Friday yields " ---  Mon  ---  ---  ---  Fri  --- ",
					// with double spaces between the entries and a column value of 1 meaning the
					// train runs.
					if (activity.days.equals("a")) {
						if (activity.cursor.getInt(activity.cursor.getColumnIndex("sun")) == 1) {
							activity.runDays = new StringBuilder(String.valueOf(activity.runDays)).append(" Sun ").toString();
						} else {
							activity.runDays = new StringBuilder(String.valueOf(activity.runDays)).append(" --- ").toString();
						}
						if (activity.cursor.getInt(activity.cursor.getColumnIndex("mon")) == 1) {
							activity.runDays = new StringBuilder(String.valueOf(activity.runDays)).append(" Mon ").toString();
						} else {
							activity.runDays = new StringBuilder(String.valueOf(activity.runDays)).append(" --- ").toString();
						}
						if (activity.cursor.getInt(activity.cursor.getColumnIndex("tue")) == 1) {
							activity.runDays = new StringBuilder(String.valueOf(activity.runDays)).append(" Tue ").toString();
						} else {
							activity.runDays = new StringBuilder(String.valueOf(activity.runDays)).append(" --- ").toString();
						}
						if (activity.cursor.getInt(activity.cursor.getColumnIndex("wed")) == 1) {
							activity.runDays = new StringBuilder(String.valueOf(activity.runDays)).append(" Wed ").toString();
						} else {
							activity.runDays = new StringBuilder(String.valueOf(activity.runDays)).append(" --- ").toString();
						}
						if (activity.cursor.getInt(activity.cursor.getColumnIndex("thu")) == 1) {
							activity.runDays = new StringBuilder(String.valueOf(activity.runDays)).append(" Thu ").toString();
						} else {
							activity.runDays = new StringBuilder(String.valueOf(activity.runDays)).append(" --- ").toString();
						}
						if (activity.cursor.getInt(activity.cursor.getColumnIndex("fri")) == 1) {
							activity.runDays = new StringBuilder(String.valueOf(activity.runDays)).append(" Fri ").toString();
						} else {
							activity.runDays = new StringBuilder(String.valueOf(activity.runDays)).append(" --- ").toString();
						}
						if (activity.cursor.getInt(activity.cursor.getColumnIndex("sat")) == 1) {
							activity.runDays = new StringBuilder(String.valueOf(activity.runDays)).append(" Sat ").toString();
						} else {
							activity.runDays = new StringBuilder(String.valueOf(activity.runDays)).append(" --- ").toString();
						}
					} else {
						activity.runDays = activity.days;
					}
				} while (activity.cursor.moveToNext());
			}
			activity.cursor.close();
			activity.dbHelper.close();
			// Route stations are read only on the local path; onPostExecute relies on cursor2
			// being set whenever fromApi is false.
			activity.cursor2 = activity.dbHelper.queryRouteDetails(activity.trainNo);
		} else {
			// Not in the local database: fetch the route from the web service
			activity.fromApi = true;
			activity.trainData = new RailwayApiClient();
			try {
				// A failed fetch only logs the exception, so trainJson keeps its previous value.
				// onPostExecute treats a null value as failure.
				activity.trainJson = RailwayApiClient.fetchJson("http://api.railwayapi.com/route/train/"
						+ activity.trainNo + "/apikey/YOUR_API_KEY/");
			} catch (Exception ex) {
				Log.v("http exc", ex.toString());
			}
		}
		return null;
	}

	@Override
	protected final Void doInBackground(final Object... array) {
		// Any arguments passed to execute are ignored, and the train to load always comes from
		// activity.trainNo.
		return this.loadTrainData();
	}

	@Override
	protected final void onPostExecute(final Object result) {
		super.onPostExecute(result);
		// When fromApi is false and the route cursor has no rows, neither branch runs. No rows,
		// labels or dialog appear, and only the progress indicator is hidden.
		if (activity.fromApi) {
			if (activity.trainJson == null) {
				new com.afollestad.materialdialogs.b(activity).b("Sorry...").a("Please try agin later")
						.b("Ok..", new TrainInfoErrorOkListener(this)).a();
			} else {
				this.onPostnotExecute();
			}
		} else if (activity.cursor2.getCount() > 0) {
			if (activity.cursor2.moveToFirst()) {
				do {
					final String string = activity.cursor2.getString(activity.cursor2.getColumnIndex("arrival"));
					final String string2 = activity.cursor2.getString(activity.cursor2.getColumnIndex("stationName"));
					final String string3 = activity.cursor2.getString(activity.cursor2.getColumnIndex("halt1"));
					final String string4 = activity.cursor2.getString(activity.cursor2.getColumnIndex("datePlus1"));
					final String string5 = activity.cursor2.getString(activity.cursor2.getColumnIndex("stationCode"));
					// The row is inflated with a null parent, so the layout's root layout
					// attributes are not applied, and addView below attaches it to the table.
					final View inflate = LayoutInflater.from(
							activity.getApplicationContext()).inflate(
									R.layout.table_row_trainfinal, null, false);
					// The stored columns carry text prefixes that are removed before display. For
					// example, "Halt : 2" shows as "2" and "Day : 1" shows as "1".
					final String replace = string3.replace("Halt : ", "");
					final String replace2 = string4.replace("Day : ", "");
					final TextView textView = (TextView) inflate
							.findViewById(R.id.StationName);
					final TextView textView2 = (TextView) inflate
							.findViewById(R.id.halt);
					final TextView textView3 = (TextView) inflate
							.findViewById(R.id.day);
					((TextView) inflate.findViewById(R.id.Arrival))
					.setText(string);
					textView.setText(string2 + " - " + string5);
					textView2.setText(replace);
					textView3.setText(replace2);
					// Rows are appended after whatever the table already holds, in cursor order.
					activity.tableLayout.addView(inflate);
				} while (activity.cursor2.moveToNext());
			}
			((TextView) activity.findViewById(R.id.class1))
			.setText(activity.trainClasses);
			((TextView) activity.findViewById(R.id.daystxt1))
			.setText(activity.runDays);
			((TextView) activity.findViewById(R.id.trainname1))
			.setText(activity.trainName);
		}
		// This line runs on every path, including the local path and after the error dialog, so
		// the progress indicator is hidden even when nothing was rendered.
		activity.hideProgress();
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}

	/**
	 * Renders the fetched JSON in four steps: the train name, a run-days string, the available
	 * classes, and one table row per route station. A JSON or any other exception is printed and
	 * stops rendering at that point, so the labels and rows set before it stay on screen.
	 */
	private void onPostnotExecute() {
		try {
			final JSONArray jsonArray = activity.trainJson
					.getJSONArray("route");
			final JSONObject jsonObject = activity.trainJson
					.getJSONObject("train");
			final String string = jsonObject.getString("name");
			((TextView) activity.findViewById(R.id.trainname1))
			.setText(string);
			final JSONArray jsonArray2 = jsonObject.getJSONArray("days");
			String string2 = "";
			for (int i = 0; i < jsonArray2.length(); ++i) {
				final JSONObject jsonObject2 = jsonArray2.getJSONObject(i);
				final String string3 = jsonObject2.getString("runs");
				String string4 = jsonObject2.getString("day-code");
				Integer value = -1;
				switch (string4) {
				case "SUN": {
					value = 0;
					break;
				}
				case "MON": {
					value = 1;
					break;
				}
				case "TUE": {
					value = 2;
					break;
				}
				case "WED": {
					value = 3;
					break;
				}
				case "THU": {
					value = 4;
					break;
				}
				case "FRI": {
					value = 5;
					break;
				}
				case "SAT": {
					value = 6;
					break;
				}
				}
				// The label depends on the array position i, not on day-code. For example,
				// "runs":"Y" at index 1 adds "mon " whatever its day-code says, a "runs" value
				// other than "Y" adds "--- ", and entries beyond index 6 add nothing.
				switch (i) {
				case 0: {
					if (string3.equals("Y")) {
						string2 += "sun ";
						break;
					}
					string2 += "--- ";
					break;
				}
				case 1: {
					if (string3.equals("Y")) {
						string2 += "mon ";
						break;
					}
					string2 += "--- ";
					break;
				}
				case 2: {
					if (string3.equals("Y")) {
						string2 += "tue ";
						break;
					}
					string2 += "--- ";
					break;
				}
				case 3: {
					if (string3.equals("Y")) {
						string2 += "wed ";
						break;
					}
					string2 += "--- ";
					break;
				}
				case 4: {
					if (string3.equals("Y")) {
						string2 += "thu ";
						break;
					}
					string2 += "--- ";
					break;
				}
				case 5: {
					if (string3.equals("Y")) {
						string2 += "fri ";
						break;
					}
					string2 += "--- ";
					break;
				}
				case 6: {
					if (string3.equals("Y")) {
						string2 += "sat ";
						break;
					}
					string2 += "--- ";
					break;
				}
				}
			}
			((TextView) activity.findViewById(R.id.daystxt1))
			.setText(string2);
			final JSONArray jsonArray3 = jsonObject.getJSONArray("classes");
			String string5 = "";
			// Only these nine class codes are shown, in the order the service lists them; any
			// other code is ignored.
			for (int j = 0; j < jsonArray3.length(); ++j) {
				final JSONObject jsonObject3 = jsonArray3.getJSONObject(j);
				final String string6 = jsonObject3.getString("available");
				final String string7 = jsonObject3.getString("class-code");
				// Each entry is checked against all nine codes but matches at most one. For
				// example, entries SL:Y, 3A:N and 2A:Y give "SL 2A ".
				if (string7.equals("1A") && string6.equals("Y")) {
					string5 += "1A ";
				}
				if (string7.equals("SL") && string6.equals("Y")) {
					string5 += "SL ";
				}
				if (string7.equals("3E") && string6.equals("Y")) {
					string5 += "3E ";
				}
				if (string7.equals("2A") && string6.equals("Y")) {
					string5 += "2A ";
				}
				if (string7.equals("FC") && string6.equals("Y")) {
					string5 += "FC ";
				}
				if (string7.equals("2S") && string6.equals("Y")) {
					string5 += "2S ";
				}
				if (string7.equals("CC") && string6.equals("Y")) {
					string5 += "CC ";
				}
				if (string7.equals("EC") && string6.equals("Y")) {
					string5 += "EC ";
				}
				if (string7.equals("3A") && string6.equals("Y")) {
					string5 += "3A ";
				}
			}
			((TextView) activity.findViewById(R.id.class1))
			.setText(string5);
			// An empty route shows a dialog whose OK button finishes the activity. The loop below
			// then adds no rows, while the name, days and class labels set above stay filled.
			if (jsonArray.length() == 0) {
				new com.afollestad.materialdialogs.b(activity).b("Sorry...").a("Please try agin later")
						.b("Ok..", new TrainInfoEmptyOkListener(this))
						.a();
			}
			for (int k = 0; k < jsonArray.length(); ++k) {
				// getString throws when a key is missing, which ends the loop through the catch
				// below and keeps only the rows added before that station.
				final JSONObject jsonObject4 = jsonArray.getJSONObject(k);
				final String string8 = jsonObject4.getString("code");
				final String string9 = jsonObject4.getString("scharr");
				final String string10 = jsonObject4.getString("day");
				final String string11 = jsonObject4.getString("halt");
				final String string12 = jsonObject4.getString("fullname");
				final View inflate2 = LayoutInflater.from(
						activity.getApplicationContext()).inflate(
								R.layout.table_row_trainfinal, null, false);
				final TextView textView4 = (TextView) inflate2
						.findViewById(R.id.StationName);
				final TextView textView5 = (TextView) inflate2
						.findViewById(R.id.halt);
				final TextView textView6 = (TextView) inflate2
						.findViewById(R.id.day);
				((TextView) inflate2.findViewById(R.id.Arrival))
				.setText(string9);
				// The station label combines the full name and the code, as in "fullname - code".
				textView4.setText(string12 + " - " + string8);
				textView5.setText(string11);
				textView6.setText(string10);
				activity.tableLayout.addView(inflate2);
			}
		} catch (JSONException ex) {
			ex.printStackTrace();
		} catch (Exception ex2) {
			ex2.printStackTrace();
			Log.v("second ex", ex2.toString());
		}
	}

}
