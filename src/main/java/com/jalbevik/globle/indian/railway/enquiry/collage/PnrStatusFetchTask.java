/*
 * Requests the PNR status for activity.pnr through RailwayApiClient.fetchJson and writes the reply
 * into activity.detailJson, which onPostExecute then reads. A null reply, a true "error" flag and
 * an empty "passengers" array each end in a message whose listener finishes the activity.
 * Otherwise the header fields, trainStartDate and the LiveStatus click handler are set. Each
 * passenger then adds a table_row view to activity.detailTable, a map to activity.rows and a line
 * to activity.footer.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rey.material.widget.ProgressView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads PNR status for activity.pnr in the background and fills the detail screen. Every
 * view update happens in onPostExecute on the UI thread.
 */
final class PnrStatusFetchTask extends AsyncTask {
    RailwayApiClient api;
    final FunGuru_Activity_PnrStatus_detail activity;
    private ProgressView progressView;
    /**
     * Set only in onPostExecute, from the "passengers" key of detailJson.
     */
    JSONArray passengers;

    PnrStatusFetchTask(FunGuru_Activity_PnrStatus_detail pnrstatus_detail) {
        activity = pnrstatus_detail;
    }

    private Void fetchStatus() {
        api = new RailwayApiClient();
        try {
            String s = (new StringBuilder("http://api.railwayapi.com/pnr_status/pnr/")).append(activity.pnr).append("/apikey/YOUR_API_KEY/").toString();
            // Any exception is only logged, so detailJson keeps whatever value it held, and
            // onPostExecute treats null as a failed request.
            activity.detailJson = RailwayApiClient.fetchJson(s);
        } catch (Exception exception) {
            Log.v("http exc", exception.toString());
        }
        return null;
    }

    protected final Object doInBackground(Object aobj[]) {
        return fetchStatus();
    }

    protected final void onPostExecute(Object obj) {
        try {
            if (activity.detailJson == null) {
                new com.afollestad.materialdialogs.b(activity).b("Sorry...").a("Please try again later..").b("Ok..", new PnrStatusErrorListener(this)).a();
            } else {
                // getBoolean throws JSONException if "error" is absent, which skips all binding
                // and falls through to hiding the progress view.
                if (activity.detailJson.getBoolean("error")) {
                    new com.afollestad.materialdialogs.b(activity).b("Sorry...").a("Please Check your PNR no.").b("Ok..", new PnrInvalidNumberListener(this)).a();
                } else {
                    passengers = activity.detailJson.getJSONArray("passengers");
                    if (passengers.length() > 0) {
                        String s = activity.detailJson.getString("train_num");
                        String s1 = activity.detailJson.getString("doj");
                        String s2 = activity.detailJson.getString("train_name");
                        String s4 = activity.detailJson.getString("class");
                        String s5 = activity.detailJson.getString("chart_prepared");
                        // Only the exact value "N" maps to "No". Any other value, such as "Y" or
                        // "n", shows "Yes".
                        if (s5.equals("N")) {
                            s5 = "No";
                        } else {
                            s5 = "Yes";
                        }
                        ((TextView) activity.findViewById(R.id.Class1)).setText((new StringBuilder("Class : ")).append(s4).toString());
                        ((TextView) activity.findViewById(R.id.ChartPrepared)).setText((new StringBuilder("Chart Prepared : ")).append(s5).toString());
                        activity.trainNameView.setText((new StringBuilder(String.valueOf(s2))).append(" - ").append(s).toString());
                        activity.journeyDateView.setText((new StringBuilder("Journey Date : ")).append(s1).toString());
                        TextView textview = (TextView) activity.findViewById(R.id.FromTo);
                        // The header views above are already set if a missing "boarding_point" or
                        // "reservation_upto" object throws here.
                        JSONObject jsonobject = activity.detailJson.getJSONObject("boarding_point");
                        jsonobject.getString("code");
                        s1 = (new StringBuilder("Boarding Station  : ")).append(jsonobject.getString("name")).toString();
                        JSONObject jsonobject1 = activity.detailJson.getJSONObject("reservation_upto");
                        jsonobject1.getString("code");
                        s2 = (new StringBuilder("Reservation Upto : ")).append(jsonobject1.getString("name")).toString();
                        ((TextView) activity.findViewById(R.id.Upto)).setText(s1);
                        textview.setText(s2);
                        // LiveStatusClickListener sends trainStartDate as the "date" extra.
                        activity.trainStartDate = "";
                        // Build the train start date as yyyyMMdd with zero-padded month and day
                        JSONObject jsonobject2 = activity.detailJson.getJSONObject("train_start_date");
                        // For example, month "11" and day "5" become "11" and "05", so the date is
                        // the year followed by "1105". parseInt also turns "05" into 5 and pads it
                        // back to "05".
                        s1 = jsonobject2.getString("month");
                        String s3 = jsonobject2.getString("year");
                        s2 = jsonobject2.getString("day");
                        // A value that is not an integer makes parseInt throw
                        // NumberFormatException, which the generic handler catches. In that case
                        // trainStartDate stays empty and the LiveStatus handler is never attached.
                        if (Integer.parseInt(s2) <= 9) {
                            s2 = (new StringBuilder("0")).append(Integer.parseInt(s2)).toString();
                        }
                        if (Integer.parseInt(s1) <= 9) {
                            s1 = (new StringBuilder("0")).append(Integer.parseInt(s1)).toString();
                        }
                        activity.trainStartDate = (new StringBuilder(String.valueOf(s3))).append(s1).append(s2).toString();
                        ((TextView) activity.findViewById(R.id.LiveStatus)).setOnClickListener(new LiveStatusClickListener(this, s));
                        for (int i = 0; i < passengers.length(); i++) {
                            JSONObject jsonobject3 = passengers.getJSONObject(i);
                            // Each row is inflated without a parent and added to detailTable only
                            // at the end of its iteration. A JSON error midway therefore keeps
                            // earlier rows but drops the current one.
                            View rowView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.table_row, null, false);
                            textview = (TextView) rowView.findViewById(R.id.dpl_txt_cus_nm);
                            TextView textview1 = (TextView) rowView.findViewById(R.id.dpl_txt_cty);
                            ((TextView) rowView.findViewById(R.id.dpl_txt_seq)).setText(jsonobject3.getString("no"));
                            textview.setText(jsonobject3.getString("current_status"));
                            textview1.setText(jsonobject3.getString("booking_status"));
                            String s6 = jsonobject3.getString("no");
                            s2 = jsonobject3.getString("current_status");
                            // footer grows by one entry per passenger, appended to whatever it
                            // already held. For example, number "1", current "A" and booking "B"
                            // add "No:1 Current Status : A Booking Status :B" plus two newlines.
                            activity.footer = (new StringBuilder(String.valueOf(activity.footer))).append("No:").append(s6).append(" Current Status : ").append(s2).append(" Booking Status :").append(jsonobject3.getString("booking_status")).append("\n\n").toString();
                            HashMap hashmap = new HashMap();
                            // rows gets only the number, prefixed with "Passenger :", and the
                            // current status. Booking status appears only in the table and the
                            // footer.
                            hashmap.put("no", (new StringBuilder("Passenger :")).append(s6).toString());
                            hashmap.put("current_status", s2);
                            activity.rows.add(hashmap);
                            activity.detailTable.addView(rowView);
                        }

                    } else {
                        new com.afollestad.materialdialogs.b(activity).b("Sorry...").a("Please Check your PNR no.").b("Ok..", new PnrNoPassengersListener(this)).a();
                    }
                }
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
            Log.v("second ex", exception.toString());
        }
        // This runs after every outcome, including caught exceptions, so the progress view never
        // stays up.
        progressView.setVisibility(View.INVISIBLE);
        // detailTable is made visible even after a failure, and it shows whatever rows were added
        // before it.
        activity.detailTable.setVisibility(View.VISIBLE);
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        // progressView is assigned only here, and AsyncTask runs onPreExecute before onPostExecute
        // uses it on the UI thread.
        progressView = (ProgressView) activity.findViewById(R.id.prog);
        progressView.setVisibility(View.VISIBLE);
        activity.detailTable.setVisibility(View.INVISIBLE);
    }
}
