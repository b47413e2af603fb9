/*
 * Runs one live-status lookup as an AsyncTask, with the activity holding all shared state:
 * trainNumber and startDate go in, and statusJson, stationList and statusList come out.
 * onPreExecute swaps the list for a spinner. doInBackground stores the parsed reply, or null, in
 * statusJson. onPostExecute then picks one of three outcomes: no reply, an API error text, or a
 * route. Each task fetches once, so the date listeners create a new task for every shift.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.rey.material.widget.ProgressView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches live status for trainNumber on the start date in startDate. It then either fills
 * statusList with one row per route stop or shows a dialog whose OK closes the screen.
 */
final class FetchLiveStatusTask extends AsyncTask<Object, Object, Object> {
    /**
     * Created anew on each fetch. It is kept only as a field and is not read afterwards.
     */
    RailwayApiClient fetcher;
    final FunGuru_Activity_LiveStatus_detail activity;
    /**
     * Stops of the last reply that had an empty "error"; every stop becomes one list row.
     */
    JSONArray route;
    /**
     * Looked up in onPreExecute, which must run before onPostExecute hides it again.
     */
    private ProgressView progress;

    FetchLiveStatusTask(FunGuru_Activity_LiveStatus_detail status_detail) {
        this.activity = status_detail;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        this.progress = (ProgressView) this.activity.findViewById(R.id.prog);
        this.progress.setVisibility(View.VISIBLE);
        // The list stays hidden while loading, and onPostExecute makes it visible on every path,
        // including the caught exceptions.
        this.activity.statusList.setVisibility(View.INVISIBLE);
    }

    protected Object doInBackground(Object... voids) {
        // The result is always null; callers read the outcome from activity.statusJson.
        return fetchStatus();
    }

    private Void fetchStatus() {
        this.fetcher = new RailwayApiClient();
        // trainNumber and startDate are inserted into the path as they are.
        String url = "http://api.railwayapi.com/live/train/" + this.activity.trainNumber + "/doj/" + this.activity.startDate + "/apikey/YOUR_API_KEY/";
        try {
            Log.v("URL", url);
            // Any failure is logged and clears statusJson, so an earlier day's reply is not shown
            // again.
            this.activity.statusJson = this.fetcher.fetchJson(url);
        } catch (Exception e) {
            Log.v("http exc", e.toString());
            this.activity.statusJson = null;
        }
        return null;
    }

    protected void onPostExecute(Object unusedVoid) {
        try {
            // Null means the fetch threw, so no reply exists to inspect.
            if (this.activity.statusJson == null) {
                new com.afollestad.materialdialogs.b(this.activity).b("Sorry...").a("Please try agin later").b("Ok..", new ConnectionErrorDialogListener(this)).a();
            } else if (this.activity.statusJson.getString("error").equals("")) {
                this.route = this.activity.statusJson.getJSONArray("route");
                String position = this.activity.statusJson.getString("position");

                TextView dateView = (TextView) this.activity.findViewById(R.id.trainDate);
                TextView detailsView = (TextView) this.activity.findViewById(R.id.Details);

                dateView.setText("Starting Date : " + this.activity.startDate);
                detailsView.setText("Position : " + position);

                // Clearing stops a fetch for another date from appending its stops after the
                // previous date's rows.
                if (this.activity.stationList != null) {
                    this.activity.stationList.clear();
                }

                // A successful reply with zero stops gets the no-route message instead of an empty
                // list.
                if (this.route.length() > 0) {

                    for (int i = 0; i < this.route.length(); i++) {
                        JSONObject obj = this.route.getJSONObject(i);
                        String no = obj.getString("no");
                        String actdep = obj.getString("actdep");
                        String schdep = obj.getString("schdep");
                        String scharr = obj.getString("scharr");
                        String actarr = obj.getString("actarr");
                        String status = obj.getString("status");
                        String station = obj.getString("station");
                        // One row map per stop, keyed by the JSON field names so the adapter keys
                        // below match them.
                        HashMap map = new HashMap();
                        map.put("no", no);
                        map.put("actdep", actdep);
                        map.put("schdep", schdep);
                        map.put("scharr", scharr);
                        map.put("actarr", actarr);
                        map.put("status", status);
                        map.put("station", station);
                        this.activity.stationList.add(map);
                    }
                    // The key and view-id arrays pair by index, for example "status" fills
                    // R.id.status, so both must keep the same order and length.
                    this.activity.statusList.setAdapter(new SimpleAdapter(this.activity, this.activity.stationList, R.layout.livestatus_detail_list, new String[]{"actdep", "schdep", "scharr", "actarr", "status", "station"}, new int[]{R.id.actdep, R.id.schdep, R.id.scharr, R.id.actarr, R.id.status, R.id.station}));

                    ((com.rey.material.widget.TextView) this.activity.findViewById(R.id.smspnr)).setOnClickListener(new NextDayClickListener(this));

                    ((com.rey.material.widget.TextView) this.activity.findViewById(R.id.onlinepnr)).setOnClickListener(new PreviousDayClickListener(this));
                } else {
                    new com.afollestad.materialdialogs.b(this.activity).b("Sorry...").a("Please Check Entered Data. Or try agin later").b("Ok..", new NoRouteDialogListener(this)).a();
                }
            } else {
                // The server's own error text follows the message on a new line.
                new com.afollestad.materialdialogs.b(this.activity).b("Sorry...").a("Please Check Entered Data." + "\n" + this.activity.statusJson.getString("error")).b("Ok..", new ApiErrorDialogListener(this)).a();
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
            Log.v("second ex", e3.toString());
        }
        // Runs after every branch, so the progress view never stays up after a reply or a failure.
        this.progress.setVisibility(View.INVISIBLE);
        this.activity.statusList.setVisibility(View.VISIBLE);
    }
}
