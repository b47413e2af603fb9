/*
 * Fetches arrivals for the activity's station and hour window on a worker thread and shows them in
 * activity.trainListView. onPreExecute finds the progress view and hides the list, and
 * doInBackground stores the parsed reply in response. onPostExecute then runs on the UI thread,
 * turns each "train" element into a six-key map in trains and binds the maps through a
 * SimpleAdapter. A null reply or an empty array ends in a message whose "Ok.." listener finishes
 * the activity. Row taps go to ArrivalTrainClickListener.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.SimpleAdapter;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ArrivalsFetchTask extends AsyncTask {
    RailwayApiClient api;
    final FunGuru_Activity_PassingTrainsFinal activity;
    private ProgressView progressView;
    JSONArray trainArray;
    /**
     * Holds one HashMap per train, keyed by the JSON field names. onPostExecute clears it before
     * refilling it, and it is the list the SimpleAdapter reads.
     */
    ArrayList trains;
    /**
     * Stays null when the request throws, and onPostExecute reads null as a network failure.
     */
    private JSONObject response;

    ArrivalsFetchTask(FunGuru_Activity_PassingTrainsFinal passingtrainsfinal) {
        trains = new ArrayList();
        activity = passingtrainsfinal;
    }

    private Void fetchArrivals() {
        api = new RailwayApiClient();
        String s = (new StringBuilder("http://api.railwayapi.com/arrivals/station/")).append(activity.fromStation).append("/hours/").append(activity.hours).append("/apikey/YOUR_API_KEY/").toString();
        try {
            // Any exception is only logged, so a failed request reaches onPostExecute as a null
            // response rather than as an error.
            response = RailwayApiClient.fetchJson(s);
        } catch (Exception exception) {
            Log.v("http exc", exception.toString());
        }
        return null;
    }

    protected final Object doInBackground(Object aobj[]) {
        return fetchArrivals();
    }

    protected final void onPostExecute(Object obj) {
        int i = 0;
        try {
            if (response == null) {
                new com.afollestad.materialdialogs.b(activity).b("Sorry...").a("Please try agin later").b("Ok..", new ArrivalsNetErrorListener(this)).a();
            } else {
                // getJSONArray throws JSONException when the reply has no "train" key, which skips
                // the binding and goes straight to hiding the progress view.
                trainArray = response.getJSONArray("train");
                if (trains != null)
                    trains.clear();
                if (trainArray.length() > 0) {
                    for (; i < trainArray.length(); i++) {

                        // A missing field in any element throws, which leaves trains partly filled
                        // and the adapter unset.
                        JSONObject jsonobject = trainArray.getJSONObject(i);
                        String s = jsonobject.getString("actdep");
                        String s1 = jsonobject.getString("schdep");
                        String s2 = jsonobject.getString("scharr");
                        String s3 = jsonobject.getString("actarr");
                        String s4 = jsonobject.getString("number");
                        String s5 = jsonobject.getString("name");
                        HashMap hashmap = new HashMap();
                        hashmap.put("actdep", s);
                        hashmap.put("schdep", s1);
                        hashmap.put("scharr", s2);
                        hashmap.put("actarr", s3);
                        hashmap.put("name", s5);
                        hashmap.put("number", s4);
                        trains.add(hashmap);
                    }

                    // Keys and view ids pair up by position, so "number" lands in R.id.status and
                    // "name" in R.id.station. ArrivalTrainClickListener depends on R.id.status
                    // holding the number.
                    activity.trainListView.setAdapter(new SimpleAdapter(activity, trains, R.layout.passingtrains_detail_list, new String[]{
                            "actdep", "schdep", "scharr", "actarr", "number", "name"
                    }, new int[]{
                            R.id.actdep, R.id.schdep, R.id.scharr, R.id.actarr, R.id.status, R.id.station
                    }));
                    activity.trainListView.setOnItemClickListener(new ArrivalTrainClickListener(this));
                } else {
                    new com.afollestad.materialdialogs.b(activity).b("Sorry...").a("Please Check Entered Data. Or try again after 12 o Clock").b("Ok..", new ArrivalsEmptyListener(this)).a();
                }
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
            Log.v("second ex", exception.toString());
        }
        // This is reached after every outcome, including caught exceptions, so the progress view
        // always hides.
        progressView.setVisibility(View.INVISIBLE);
        activity.trainListView.setVisibility(View.VISIBLE);
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        // progressView is assigned only here, and onPostExecute can use it because AsyncTask runs
        // onPreExecute first on the UI thread.
        progressView = (ProgressView) activity.findViewById(R.id.prog);
        progressView.setVisibility(View.VISIBLE);
        activity.trainListView.setVisibility(View.INVISIBLE);
    }
}
