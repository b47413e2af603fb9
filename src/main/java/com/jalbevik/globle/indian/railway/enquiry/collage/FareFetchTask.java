/*
 * onPreExecute finds the progress view, shows it and hides resultTable; doInBackground then builds
 * the request from the activity's train, stations, age, quota and journey date and stores the
 * parsed reply in activity.fareJson. onPostExecute reads that shared field, not the task result,
 * and either fills table rows or shows a dialog whose button finishes the activity. Whatever
 * happens in between, the spinner is hidden and the table shown at the end.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rey.material.widget.ProgressView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches fare JSON off the UI thread, then adds one table row per fare entry and appends the same
 * data to fareLines.
 */
final class FareFetchTask extends AsyncTask {

    final FunGuru_Activity_Fare_detail activity;
    JSONArray fareArray;
    RailwayApiClient fareResult;
    /**
     * Set in onPreExecute, which AsyncTask runs on the UI thread before doInBackground, so it is
     * non-null by the time onPostExecute hides it.
     */
    private ProgressView progressView;

    FareFetchTask(FunGuru_Activity_Fare_detail fare_detail) {
        this.activity = fare_detail;
    }

    /**
     * Runs on the worker thread; any exception is only logged, leaving fareJson at whatever value
     * it already had, and null is always returned.
     */
    private Void fetchFare() {
        this.fareResult = new RailwayApiClient();
        try {
            final String fareRapidUrl = ("http://api.railwayapi.com/fare/train/" + this.activity.trainNumber + "/source/" + this.activity.source + "/dest/" + this.activity.destination + "/age/" + this.activity.age + "/quota/" + this.activity.quota + "/doj/" + this.activity.journeyDate + "/apikey/YOUR_API_KEY/");
            this.activity.fareJson = RailwayApiClient.fetchJson(fareRapidUrl);
        } catch (Exception e) {
            Log.v("http exc", e.toString());
        }
        return null;
    }

    protected final Object doInBackground(Object... arg0) {
        return fetchFare();
    }

    protected final void onPostExecute(Object result) {
        final String title = "Sorry...";
        final String msg3 = "Please Check the Entered Data";
        final String btnTxt = "Ok..";
        try {
            // A null reply means no data came back; the dialog's button, TryAgainDialogListener,
            // finishes the activity.
            if (this.activity.fareJson == null) {
                new com.afollestad.materialdialogs.b(this.activity).b(title).a("Please Try Again Later").b(btnTxt, new TryAgainDialogListener(this)).a();
            } else {
                // getJSONArray throws JSONException when the "fare" key is absent; that is caught
                // below, so no rows are added but the final visibility changes still run.
                this.fareArray = this.activity.fareJson.getJSONArray("fare");
                if (this.fareArray.length() > 0) {
                    ((TextView) this.activity.findViewById(R.id.quota)).setText("Quota : " + this.activity.fareJson.getJSONObject("quota").getString("name"));
                    ((TextView) this.activity.findViewById(R.id.trainname12)).setText("Train : " + this.activity.fareJson.getJSONObject("train").getString("name"));
                    for (int i = 0; i < this.fareArray.length(); i++) {
                        JSONObject fareEntry = this.fareArray.getJSONObject(i);
                        String fare = fareEntry.getString("fare");
                        String code = fareEntry.getString("code");
                        String className = fareEntry.getString("name");
                        View row = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.table_row, null, false);
                        TextView codeView = (TextView) row.findViewById(R.id.dpl_txt_seq);
                        TextView classNameView = (TextView) row.findViewById(R.id.dpl_txt_cus_nm);
                        TextView fareView = (TextView) row.findViewById(R.id.dpl_txt_cty);
                        // Each entry appends one text line; for example fare "1200", code "SL" and
                        // name "Sleeper" append "SL Sleeper Rs.1200\n", matching the row's three
                        // cells.
                        this.activity.fareLines = new StringBuilder(String.valueOf(this.activity.fareLines)).append(code).append(" ").append(className).append(" Rs.").append(fare).append("\n").toString();
                        codeView.setText(code);
                        classNameView.setText(className);
                        fareView.setText("Rs." + fare);
                        this.activity.resultTable.addView(row);
                    }
                } else {
                    // With an empty fare array, the dialog asks the user to check the entered
                    // data, and its button, CheckDataDialogListener, finishes the activity.
                    new com.afollestad.materialdialogs.b(this.activity).b(title).a(msg3).b(btnTxt, new CheckDataDialogListener(this)).a();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
            Log.v("second ex", e2.toString());
        }
        this.progressView.setVisibility(View.INVISIBLE);
        this.activity.resultTable.setVisibility(View.VISIBLE);
    }

    /**
     * Sets progressView, which onPostExecute relies on. It shows the spinner and hides the
     * table while loading.
     */
    protected final void onPreExecute() {
        super.onPreExecute();
        this.progressView = (ProgressView) this.activity.findViewById(R.id.prog);
        this.progressView.setVisibility(View.VISIBLE);
        this.activity.resultTable.setVisibility(View.INVISIBLE);
    }
}
