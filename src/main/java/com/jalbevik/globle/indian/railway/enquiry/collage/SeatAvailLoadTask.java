/*
 * Fetches seat availability for one train, route, date, class and quota from a web API on a
 * background thread, then fills the detail activity's table with one row per returned date.
 * onPreExecute shows the progress view and hides the table. doInBackground builds the request from
 * the activity's fields and stores the parsed reply in statusJson. onPostExecute either renders
 * that reply or shows a dialog that closes the screen. The task keeps its state on the shared
 * activity: journeyDate drives the request, navStack holds the first date of each loaded page, and
 * lastDate holds the last date shown, and the two buttons wired here start new tasks from these.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rey.material.widget.ProgressView;

import java.util.EmptyStackException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SeatAvailLoadTask extends AsyncTask {
    /**
     * Created anew on each background run; fetchJson's result is kept on the activity rather than
     * here.
     */
    RailwayApiClient apiClient;
    final FunGuru_Activity_SeatAvailability_detail activity;
    /**
     * The reply's "availability" array; every element becomes one table row.
     */
    JSONArray availability;
    /**
     * Looked up in onPreExecute and hidden at the end of onPostExecute, which AsyncTask always
     * calls in that order.
     */
    private ProgressView progressView;

    SeatAvailLoadTask(FunGuru_Activity_SeatAvailability_detail activity) {
        this.activity = activity;
    }

    /**
     * Runs on the background thread. Any failure is logged and clears statusJson, so the reply of
     * an earlier page is not shown again.
     */
    private Void fetchAvailability() {
        this.apiClient = new RailwayApiClient();
        try {
            // Every segment comes from activity fields; journeyDate is the one the forward and
            // back buttons change between runs.
            String url = "http://api.railwayapi.com/check_seat/train/" + this.activity.trainNumber + "/source/" + this.activity.source + "/dest/" + this.activity.destination + "/date/" + this.activity.journeyDate + "/class/" + this.activity.trainClass + "/quota/" + this.activity.quota + "/apikey/API_KEY_PLACEHOLDER/";
            Log.v("URL", url);
            // Stored on the activity so the UI-thread step below can read it.
            this.activity.statusJson = this.apiClient.fetchJson(url);
        } catch (Exception e) {
            Log.v("http exc", e.toString());
            this.activity.statusJson = null;
        }

        return null;
    }

    /**
     * UI-thread step with three outcomes: no reply, a reply whose "error" flag is true, or data to
     * render.
     */
    private void fetchAvailability(Void result) {
        try {
            // Null means the request or its parsing failed in the background step.
            if (this.activity.statusJson == null) {
                (new com.afollestad.materialdialogs.b(this.activity)).b("Sorry...").a("Please try agin later").b("Ok..", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming the dialog finishes the activity instead of leaving an empty
                        // table.
                        activity.finish();
                    }
                }).a();
            } else if (this.activity.statusJson.getBoolean("error")) {
                (new com.afollestad.materialdialogs.b(this.activity)).b("Sorry...").a("Please Check Entered Data.").b("Ok..", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                }).a();
            } else {
                this.availability = this.activity.statusJson.getJSONArray("availability");
                if (this.activity.results != null) {
                    // Cleared only when the list already exists.
                    this.activity.results.clear();
                }

                // Removes the previous page's rows so each run shows only its own dates.
                this.activity.statusTable.removeAllViews();
                String trainName = this.activity.statusJson.getString("train_name");
                ((TextView) this.activity.findViewById(R.id.trainname1)).setText(trainName);
                ((TextView) this.activity.findViewById(R.id.Class12)).setText("Class : " + this.activity.statusJson.getJSONObject("class").getString("class_name"));
                ((TextView) this.activity.findViewById(R.id.quota)).setText("Quota : " + this.activity.statusJson.getJSONObject("quota").getString("quota_name"));

                // An empty array leaves the table empty and pushes nothing onto navStack.
                for(int s = 0; s < this.availability.length(); ++s) {
                    JSONObject row = this.availability.getJSONObject(s);
                    String status = row.getString("status");
                    String date = row.getString("date");
                    if (s == 0) {
                        // Only the first row's date is pushed, so the stack holds one entry per
                        // rendered page; the back button depends on this.
                        this.activity.navStack.push(date);
                    }

                    // Inflated with a null parent; addView below attaches it to the table.
                    View header = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.table_row1, null, false);
                    TextView txtCustName = (TextView) header.findViewById(R.id.dpl_txt_cus_nm);
                    TextView txtCity = (TextView) header.findViewById(R.id.dpl_txt_cty);
                    TextView txtSequence = (TextView) header.findViewById(R.id.dpl_txt_seq);
                    // Row numbers are 1-based: index 0 shows "1".
                    txtSequence.setText((new StringBuilder(String.valueOf(s + 1))).toString());
                    txtCustName.setText(date);
                    txtCity.setText(status);
                    this.activity.statusTable.addView(header);
                    // After the loop, lastDate holds the final row's date, so the forward button's
                    // next page starts where this one ends.
                    this.activity.lastDate = date;
                    com.rey.material.widget.TextView switchDate = (com.rey.material.widget.TextView) this.activity.findViewById(R.id.smspnr);
                    // Each pass replaces the previous listener. They all read lastDate at click
                    // time, so the one left attached behaves the same as any other.
                    switchDate.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The date must have at least three dash-separated parts, read as day,
                            // month and year in that order.
                            String[] dateToQuery = activity.lastDate.split("-");
                            String day = "";
                            String month = "";
                            String year = "";

                            for(int i = 0; i <= 2; ++i) {
                                switch(i) {
                                    case 0:
                                        day = dateToQuery[0];
                                        break;
                                    case 1:
                                        month = dateToQuery[1];
                                        break;
                                    default:
                                        year = dateToQuery[2];
                                }
                            }

                            // Pad day and month to two digits
                            if (day.length() == 1) {
                                // For example, "7" becomes "07", and "12" is left unchanged.
                                day = "0" + day;
                            }

                            if (month.length() == 1) {
                                month = "0" + month;
                            }

                            // journeyDate fills the date segment of the request URL, so the next task
                            // queries this date.
                            activity.journeyDate = (new StringBuilder(String.valueOf(day))).append("-").append(month).append("-").append(year).toString();
                            // A fresh task is needed because an AsyncTask instance can be executed
                            // only once.
                            SeatAvailLoadTask task = new SeatAvailLoadTask(activity);
                            task.execute(new Void[0]);
                        }
                    });
                    // Back button: it goes to the page before the current one.
                    com.rey.material.widget.TextView smsSwitcher = (com.rey.material.widget.TextView) this.activity.findViewById(R.id.onlinepnr);

                    smsSwitcher.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            try {
                                // Drop the current date and go back to the one before it
                                activity.navStack.pop();
                                // The second pop gives the previous page's first date; the new
                                // task pushes that date again when it renders its first row. With
                                // pages A then B, the stack [A, B] becomes [A] again after the new
                                // task renders A.
                                String[] parts = ((String) activity.navStack.pop()).split("-");
                                String day = "";
                                String month = "";
                                String year = "";

                                for(int i = 0; i <= 2; ++i) {
                                    switch(i) {
                                        case 0:
                                            day = parts[0];
                                            break;
                                        case 1:
                                            month = parts[1];
                                            break;
                                        default:
                                            year = parts[2];
                                    }
                                }

                                if (day.length() == 1) {
                                    day = "0" + day;
                                }

                                if (month.length() == 1) {
                                    month = "0" + month;
                                }

                                activity.journeyDate = (new StringBuilder(String.valueOf(day))).append("-").append(month).append("-").append(year).toString();
                                SeatAvailLoadTask task = new SeatAvailLoadTask(activity);
                                task.execute(new Void[0]);
                            } catch (EmptyStackException e) {
                                activity.dataHelper.showToast("Cannot go Backwards.");
                                activity.finish();
                            }

                        }
                    });
                }

                // Counts only the replies that were rendered; error dialogs and exceptions leave
                // it unchanged.
                this.activity.loadCount++;
            }
        } catch (JSONException e) {
            // Missing or mistyped keys end rendering part way; rows added so far stay in the
            // table.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("second ex", e.toString());
        }

        // Runs on every path, including the error dialogs.
        this.progressView.setVisibility(View.INVISIBLE);
        // The table is shown again even when nothing was rendered.
        this.activity.statusTable.setVisibility(View.VISIBLE);
    }

    protected final Object doInBackground(Object[] params) {
        // Delegates to the no-argument overload, which always returns null.
        return this.fetchAvailability();
    }

    protected final void onPostExecute(Object result) {
        // Casts the null result and hands it to the rendering overload.
        this.fetchAvailability((Void) result);
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        this.progressView = (ProgressView) this.activity.findViewById(R.id.prog);
        this.progressView.setVisibility(View.VISIBLE);
        // The table stays hidden until onPostExecute has rebuilt it.
        this.activity.statusTable.setVisibility(View.INVISIBLE);
    }
}
