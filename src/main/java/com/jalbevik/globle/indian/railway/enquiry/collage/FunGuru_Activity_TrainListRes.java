/*
 * Lists trains between two stations, choosing an online or offline search from the "type" extra.
 * onCreate reads the route, weekday, date and type from the intent and shows a spinner over the
 * list. It then starts OnlineSearchTask when type is "online" and OfflineSearchTask otherwise.
 * showList later swaps the spinner for the list. A dialog is prepared that offers to repeat the
 * search online. toStation is static, so FunGuru_Activity_TrainFinal reads the value last set
 * here.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FunGuru_Activity_TrainListRes extends android.support.v7.a.d implements com.rey.material.a.ad {
    final ArrayList trainList = new ArrayList();
    ArrayList searchResults = new ArrayList();
    ArrayList results;
    public String sourceCode;
    Context context;
    TrainScheduleDatabase dbHelper;
    EditText searchBox;
    ProgressDialog progressDialog;
    private Activity activity;
    RailwayApiClient trainData;
    JSONObject jsonObject;
    Boolean loaded = true;
    String dateText;
    JSONArray jsonArray;
    AlertDialog.Builder alertBuilder;
    private Toolbar toolbar;
    private ProgressView progressView;
    /**
     * Static and shared: FunGuru_Activity_TrainFinal's constructor reads it, so it keeps the
     * latest search's destination after this screen closes.
     */
    static String toStation;
    String weekday;
    OnlineTrainResultAdapter routeAdapter;
    int currentPage = 1;
    int searchCount = 0;
    /**
     * Counts onResume calls; see onResume for how it wraps around.
     */
    int resumeCount = 0;
    int pendingCount = 0;
    String runDays;
    private com.rey.material.a.u navigationHelper;
    private String searchType;
    public String lastTrainNumber;
    public String destinationCode;
    String date;
    TrainResultAdapter resultAdapter;
    ListView listView;
    String fromStation;
    e_2 interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.train_result_main);

        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.a(new c_2().a());
        interstitialAd = new e_2(this);

        // Insert the Ad Unit ID
        interstitialAd.a(getString(R.string.google_full_id));
        Toast.makeText(getApplicationContext(), "wait ad loading", 100).show();
        // Prepare an Interstitial Ad Listener
        interstitialAd.a(new TrainListAdListener(this));

        // Begin loading your interstitial
        interstitialAd.a(new c_2().a());
        activity = this;
        context = this;
        progressDialog = new ProgressDialog(FunGuru_Activity_TrainListRes.this);
        dbHelper = new TrainScheduleDatabase(this);
        toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        navigationHelper = new com.rey.material.a.u(f(), toolbar);

        a(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        navigationHelper.a(this);
        Bundle trainsData = getIntent().getExtras();
        // Without extras every field here stays null, and the weekday and type checks below need
        // both to be present.
        if (trainsData != null) {
            toStation = (String) trainsData.get("toStation");

            fromStation = (String) trainsData.get("fromStation");
            weekday = (String) trainsData.get("weekday");
            date = (String) trainsData.get("date");
            searchType = (String) trainsData.get("type");

        }

        // "n" means no day was chosen; otherwise keep the three-letter day name
        if (!weekday.equals("n")) {
            // Lowercase, trim, then keep three letters. For example, "Monday " becomes "monday",
            // then "monday", then "mon". The trimmed value needs at least three characters or
            // substring throws.
            weekday = weekday.toLowerCase();

            weekday = weekday.trim();
            weekday = weekday.substring(0, 3);
        }
        searchBox = (EditText) findViewById(R.id.stxt);

        listView = (ListView) findViewById(R.id.listViewSMS);
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.requestFocus(0);
        // The dialog is only configured here, not shown. Yes starts an online search and then
        // cancels the dialog; No only cancels it.
        alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setTitle("Sry No trains Found :-(");
        alertBuilder
                .setMessage("Do you Want To Search\n Online ?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                new OnlineSearchTask(FunGuru_Activity_TrainListRes.this)
                                        .execute();
                                dialog.cancel();
                            }
                        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });
        // The list stays hidden behind the spinner until showList is called.
        progressView = (ProgressView) findViewById(R.id.prog);
        progressView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.INVISIBLE);
        // Any type other than "online", including "offline", runs the offline search.
        if (searchType.equals("online")) {
            new OnlineSearchTask(FunGuru_Activity_TrainListRes.this).execute();
        } else {
            new OfflineSearchTask(FunGuru_Activity_TrainListRes.this).execute();
        }
    }

    public final void showList() {
        progressView.setVisibility(View.INVISIBLE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true as soon as any network listed by ConnectivityManager is CONNECTED. It returns
     * false when there is no manager, no network array, or no connected entry.
     */
    public final boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts run from 1 to 6. The seventh resume logs "7" and resets the count to 1, so the
        // next resume makes it 2.
        resumeCount++;

        if (resumeCount > 6) {
            Log.v("Resume", resumeCount + "");
            resumeCount = 1;
        }
    }

}
