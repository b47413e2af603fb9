/*
 * Loads and shows the details of one train and links to its related screens: live status, details
 * and coach positions each get a click listener, and TrainInfoLoadTask starts once the layout is
 * ready. The static lists rakePositions, coachNames and coachSubtypes are shared state that
 * FunGuru_Activity_Show_data reads. The from and to stations come from the intent or the previous
 * screen, and when they are absent they are looked up in TrainScheduleDatabase. The progress view
 * covers the table from onCreate until hideProgress is called.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("NewApi")
public class FunGuru_Activity_TrainFinal extends android.support.v7.a.ag implements com.rey.material.a.ad {
    /**
     * Static, so their contents outlive this activity; the coach screen sees whatever the most
     * recent fill left in them.
     */
    static ArrayList rakePositions;
    public static ArrayList coachSubtypes;
    e_2 interstitialAd;
    public static ArrayList coachNames;
    Context context;
    boolean fromApi;
    ProgressDialog progressDialog;
    public String trainType;
    String date;
    String label;
    private Toolbar toolbar;
    RailwayApiClient trainData;
    String runDays = "";
    ProgressDialog loadingDialog;
    TableLayout tableLayout;
    Boolean loaded = true;
    String trainName;
    String trainNo = null;
    public String toStation;
    String fromStation;
    public boolean fetching = false;
    Activity activity;
    public boolean loadingDone = false;
    private AlertDialog.Builder alertBuilder;
    private View fareButton;
    private View coachButton;
    public String trainClasses;
    private ProgressView progressView;
    TrainScheduleDatabase dbHelper;
    Cursor cursor;
    Cursor cursor2;

    JSONObject trainJson;
    com.rey.material.a.l datePicker;

    /**
     * Runs before onCreate, so it takes the static toStation last set by
     * FunGuru_Activity_TrainListRes. If that screen never set it, the value is null and onCreate
     * falls back to the database.
     */
    public FunGuru_Activity_TrainFinal() {
        toStation = FunGuru_Activity_TrainListRes.toStation;
    }

    /**
     * onCreate sets this to the "days" extra, or to "a" when the extras lack that key. It stays
     * empty when there are no extras at all.
     */
    String days = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.trainfinal_main);

        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.a(new c_2().a());

        // Prepare the Interstitial Ad
        interstitialAd = new e_2(this);

        // Insert the Ad Unit ID
        interstitialAd.a(getString(R.string.google_full_id));
        Toast.makeText(getApplicationContext(), "wait ad loading", 100).show();
        // Prepare an Interstitial Ad Listener
        interstitialAd.a(new TrainFinalAdListener(this));

        // Begin loading your interstitial
        interstitialAd.a(new c_2().a());

        alertBuilder = new AlertDialog.Builder(this);
        tableLayout = (TableLayout) findViewById(R.id.dpl_tbl_lst);
        context = this;
        activity = this;
        progressDialog = new ProgressDialog(this);
        fetching = false;
        loadingDialog = new ProgressDialog(this);
        toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        a(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        dbHelper = new TrainScheduleDatabase(this);

        Bundle trainsData = getIntent().getExtras();
        days = "";
        if (trainsData != null) {
            trainNo = (String) trainsData.get("trainno");
            fromStation = (String) trainsData.get("fromStation");
            if (trainsData.containsKey("days")) {
                days = (String) trainsData.get("days");
            } else {
                days = "a";
            }

        }
        // Fall back to the train's own end stations when none were passed
        if (fromStation == null) {
            // The database is consulted only for a null station, so an empty string passed in the
            // intent is kept as it is.
            fromStation = dbHelper.getSourceStation(trainNo);
        }
        if (toStation == null) {
            toStation = dbHelper.getDestinationStation(trainNo);
        }

        e().a("Train No : " + trainNo);
        Button liveButton = (Button) findViewById(R.id.live);
        liveButton.setOnClickListener(new TrainFinalLiveClickListener(this));
        fareButton = (Button) findViewById(R.id.farebtn);

        fareButton.setOnClickListener(new TrainDetailsClickListener(this));
        coachButton = (Button) findViewById(R.id.coach);

        // CoachListLoadTask fills the static coach lists, then opens the coach screen.
        coachButton.setOnClickListener(new CoachPositionClickListener(this));
        // Must run before hideProgress, because progressView is only looked up here; calling
        // hideProgress first would find it null.
        showProgress();

        // Started last, so every view and field above is already set when the task begins.
        new TrainInfoLoadTask(this).execute();
    }

    final void showProgress() {
        progressView = (ProgressView) findViewById(R.id.prog);
        progressView.setVisibility(View.VISIBLE);
        tableLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Reverses showProgress: hides the spinner and reveals the table.
     */
    public final void hideProgress() {
        progressView.setVisibility(View.INVISIBLE);
        tableLayout.setVisibility(View.VISIBLE);
    }
}
