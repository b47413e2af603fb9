/*
 * Lists the trains for one station. onCreate reads fromStation, tab and hours from the intent
 * extras, sets up the toolbar, station label and list, builds a no-trains dialog without showing
 * it, and shows the progress view. It then starts PassingTrainsLoadTask or ArrivalsFetchTask, and
 * passes this activity to whichever it starts. loadTrains rebuilds the shared trains list from
 * TrainScheduleDatabase rows for fromStation. showResults swaps the progress view for the list.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class FunGuru_Activity_PassingTrainsFinal extends android.support.v7.a.d implements com.rey.material.a.ad {
    com.google.android.gms.ads.e_2 interstitialAd;
    PassingTrainsAdapter trainAdapter;
    AlertDialog.Builder alertBuilder;
    TrainScheduleDatabase trainDatabase;

    TextView fromLabel;

    ListView trainListView;
    ProgressDialog progressDialog;

    private String tab;
    private Toolbar toolbar;

    private ProgressView progressView;



    String fromStation;

    Context context;
    String hours;
    Boolean loaded = true;

    /**
     * Holds TrainSummary objects typed as TrainDetail, without generics. loadTrains clears and
     * refills this same list object, so any holder of the reference sees the new rows.
     */
    ArrayList trains = new ArrayList();
    int pageNumber = 1;

    /**
     * Uses INVISIBLE rather than GONE, so the progress view keeps its layout space while the list
     * is shown.
     */
    public final void showResults() {
        progressView.setVisibility(View.INVISIBLE);
        trainListView.setVisibility(View.VISIBLE);
    }

    /**
     * Clears trains first, so each call replaces the previous rows instead of adding to them; an
     * empty result from getRoutesByStation leaves trains empty. Because of the throws clause,
     * every caller must catch or pass on ParseException.
     */
    public final void loadTrains() throws java.text.ParseException {
        trains.clear();
        ArrayList routes = trainDatabase.getRoutesByStation(fromStation);
        for (int i = 0; i < routes.size(); i++) {
            // Each row is cast to TrainDetail; a row of any other type stops the loop with a
            // ClassCastException.
            TrainDetail route = (TrainDetail) routes.get(i);
            // Each row is copied field by field into a new TrainSummary. A field added to
            // TrainDetail must also be copied here, or it will arrive unset.
            TrainDetail train = new TrainSummary();
            train.trainName = route.trainName;
            train.halt = route.halt;
            train.sourceDay = route.sourceDay;
            train.runningDays = route.runningDays;
            train.trainNumber = route.trainNumber;
            train.sourceArrival = route.sourceArrival;
            train.destinationArrival = route.destinationArrival;
            train.stationName = route.stationName;
            train.stationCode = route.stationCode;
            train.id = route.id;
            train.destinationDay = route.destinationDay;
            train.sunday = route.sunday;
            train.monday = route.monday;
            train.tuesday = route.tuesday;
            train.wednesday = route.wednesday;
            train.thursday = route.thursday;
            train.friday = route.friday;
            train.saturday = route.saturday;
            trains.add(train);

        }
    }

    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alltrainspassingby_main);
    
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.a(new c_2().a());

         interstitialAd = new e_2(this);

         interstitialAd.a(getString(R.string.google_full_id));
         
         Toast.makeText(getApplicationContext(),"wait ad loading", 100).show();
         interstitialAd.a(new FinalAdListener(this));
         interstitialAd.a(new c_2().a());
        // Stored so the AlertDialog.Builder below can use this activity as its Context.
        context = this;
        progressDialog = new ProgressDialog(this);

        trainDatabase = new TrainScheduleDatabase(this);

        // With no extras, fromStation, tab and hours all stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromStation = (String) extras.get("fromStation");
            tab = (String) extras.get("tab");
            hours = (String) extras.get("hours");
        }

        toolbar = ((Toolbar) findViewById(R.id.main_toolbar));
        com.rey.material.a.u materialToolbar = new com.rey.material.a.u(f(), toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new FinalBackClickListener(this));

        materialToolbar.a(this);

        fromLabel = (TextView) findViewById(R.id.tfrom);
        fromLabel.setText("From : " + fromStation);
        trainListView = (ListView) findViewById(R.id.listViewSMS);
        // A transparent cache colour hint means the list does not paint a solid colour over
        // its background while scrolling.
        trainListView.setCacheColorHint(Color.TRANSPARENT);
        trainListView.requestFocus(0);

        // The dialog is only configured here, not shown. Because of setCancelable(false), back or
        // an outside tap will not close it; the only way out is OK, which
        // RestartPassingTrainsListener handles.
        alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setTitle("Sry No Trains Found :-(");
        alertBuilder.setMessage("from " + fromStation + "\nClick OK to go back and try nearby stations")
                .setCancelable(false)
                .setNeutralButton("OK", new RestartPassingTrainsListener(this));

        progressView = (ProgressView) findViewById(R.id.prog);
        progressView.setVisibility(View.VISIBLE);

        // Only the exact string "offline" picks the local-database task; any other value of tab,
        // in whatever spelling or case, starts ArrivalsFetchTask. equals is called on tab, so the
        // "tab" extra must be present.
        if (tab.equals("offline")) {
            new PassingTrainsLoadTask(this).execute();
        } else {
            new ArrivalsFetchTask(this).execute();
        }
    }

}
