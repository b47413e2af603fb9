/*
 * Collects a seat-availability query: train number, from and to stations, date, class and quota.
 * onCreate wires the date select and clear buttons and gives the train-number field a
 * TrainNumberValidator and a TrainNumberFocusListener. It fills the quota spinner from quotaLabels
 * and then starts SeatAvailibilityLoadTask with this activity. The TextWatcher methods are empty,
 * and classSpinner gets no adapter in onCreate.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.rey.material.widget.Button;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

public class FunGuru_Activity_SeatAvailibility extends android.support.v7.a.ag implements TextWatcher {
    com.google.android.gms.ads.e_2 interstitialAd;
    private Button checkButton;
    AutoCompleteTextView fromStation;
    AutoCompleteTextView toStation;
    TrainScheduleDatabase dataHelper;
    private android.widget.Button clearDateButton;
    Button selectDateButton;
    AutoCompleteTextView trainNumberInput;
    Spinner classSpinner;
    Spinner quotaSpinner;
    com.rey.material.a.l datePicker;
    ArrayList stationList;
    Boolean loaded = true;

    String[] trainNames;
    String[] stationNames;
    String[] trainClasses;
    /**
     * Nineteen labels, each starting with the quota code before " - ". The quota spinner shows
     * them in this order, so position 7 is "CK - Tatkal Quota".
     */
    private String[] quotaLabels = new String[]{"GN - General Quota", "LD - Ladies Quota", "HO - Head quarters/high official Quota", "DF - Defence Quota", "PH - Parliament house Quota", "FT - Foreign Tourist Quota", "DP - Duty Pass Quota", "CK - Tatkal Quota", "PT - Premium Tatkal Quota", "SS - Female(above 45 Year)", "HP - Physically Handicapped Quota", "RE - Railway Employee Staff on Duty", "GNRS - General Quota Road Side", "OS - Out Station", "PQ - Pooled Quota", "RC(RAC) - Reservation Against Cancellation", "RS - Road Side", "YU - Yuva", "LB - Lower Berth"};
    String selectedDate;

    /**
     * All three TextWatcher callbacks are empty, so typing in the train-number field runs no code
     * in this class.
     */
    public void afterTextChanged(Editable arg0) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seat_availibility_main);
   
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.a(new c_2().a());

         interstitialAd = new e_2(this);

         interstitialAd.a(getString(R.string.google_full_id));
         
         Toast.makeText(getApplicationContext(),"wait ad loading", 100).show();
         interstitialAd.a(new SeatAvailibilityAdListener(this));
         interstitialAd.a(new c_2().a());
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        a(toolbar);
        e().a("Seat Availability");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new SeatAvailibilityNavListener(this));
        dataHelper = new TrainScheduleDatabase(this);
        selectDateButton = (Button) findViewById(R.id.selectdatebtn);
        checkButton = (Button) findViewById(R.id.getseatavailibility);
        clearDateButton = (android.widget.Button) findViewById(R.id.cleardatebtn);
        clearDateButton.setOnClickListener(new ClearDateClickListener(this));
        selectDateButton.setOnClickListener(new SelectDateClickListener(this));
        trainNumberInput = (AutoCompleteTextView) findViewById(R.id.trainnameno1);
        // Registered twice, so each callback runs twice per edit; both runs do nothing while the
        // methods stay empty.
        trainNumberInput.addTextChangedListener(this);
        trainNumberInput.addTextChangedListener(this);
        // AutoCompleteTextView consults the validator in performValidation, and the validator can
        // replace text it finds invalid.
        trainNumberInput.setValidator(new TrainNumberValidator(this));
        trainNumberInput.setOnFocusChangeListener(new TrainNumberFocusListener(this));
        toStation = (AutoCompleteTextView) findViewById(R.id.ToSation);
        fromStation = (AutoCompleteTextView) findViewById(R.id.FromSation);
        quotaSpinner = (Spinner) findViewById(R.id.conspinner);
        classSpinner = (Spinner) findViewById(R.id.classspinner);
        // Uses the app's own simple_spinner_item layout from R, not the platform one.
        quotaSpinner.setAdapter(new ArrayAdapter(this, R.layout.simple_spinner_item, quotaLabels));
        // Started last, after every view field has been found.
        new SeatAvailibilityLoadTask(this).execute();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Only moreapp is handled here: it opens a web URI with ACTION_VIEW and reports the item as
     * handled. Other items go to the default handler.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.moreapp) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
