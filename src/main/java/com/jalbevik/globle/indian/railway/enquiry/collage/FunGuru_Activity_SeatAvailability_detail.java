/*
 * Receives a seat-availability query through six intent extras and stores them in fields. It
 * starts SeatAvailLoadTask with this activity once the toolbar and statusTable are set. The share
 * item sends the train number and the text of the Details view, and the whole menu handler sits
 * inside a catch-all.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;

import java.util.ArrayList;
import java.util.Stack;

import org.json.JSONObject;

/**
 * Shows seat availability loaded by SeatAvailLoadTask. onCreate reads the extras into the fields
 * in the order of the URL's segments: train, source, dest, date, class, quota.
 */
@SuppressLint("NewApi")
public class FunGuru_Activity_SeatAvailability_detail extends android.support.v7.a.ag {
    JSONObject statusJson;
    com.google.android.gms.ads.e_2 interstitialAd;
    String trainNumber;
    String lastDate;
    String source;
    String quota;
    String journeyDate;
    String destination;
    TrainScheduleDatabase dataHelper;
    Stack navStack;

    private String[] stations = new String[20];
    TableLayout statusTable;
    Boolean loaded = true;
    int loadCount = 0;
    ArrayList results = new ArrayList();
    String trainClass;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seat_availability_detail_main);
    
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.a(new c_2().a());

         interstitialAd = new e_2(this);

         interstitialAd.a(getString(R.string.google_full_id));

         Toast.makeText(getApplicationContext(),"wait ad loading", 100).show();
         interstitialAd.a(new SeatAvailAdListener(this));
         interstitialAd.a(new c_2().a());
        navStack = new Stack();
        dataHelper = new TrainScheduleDatabase(this);
        // Each getStringExtra returns null for a missing extra; none of them is checked here.
        trainNumber = getIntent().getStringExtra("trainno");
        source = getIntent().getStringExtra("src");
        destination = getIntent().getStringExtra("dest");
        journeyDate = getIntent().getStringExtra("date");
        // The class comes from the extra named "age", so callers must put it under that key.
        trainClass = getIntent().getStringExtra("age");
        quota = getIntent().getStringExtra("quota");

        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        a(toolbar);
        e().a("Seat Availability");

        statusTable = (TableLayout) findViewById(R.id.dpl_tbl_lst);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new SeatAvailNavListener(this));
        // Started last, once all six query fields and statusTable are assigned.
        new SeatAvailLoadTask(this).execute();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fare_detail, menu);
        return true;
    }

    /**
     * Shares only when the Details view has text; the item counts as handled either way.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any exception, including one from the default handler, is printed and the method returns
        // true, so no exception escapes from the menu call.
        try {
            if (item.getItemId() == R.id.action_settings) {
                TextView details = (TextView) findViewById(R.id.Details);
                if (!details.getText().toString().equals("")) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Indian Train Railway Live Status");
                    // Example: trainNumber "12345" and Details "late by 10 min" give "Live
                    // Status\nTrain :12345\n Running late by 10 min".
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "Live Status\nTrain :" + trainNumber + "\n Running " + details.getText().toString());
                    startActivity(Intent.createChooser(sharingIntent, "Share"));
                }
                return true;
            }
            return super.onOptionsItemSelected(item);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
}
