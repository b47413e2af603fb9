/*
 * Live-status search screen that collects a train number and a journey date. onCreate sets up the
 * ads and toolbar. It hands date picking, date clearing, train validation and focus handling to
 * listener classes that each receive this activity, and ends by starting LoadTrainsTask. The back
 * arrow starts FunGuru_MainActivity and finishes instead of popping the stack. The settings menu
 * item is consumed without any action.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.rey.material.widget.Button;
import com.rey.material.widget.Spinner;

/**
 * Its TextWatcher methods have empty bodies, so adding it as the train field's watcher triggers
 * nothing here.
 */
public class FunGuru_Activity_LiveStatus extends android.support.v7.a.d implements TextWatcher{
	
	
    com.rey.material.a.l datePicker;
    
    private Button liveStatusButton;
    private android.widget.Button clearDateButton;
    String selectedDate;
    Button dateButton;
    Boolean adShown=true;
    /**
     * Despite its name, this holds the layout's FromSation view, which is a Spinner; no adapter is
     * set on it in this class.
     */
    com.rey.material.widget.Spinner fromStation;
	 String[] trainNames;
    AutoCompleteTextView trainNumberField;
	ArrayAdapter stationAdapter;
	String[] stationNames;
	String startDate;
	String trainNumber;
    TrainScheduleDatabase dbHelper;
    e_2 interstitialAd;
    
	
	/**
	 * Empty, like beforeTextChanged and onTextChanged.
	 */
	public void afterTextChanged(Editable s) {
	}
 
 
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_status_main);
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		mAdView.a(new c_2().a());
        // Create the interstitial.
        interstitialAd = new e_2(this);
        interstitialAd.a(getString(R.string.google_full_id));
    	Toast.makeText(getApplicationContext(),"wait ad loading", 100).show();
    	
         interstitialAd.a(new LiveStatusAdListener(this));
         interstitialAd.a(new c_2()
		 .a());
 
        // Created before LoadTrainsTask starts at the end of onCreate, so it is set by then.
        dbHelper = new TrainScheduleDatabase(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        new com.rey.material.a.u(f(), toolbar);
        fromStation = (Spinner) findViewById(R.id.FromSation);
        
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new BackClickListener());
       
        liveStatusButton=(Button) findViewById(R.id.livestatusbtn);
        dateButton = (Button) findViewById(R.id.selectdatebtn);
        // Placeholder label for the date button.
        dateButton.setText("Journey Date");
        clearDateButton = (android.widget.Button) findViewById(R.id.cleardatebtn);
        // The clear and pick handlers are separate classes that are built with this activity.
        clearDateButton.setOnClickListener(new LiveStatusClearDateClickListener(this));
        dateButton.setOnClickListener(new DatePickerClickListener(this));
         trainNumberField = (AutoCompleteTextView)findViewById(R.id.trainnameno1);
         trainNumberField.addTextChangedListener(this);
         // Validation and focus handling for the train field are delegated the same way.
         trainNumberField.setValidator(new TrainNameValidator(this));
         trainNumberField.setOnFocusChangeListener(new FocusValidationListener(this));
         // Started last, after dbHelper and the view fields exist; the empty Void array passes no
         // parameters.
         new LoadTrainsTask(this).execute(new Void[0]);
    }
  
    private class BackClickListener implements View.OnClickListener {

    	/**
    	 * Starts FunGuru_MainActivity and finishes, so back never returns to this screen.
    	 */
    	public void onClick(View v) {
    	    Intent  i = new Intent(FunGuru_Activity_LiveStatus.this, FunGuru_MainActivity.class);
		    startActivity(i);
		    
		    
			finish();  
    		
    	}
	   
    }

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		this.getMenuInflater().inflate(R.menu.menu_live_status, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The settings item is consumed here and does nothing else.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
