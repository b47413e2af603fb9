/*
 * Collects a from station, a to station, an optional date and an online or offline mode before a
 * train search. Station texts persist in the default SharedPreferences: restoreFields fills both
 * inputs on open, and saveFields writes them back together with the date button's label. Two tab
 * labels act as a mode switch stored in mode, and online can only be chosen while isOnline finds a
 * connection. Every view is looked up before TrainSearchInitTask starts as the last step of
 * onCreate.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.rey.material.widget.TextView;

import java.util.Calendar;

public class FunGuru_Activity_TrainSearch extends android.support.v7.a.d implements TextWatcher, com.rey.material.a.ad {
    ProgressDialog progressDialog;
    e_2 interstitialAd;
    TrainScheduleDatabase dbHelper;
    AutoCompleteTextView fromStationInput;
    String[] stationNames;
    AutoCompleteTextView toStationInput;
    private int year;
    private int month;
    private int dayOfMonth;
    Button selectDateButton;
    Button searchButton;
    Context context;
    Button clearDateButton;
    Boolean loaded = true;
    /**
     * "n" is the no-day value that FunGuru_Activity_TrainListRes checks before shortening a
     * weekday name.
     */
    String weekday = "n";
    private com.rey.material.a.u navigationHelper;
    private Toolbar toolbar2;
    Button swapButton;
    com.rey.material.a.l datePicker;
    String[] suggestions = null;
    TextView onlineTab;
    TextView offlineTab;
    /**
     * Starts as "offline" whatever the connection; a tap on the online tab while connected is the
     * only path in this class to "online".
     */
    String mode = "offline";
    int pickedYear, pickedMonth, pickedDay;
    /**
     * All three TextWatcher callbacks are empty, so registering this activity on the inputs
     * changes nothing in their text.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    /**
     * Missing keys default to "", so a first run leaves both inputs empty. It also assigns both
     * input fields, which onCreate later looks up again to the same views.
     */
    public final void restoreFields() {
        SharedPreferences sharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(FunGuru_Activity_TrainSearch.this);
        String abc = sharedPrefs.getString("TrainSearch_fromstationtxt", "");
        String def = sharedPrefs.getString("TrainSearch_tostationtxtact", "");
        fromStationInput = (AutoCompleteTextView) findViewById(R.id.fromstationtxt);
        toStationInput = (AutoCompleteTextView) findViewById(R.id.tostationtxt);
        fromStationInput.setText(abc);
        toStationInput.setText(def);

    }

    /**
     * The station keys must match those read by restoreFields. The date label has its own key,
     * which restoreFields does not read back. commit writes synchronously and returns whether the
     * write succeeded.
     */
    public final boolean saveFields() {
        SharedPreferences sharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(FunGuru_Activity_TrainSearch.this);
        SharedPreferences.Editor e = sharedPrefs.edit();
        e.putString("TrainSearch_fromstationtxt", fromStationInput.getText()
                .toString());
        e.putString("TrainSearch_tostationtxtact", toStationInput.getText()
                .toString());
        e.putString("TrainSearch_selectdatebtn", selectDateButton.getText()
                .toString());

        return e.commit();
    }

    /**
     * Same rule as the list screen: true if any listed network is CONNECTED, false otherwise or
     * when the manager or array is null.
     */
    public final boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.trains_enter_main);

        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.a(new c_2().a());

        // Prepare the Interstitial Ad
        interstitialAd = new e_2(this);

        // Insert the Ad Unit ID
        interstitialAd.a(getString(R.string.google_full_id));
        Toast.makeText(getApplicationContext(), "wait ad loading", 100).show();
        // Prepare an Interstitial Ad Listener
        interstitialAd.a(new TrainSearchAdListener(this));

        // Begin loading your interstitial
        interstitialAd.a(new c_2().a());
        context = this;
        toolbar2 = (Toolbar) findViewById(R.id.main_toolbar);
        navigationHelper = new com.rey.material.a.u(f(), toolbar2);
        toolbar2.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar2.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        navigationHelper.a(this);
        dbHelper = new TrainScheduleDatabase(this);
        restoreFields();
        onlineTab = (TextView) findViewById(R.id.onlinepnr);
        offlineTab = (TextView) findViewById(R.id.offline);
        // Only the offline case restyles the tabs here. When connected, the tabs keep their layout
        // colors while mode is still "offline".
        if (!isOnline()) {
            onlineTab.setTextColor(Color.parseColor("#a9a9a9"));
            offlineTab.setTextColor(Color.parseColor("#ffffff"));
            mode = "offline";
            dbHelper.showToast("You Are Offline.");
        }

        onlineTab.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Connectivity is checked again on every tap, so the switch to online is refused
                // once the device is offline.
                if (isOnline()) {


                    offlineTab.setTextColor(Color.parseColor("#a9a9a9"));
                    onlineTab.setTextColor(Color.parseColor("#ffffff"));
                    mode = "online";
                } else {
                    dbHelper
                            .showToast("You Are Offline.");
                }

            }

        });
        offlineTab.setOnClickListener(new View.OnClickListener() {

            // Offline can always be chosen; there is no connectivity check.
            public void onClick(View v) {
                onlineTab.setTextColor(Color.parseColor("#a9a9a9"));
                offlineTab.setTextColor(Color.parseColor("#ffffff"));
                mode = "offline";

            }

        });

        progressDialog = new ProgressDialog(FunGuru_Activity_TrainSearch.this);
        // Configure AutoCompleteTextViews

        fromStationInput = (AutoCompleteTextView) findViewById(R.id.fromstationtxt);
        fromStationInput.addTextChangedListener(this);
        toStationInput = (AutoCompleteTextView) findViewById(R.id.tostationtxt);
        toStationInput.addTextChangedListener(this);
        fromStationInput.addTextChangedListener(this);
        toStationInput.addTextChangedListener(this);
        // The two inputs get different validators, and only the from input has a focus listener.
        fromStationInput.setValidator(new FromStationValidator(this));
        fromStationInput.setOnFocusChangeListener(new TrainSearchFocusListener(this));
        toStationInput.setValidator(new StrictStationValidator(this));
        selectDateButton = (Button) findViewById(R.id.selectdatebtn);
        clearDateButton = (Button) findViewById(R.id.cleardatebtn);
        swapButton = (Button) findViewById(R.id.swap);
        searchButton = (Button) findViewById(R.id.searchtrainbtn);
        // Today's date. Calendar.MONTH is zero-based, so January gives 0.
        final Calendar calObj = Calendar.getInstance();
        year = calObj.get(Calendar.YEAR);
        month = calObj.get(Calendar.MONTH);
        dayOfMonth = calObj.get(Calendar.DAY_OF_MONTH);

        // Started last, after all views and the date fields are set.
        new TrainSearchInitTask(this).execute();

    }

    /**
     * Creates a simple list adapter for the station name suggestions.
     */
    final ArrayAdapter<String> createAdapter(String[] values) {
        // One simple_list_item_1 row per array entry, in array order.
        return new ArrayAdapter<String>(
                this,
                android.R.layout.simple_list_item_1,
                values);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
