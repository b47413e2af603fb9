/*
 * In the background, this fetches the trains between two stations from a web API. On the UI
 * thread, it turns the JSON "train" array into TrainRouteItem rows with a seven-day run pattern,
 * shows them in listView and attaches FetchSearchWatcher for filtering. Station codes come from
 * the local database helper and stay on the activity, where later screens read them. A null
 * response and an empty array each end in a dialog whose button finishes the activity.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class OnlineSearchTask extends AsyncTask<Object, Object, Object> {
	
	final FunGuru_Activity_TrainListRes activity;
	
	OnlineSearchTask(FunGuru_Activity_TrainListRes activity) {
		this.activity=activity;
	}
	
	/**
	 * Runs on the worker thread and only writes activity fields; onPostExecute reads sourceCode,
	 * destinationCode and jsonObject after it returns. An exception from fetchJson is logged,
	 * leaving jsonObject with its earlier value.
	 */
	private Void fetchTrains() {
		activity.sourceCode = activity.dbHelper.getStationCodeByName(activity.fromStation);
		activity.destinationCode = activity.dbHelper
				.getStationCodeByName(FunGuru_Activity_TrainListRes.toStation);

		/** Instantiating the API helper. */
		activity.trainData = new RailwayApiClient();
		{
			List<TrainRouteItem> list;
			try {
				list = new ArrayList<TrainRouteItem>();
				// The literal "week" selects the request without a /date/ segment; any other value
				// is sent in that segment as is.
				if (activity.date.equals("week")) {
					activity.jsonObject = activity.trainData
							.fetchJson("http://api.railwayapi.com/between/source/"
									+ activity.sourceCode
									+ "/dest/"
									+ activity.destinationCode
									+ "/apikey/" + "YOUR_API_KEY" + "/");
				} else {

					activity.jsonObject = activity.trainData
							.fetchJson("http://api.railwayapi.com/between/source/"
									+ activity.sourceCode
									+ "/dest/"
									+ activity.destinationCode + "/date/"
									+ activity.date
									+ "/apikey/" + "YOUR_API_KEY" + "/");
				}

			} catch (Exception ex) {
				Log.v("http exc", ex.toString());
			}

		}

		return null;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchTrains();
	}

	@Override
	protected void onPostExecute(Object result) {

		super.onPostExecute(result);

		// As in the offline task, the box stays unfocusable until FetchFocusClickListener
		// re-enables touch focus on a tap.
		activity.searchBox.setFocusable(false);
		activity.searchBox.setOnClickListener(new FetchFocusClickListener(this));

		try {
			{
				// With no parsed response, the dialog's "Ok.." button ends the activity through
				// RetryExitClickListener.
				if (activity.jsonObject == null) {
					new com.afollestad.materialdialogs.b(activity)
							.b("Sorry...")
							.a("Please Try Again Later")
							.b("Ok..",
									new RetryExitClickListener(
											this)).a();

				}

				else {
					activity.jsonArray = activity.jsonObject
							.getJSONArray("train");

					int countTrains = activity.jsonArray.length();
					if (countTrains > 0) {

						for (int i = 0; i < activity.jsonArray.length(); i++) {

							JSONObject jsonobj = activity.jsonArray
									.getJSONObject(i);
							TrainRouteItem tri = new TrainRouteItem(activity);

							JSONArray srcarray = jsonobj
									.getJSONArray("days");
							// Trains with an empty days array are skipped: their number and name
							// are never read and nothing is added.
							if (srcarray.length() > 0) {
								// One entry per weekday, Monday first
								for (int k = 0; k < srcarray.length(); k++) {
									JSONObject srcobj = srcarray
											.getJSONObject(k);
									// Index k alone picks the weekday, and indexes past 6 match no
									// case and change nothing. For runs Y,N,Y,N,N,N,N the string
									// becomes "Mon --- Wed --- --- --- --- ".
									switch (k) {
									case 0:
										// Reset only at index 0, so each train starts empty;
										// runDays is a shared activity field reused across trains.
										activity.runDays = "";
										boolean isRun = srcobj
										.getString("runs")
										.equals("Y");
										if (!isRun)
											activity.runDays = activity.runDays
													+ "--- ";
										else
											
											activity.runDays = activity.runDays
													+ "Mon ";
										break;

									case 1:
										isRun = srcobj.getString(
												"runs").equals(
												"Y");
										if (!isRun)
											activity.runDays = activity.runDays
													+ "--- ";
										else
											activity.runDays = activity.runDays
													+ "Tue ";
										break;

									case 2:
										isRun = srcobj.getString(
												"runs").equals(
												"Y");
										if (!isRun)
											activity.runDays = activity.runDays
													+ "--- ";
										else
											activity.runDays = activity.runDays
													+ "Wed ";
										break;

									case 3:
										isRun = srcobj.getString(
												"runs").equals(
												"Y");
										if (!isRun)
											activity.runDays = activity.runDays
													+ "--- ";
										else
											activity.runDays = activity.runDays
													+ "Thu ";
										break;

									case 4:
										isRun = srcobj.getString(
												"runs").equals(
												"Y");
										if (!isRun)
											activity.runDays = activity.runDays
													+ "--- ";
										else
											activity.runDays = activity.runDays
													+ "Fri ";
										break;

									case 5:
										isRun = srcobj.getString(
												"runs").equals(
												"Y");
										if (!isRun)
											activity.runDays = activity.runDays
													+ "--- ";
										else
											activity.runDays = activity.runDays
													+ "Sat ";
										break;

									case 6:
										isRun = srcobj.getString(
												"runs").equals(
												"Y");
										if (!isRun)
											activity.runDays = activity.runDays
													+ "--- ";
										else
											activity.runDays = activity.runDays
													+ "Sun ";
										break;

									}

								}
								

								// getString throws JSONException for a missing key, which ends the
								// loop; trains added earlier stay in trainList.
								String number = jsonobj
										.getString("number");

								String arrival = jsonobj
										.getString("dest_arrival_time");

								String departure = jsonobj
										.getString("src_departure_time");
								String name = jsonobj
										.getString("name");
								tri.number = number;
								tri.departure = departure;
								tri.arrival = arrival;
								tri.name = name;
								tri.runDays = activity.runDays;

								activity.trainList.add(tri);
							}
							// This sits inside the per-train loop, so it runs after each added
							// train; routeAdapter ends up wrapping the whole trainList, which
							// FetchSearchWatcher restores when the box is blank.
							if (!activity.trainList.isEmpty()){
								activity.routeAdapter = new OnlineTrainResultAdapter(
								activity, activity, activity.trainList);

						activity.listView.setAdapter(activity.routeAdapter);
						activity.dbHelper.close();
						activity.searchBox
								.addTextChangedListener(new FetchSearchWatcher(this));


						activity.showList();
							}

					}

				} else {

					// Reached when the "train" array has no entries.
					new com.afollestad.materialdialogs.b(
							activity)
							.b("Sorry...")
							.a("No Trains Found...")
							.b("Ok..",
									new NoTrainsExitClickListener(this))
							.a();

				}

			}

		}

		}

		 catch (JSONException e) {
			try {
				e.printStackTrace();
			} catch (Exception mme) {

			}

		}

		catch (Exception ex) {
			ex.printStackTrace();
			Log.v("second ex", ex.toString());
		}

		// Runs after every path, including the dialogs and caught exceptions, with the text
		// "source -> destination".
		activity.e().a(activity.sourceCode + " -> " + activity.destinationCode);

	}
}
