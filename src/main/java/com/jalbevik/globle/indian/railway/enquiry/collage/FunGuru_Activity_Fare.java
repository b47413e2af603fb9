/*
 * Fare search screen that collects a train number, from and to stations, a quota, an age band and
 * a start date. onCreate inflates the layout and sets up the ads and toolbar. It then looks up
 * each input view and fills the quota and age spinners from the two label arrays. Date picking,
 * date clearing, train validation and focus handling go to listener classes that each receive this
 * activity. It ends by starting FareLoadTrainsTask once dbHelper and every view field are
 * assigned. restoreSearchState and saveSearchState keep the last train and stations in the default
 * SharedPreferences under keys that begin with "Fare_".
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
 * Registered as the train field's TextWatcher, but all three TextWatcher methods below have empty
 * bodies, so typing triggers nothing in this class itself.
 */
public class FunGuru_Activity_Fare extends android.support.v7.a.d implements TextWatcher, com.rey.material.a.ad {
	
    private Toolbar toolbar;
    com.rey.material.a.l datePicker;
    /**
     * Shown verbatim by quotaSpinner in this order; each label begins with the quota code before "
     * - ", as in "CK - Tatkal Quota".
     */
    private String[] quotaOptions= {
   		 "GN - General Quota",
   		 "LD - Ladies Quota",
   		   "HO - Head quarters/high official Quota",
   		  "DF - Defence Quota" ,
   		 "PH - Parliament house Quota",
   		  "FT - Foreign Tourist Quota", 
   		  "DP - Duty Pass Quota", 
   		"CK - Tatkal Quota", 
   		"PT - Premium Tatkal Quota", 
   		"SS - Female(above 45 Year)", 
   		 "HP - Physically Handicapped Quota",
   		  "RE - Railway Employee Staff on Duty" ,
   		 "GNRS - General Quota Road Side", 
   		   "OS - Out Station", 
   		  "PQ - Pooled Quota", 
   		 "RC(RAC) - Reservation Against Cancellation", 
   		 "RS - Road Side", 
   		"YU - Yuva", 
   		"LB - Lower Berth",
   		
   	};
    /**
     * Shown verbatim by ageSpinner; each label begins with an age number before " - ", as in "5 -
     * Child (5 to 11)".
     */
    private String[]ageOptions={
    		"12 - Adult (12 & Above)",
    		"5 - Child (5 to 11)",
    		"58 - Senior Female (58 & above)",
    		"60 - Senior Male (60 & above)",
    };
    private Button seatAvailabilityButton;
    private android.widget.Button clearDateButton;
    Button dateButton;
    String[] stationNames;
    Boolean adShown=true;
    Spinner quotaSpinner;
    AutoCompleteTextView trainNumberField;        
    AutoCompleteTextView fromStation,toStation;
    com.rey.material.widget.Spinner ageSpinner;
    TrainScheduleDatabase dbHelper;
    e_2 interstitialAd;
    String selectedDate;
    String[] trainNames;
    /**
     * Empty, like beforeTextChanged and onTextChanged; they are here only because TextWatcher
     * requires them.
     */
    public void afterTextChanged(Editable s) {
	}
 
 
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
    
	// Restores the last fare search from the preferences.
    public final void restoreSearchState(){
	    	SharedPreferences settingsData = PreferenceManager.getDefaultSharedPreferences(this);
		     // Views are found by id on each call, so this works only after setContentView has run
		     // in onCreate.
		     AutoCompleteTextView FromSation = (AutoCompleteTextView)findViewById(R.id.FromSation);
		     AutoCompleteTextView ToSation = (AutoCompleteTextView)findViewById(R.id.ToSation);
		     AutoCompleteTextView trainnumber = (AutoCompleteTextView)findViewById(R.id.trainnameno1);   
		      // A missing key yields "", so on a first run the three fields stay blank; the date
		      // key written by saveSearchState is not read here, so dateButton keeps its label.
		      trainnumber.setText(settingsData.getString("Fare_trainnameno1", ""));
					FromSation.setText(settingsData.getString("Fare_FromSation", ""));
					ToSation.setText(settingsData.getString("Fare_ToSation", ""));
					
    	                  
    }
	// Saves the current fare search to the preferences.
   public final boolean saveSearchState(){
	 	  SharedPreferences settingsData = PreferenceManager.getDefaultSharedPreferences(this);
		  SharedPreferences.Editor editor = settingsData.edit();
          AutoCompleteTextView FromSation = (AutoCompleteTextView)findViewById(R.id.FromSation);
          AutoCompleteTextView ToSation = (AutoCompleteTextView)findViewById(R.id.ToSation);
          // The date button's current label is stored; onCreate sets it to "Train Start Date".
          Button selectdatebtn = (Button)findViewById(R.id.selectdatebtn);
          AutoCompleteTextView trainnameno1 = (AutoCompleteTextView)findViewById(R.id.trainnameno1); 
          // These key names must match the ones read in restoreSearchState, or a saved search will
          // not come back.
          editor.putString("Fare_trainnameno1", trainnameno1.getText().toString());
 	      editor.putString("Fare_selectdatebtn", selectdatebtn.getText().toString());
 	      editor.putString("Fare_FromSation", FromSation.getText().toString());
 	      editor.putString("Fare_ToSation", ToSation.getText().toString());
 	     // commit() writes synchronously and returns whether the write succeeded, and that becomes
 	     // this method's result.
 	     return editor.commit();
      }
	 
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fare_main);
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.a(new c_2().a());
        // Create the interstitial.
        interstitialAd = new e_2(this);
        interstitialAd.a(getString(R.string.google_full_id));
    	Toast.makeText(getApplicationContext(),"wait ad loading", 100).show();
    	
         interstitialAd.a(new FareAdListener(this));
         interstitialAd.a(new c_2()
		 .a());
        // Created before FareLoadTrainsTask starts at the end of onCreate, so it is set by the
        // time the task starts.
        dbHelper = new TrainScheduleDatabase(this);
        toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        a(toolbar);
		com.rey.material.a.u toolbarManager = new com.rey.material.a.u(f(), toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
		  toolbar.setNavigationOnClickListener(new HomeClickListener());			  	
		  									toolbarManager.a(this);		   	 
		  	e().a("Fare");
        dateButton = (Button) findViewById(R.id.selectdatebtn);
        seatAvailabilityButton=(Button) findViewById(R.id.getseatavailibility);
        
        ageSpinner = (com.rey.material.widget.Spinner) findViewById(R.id.edit_age);
        
        // Placeholder label; saveSearchState stores whatever this button shows.
        dateButton.setText("Train Start Date");
        clearDateButton = (android.widget.Button) findViewById(R.id.cleardatebtn);
        // Date clearing and date picking live in separate classes that are constructed with this
        // activity.
        clearDateButton.setOnClickListener(new FareClearDateClickListener(this));
        dateButton.setOnClickListener(new FareDatePickerClickListener(this));
        trainNumberField = (AutoCompleteTextView)findViewById(R.id.trainnameno1);
        trainNumberField.addTextChangedListener(this);
        	 trainNumberField.addTextChangedListener(this);
             trainNumberField.setValidator(new FareTrainValidator(this));
             trainNumberField.setOnFocusChangeListener(new FareTrainFocusListener(this));
             toStation = (AutoCompleteTextView) findViewById(R.id.ToSation);
             fromStation = (AutoCompleteTextView)findViewById(R.id.FromSation);
             quotaSpinner = (Spinner) findViewById(R.id.conspinner);
    		// Spinnner implementation
    		ArrayAdapter<String> quotaAdapter = new ArrayAdapter<String>(this,
    				R.layout.simple_spinner_item,
    				quotaOptions);
    		// Both spinners use the same row layout, R.layout.simple_spinner_item; item positions
    		// follow the order of the arrays above.
    		quotaSpinner.setAdapter(quotaAdapter);
    		ArrayAdapter<String> ageadapter = new ArrayAdapter<String>(this,
    				R.layout.simple_spinner_item,
    				ageOptions);
    		ageSpinner.setAdapter(ageadapter);
    		
          // Started last, after dbHelper and all view fields have been assigned; the empty Void
          // array passes no parameters.
          new FareLoadTrainsTask(this).execute(new Void[0]);
    }
    
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
  
	
	/**
     * A click listener for the back button.
     *
     */
    private class HomeClickListener implements View.OnClickListener {

        /**
         * Starts FunGuru_MainActivity fresh and finishes this screen instead of popping the back
         * stack, so back never returns here.
         */
        public void onClick(View v) {
    	Intent  i = new Intent(FunGuru_Activity_Fare.this, FunGuru_MainActivity.class);
        startActivity(i);
        finish();
            }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		this.getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
        // Shows a toast through dbHelper, then opens a developer page URI with an ACTION_VIEW
        // intent.
        case R.id.moreapp:
        	dbHelper.showToast("asd");
        	final Uri marketUri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
			 // If no activity can handle the view intent, startActivity throws
			 // ActivityNotFoundException, and the catch block starts a second view intent.
			 try {
		     startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
		       } 
			 catch (ActivityNotFoundException e) {
		         startActivity(new Intent(Intent.ACTION_VIEW,
		             Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
		       }
           // Returning true marks the item as handled, so the superclass is not consulted.
           return true;
        default:
            // Any other item id goes to the superclass.
            return super.onOptionsItemSelected(item);
        }
    }
}
