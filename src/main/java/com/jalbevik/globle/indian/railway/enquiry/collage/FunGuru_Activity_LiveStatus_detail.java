/*
 * Live-status result screen. onCreate reads the train number and start date from the launching
 * intent, points statusList at the layout's list and starts FetchLiveStatusTask with this
 * activity. The share menu item turns the train number and the text of the Details view into a
 * plain-text message sent through a chooser.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("NewApi")
public class FunGuru_Activity_LiveStatus_detail extends android.support.v7.a.d {

	ListView statusList;
	
	String startDate;
	JSONObject statusJson;
	
	ArrayList stationList = new ArrayList();
	Boolean   adShown=true;
	e_2 interstitialAd;
	String trainNumber;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.live_status_detail_main);
		
		AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		mAdView.a(new c_2().a());
		// Create the interstitial.
        interstitialAd = new e_2(this);
        interstitialAd.a(getString(R.string.google_full_id));
    	Toast.makeText(getApplicationContext(),"wait ad loading", 100).show();
        interstitialAd.a(new LiveStatusDetailAdListener(this));
        interstitialAd.a(new c_2()
		 .a());
		
		  Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
		      a(toolbar);
		      new com.rey.material.a.u(f(), toolbar);
		      toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
		  	  toolbar.setNavigationOnClickListener(new DetailBackClickListener());			  	
		  	e().a("Live Status");
		  	
		    	  statusList = (ListView) findViewById(R.id.listView112);
		    	  // If the launcher left out "trainno" or "date", these fields are null.
		    	  trainNumber = getIntent().getStringExtra("trainno");
		    	  startDate = getIntent().getStringExtra("date");
		      
		 	// Started only after statusList, trainNumber and startDate are set.
		 	new FetchLiveStatusTask(this).execute(new Void[0]);
		
	}
	/**
	 * Calls onBackPressed, so back returns to the screen that opened this one rather than starting
	 * FunGuru_MainActivity.
	 */
	private class DetailBackClickListener implements android.view.View.OnClickListener {

	    	public void onClick(View v) {
	    		onBackPressed();
	    	}
	    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		this.getMenuInflater().inflate(R.menu.menu_live_status_detail, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
		case R.id.action_settings:

				TextView str = (TextView) findViewById(R.id.Details);

				// Nothing is shared while the Details view is empty.
				if (!str.getText().toString().equals("")) {
			
					// Example: trainNumber "12345" and Details "late by 10 min" give "Live
					// Status\nTrain :12345\n Running late by 10 min".
					String Message = "Live Status\nTrain :" +trainNumber+"\n Running "+ str.getText().toString();
                    
					{
						Intent sendIntent = new Intent();
						sendIntent.setAction(Intent.ACTION_SEND);
						sendIntent.setType("text/plain");
						sendIntent.putExtra(
								Intent.EXTRA_SUBJECT,
								"Indian Train Railway Live Status");
						sendIntent.putExtra(
								Intent.EXTRA_TEXT,
								
										Message
										 + "\n\nDownload App : "
										+ "https://play.google.com/store/apps/details?id="
										+ getPackageName());
						// The chooser asks for a target app every time.
						startActivity(Intent.createChooser(sendIntent,
								"Share"));
					}
				}
			// Returns true whether or not anything was shared.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
