/*
 * Passing-trains search screen with a station field, an hours spinner offering 2 to 12, and online
 * and offline labels. onCreate checks connectivity once with isOnline. It colours the matching
 * label white and the other grey, records the result in connectionState, and shows a toast when
 * offline. Back, the two labels, station validation and focus handling go to listener classes that
 * receive this activity, and LoadStationsTask is started last.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.rey.material.widget.Spinner;
import com.rey.material.widget.TextView;

public class FunGuru_Activity_PassingTrains  extends android.support.v7.a.d implements TextWatcher, com.rey.material.a.ad{
	
	AutoCompleteTextView stationField;
    Boolean adShown = true;
    Button searchButton;
    TextView onlineLabel, offlineLabel;
    private Toolbar toolbar;
    TrainScheduleDatabase dbHelper;
    e_2 interstitialAd;
    /**
     * connectionState is "online" or "offline" once onCreate has run; onlineMode starts as "n".
     */
    String  connectionState,onlineMode="n";
    Spinner hoursSpinner;
    String[] stationNames;
    /**
     * Stays null here; the hours spinner is filled from an inline array instead.
     */
    String[] hourOptions = null;
    /**
     * Builds an adapter that shows each string of names in the platform's one-line list row, in
     * array order.
     */
    final ArrayAdapter createStationAdapter(String[] names) {
        return new ArrayAdapter(this, android.R.layout.simple_list_item_1, names);
    }
		
	/**
	 * Empty, like beforeTextChanged and onTextChanged, so the watcher added to stationField does
	 * nothing here.
	 */
	public void afterTextChanged(Editable s) {
	}
 
 
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	/**
	 * Returns true at the first network reported as CONNECTED, so a disconnected wifi with a
	 * connected mobile network gives true. Returns false if the manager or the array is null, or
	 * if no entry is connected.
	 */
	public final boolean isOnline() {
	    ConnectivityManager connMgr = (ConnectivityManager)
	            getSystemService(Context.CONNECTIVITY_SERVICE);
	    if (connMgr != null) {	    	
	        NetworkInfo[] netInfo = connMgr.getAllNetworkInfo();
	        if (netInfo != null) {
	            for (NetworkInfo info : netInfo) {
	                if (info.getState() == NetworkInfo.State.CONNECTED) 
	                    return true;
	            }
	        }
	    }
	    return false;
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passing_trains_main);
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		mAdView.a(new c_2().a());
	        // Create the interstitial.
	        interstitialAd = new e_2(this);
	        interstitialAd.a(getString(R.string.google_full_id));
	    	Toast.makeText(getApplicationContext(),"wait ad loading", 100).show();
	         interstitialAd.a(new PassingTrainsAdListener(this));
	         interstitialAd.a(new c_2()
			 .a());
	        dbHelper = new TrainScheduleDatabase(this);
	        stationField = (AutoCompleteTextView) findViewById(R.id.trainnameno1);
	        stationField.addTextChangedListener(this);
	        onlineLabel = (TextView) findViewById(R.id.onlinepnr);
			offlineLabel = (TextView) findViewById(R.id.offline);
	       	 stationField.addTextChangedListener(this);
	        toolbar = (Toolbar) findViewById(R.id.main_toolbar);
	        com.rey.material.a.u toolbarManager = new com.rey.material.a.u(f(), toolbar);
	         hoursSpinner = (Spinner) findViewById(R.id.conspinner);
				
	        // Spinnner implementation

				// Creating adapter for hoursSpinner
				ArrayAdapter<String> connectionAdaptor = new ArrayAdapter<String>(this,
						R.layout.simple_spinner_item,
						new String[]{"2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"});

				// attaching data adapter to spinner
				hoursSpinner.setAdapter(connectionAdaptor);
		        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);	        	 			 
	        	  toolbar.setNavigationOnClickListener(new PassingTrainsBackClickListener(this));
	        	  									toolbarManager.a(this); 
	      
	        // White marks the active mode and grey (#a9a9a9) the inactive one; the offline branch
	        // also shows a toast through dbHelper.
	        if (isOnline() == true ){
					onlineLabel.setTextColor(Color.parseColor("#ffffff"));
					offlineLabel.setTextColor(Color.parseColor("#a9a9a9"));
					connectionState = "online";
				} else{
					onlineLabel.setTextColor(Color.parseColor("#a9a9a9"));
					offlineLabel.setTextColor(Color.parseColor("#ffffff"));
					connectionState = "offline";
					dbHelper.showToast("You Are Offline.");
				}
	        // Taps on either label are handled by listener classes that are built with this
	        // activity.
	        onlineLabel.setOnClickListener(new OnlineToggleClickListener(this));

			offlineLabel.setOnClickListener(new OfflineClickListener(this));
			stationField.setValidator(new StationValidator(this));
			stationField.setOnFocusChangeListener(new StationFocusListener(this));
			
			 // Started last, after connectionState, the validator and the focus listener are set;
			 // the empty Void array passes no parameters.
			 new LoadStationsTask(this).execute(new Void[0]);
	        }
	
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
