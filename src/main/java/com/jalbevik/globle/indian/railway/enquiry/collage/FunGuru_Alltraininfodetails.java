/*
 * Shows one train's details screen. The train number and running days come from the "trainno" and
 * "days" extras. onCreate looks up a TextView for each detail and sets only the title and the days
 * text itself. A loading dialog that the user cannot cancel is shown, then TrainDetailsLoadTask is
 * started, and dismissLoading closes that dialog.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;

public class FunGuru_Alltraininfodetails extends android.support.v7.a.d implements com.rey.material.a.ad {
    /**
     * None of the public String fields in this class is assigned within it.
     */
    public String arp;
    private ProgressDialog progressDialog;
    e_2 interstitialAd;
    TextView pantryView;
    /**
     * Both this and detailsActivity are set to this same activity in onCreate.
     */
    private FunGuru_Alltraininfodetails detailsScreen;
    private FunGuru_Alltraininfodetails detailsActivity;
    private TextView daysView;
    private String daysText;
    public TextView gaugeView;
    public TextView ownedByView;
    public TextView travelTimeView;
    TrainScheduleDatabase dbHelper;
    public TextView averageView;
    public TextView arpView;
    public TextView classesView;
    public TextView rakeShareView;
    Boolean loaded = true;
    public TextView rakeRevenueView;
    public TextView foodIncView;
    public TextView returnTrainView;
    public TextView trainTypeView;
    public TextView trainNameView;
    public TextView fareTypeView;
    public String returnTrain;
    public String pantry;
    public String fareType;
    public String classes;
    public String trainName;
    public String trainType;
    public String ownedBy;
    public String rakeShare;
    public String travelTime;
    public String gauge;
    public String rakeRevenue;
    public String use;
    public String average;
    public String foodIncluded;
    String trainNo;

    private ProgressDialog loadingDialog;
    private Toolbar toolbar;

    /**
     * loadingDialog is created in onCreate, so this must only be called after onCreate has run.
     */
    public final void dismissLoading() {
        loadingDialog.dismiss();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alltraininfotemp_main);

        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.a(new c_2().a());

        // Prepare the Interstitial Ad
        interstitialAd = new e_2(this);

        // Insert the Ad Unit ID
        interstitialAd.a(getString(R.string.google_full_id));
        Toast.makeText(getApplicationContext(), "wait ad loading", 100).show();
        // Prepare an Interstitial Ad Listener
        interstitialAd.a(new TrainInfoAdListener(this));

        // Begin loading your interstitial
        interstitialAd.a(new c_2().a());
        toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        com.rey.material.a.u toolbarHelper = new com.rey.material.a.u(f(), toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        toolbarHelper.a(this);

        detailsActivity = this;
        detailsScreen = this;
        progressDialog = new ProgressDialog(this);
        loadingDialog = new ProgressDialog(this);
        dbHelper =  new TrainScheduleDatabase(this);
        Bundle trainsData = getIntent().getExtras();

        // Without extras, trainNo and daysText stay null, and the toolbar title and days view
        // receive them as they are.
        if (trainsData != null) {
            trainNo = (String) trainsData.get("trainno");
            daysText = (String) trainsData.get("days");

        }
        e().a(trainNo);
        daysView = (TextView) findViewById(R.id.days);
        daysView.setText(daysText);
        pantryView = (TextView) findViewById(R.id.pantry);
        trainNameView = (TextView) findViewById(R.id.tname);
        returnTrainView = (TextView) findViewById(R.id.returntrain);
        trainTypeView = (TextView) findViewById(R.id.ttype);
        fareTypeView = (TextView) findViewById(R.id.ftype);
        classesView = (TextView) findViewById(R.id.classes);
        foodIncView = (TextView) findViewById(R.id.foodinc);
        travelTimeView = (TextView) findViewById(R.id.traveltime);
        averageView = (TextView) findViewById(R.id.avg);
        arpView = (TextView) findViewById(R.id.arp);
        ownedByView = (TextView) findViewById(R.id.ownby);
        rakeShareView = (TextView) findViewById(R.id.Rakeshare);
        gaugeView = (TextView) findViewById(R.id.guage);
        rakeRevenueView = (TextView) findViewById(R.id.rakerev);

        // The dialog cannot be cancelled by the user, so it stays until dismissLoading is called.
        loadingDialog.setTitle("Loading Database");

        loadingDialog.setMessage("Just a moment");

        loadingDialog.setCancelable(false);

        loadingDialog.show();
        // Started last, after every view above has been found and the dialog is showing.
        new TrainDetailsLoadTask(this).execute();

    }

}
