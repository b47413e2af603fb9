/*
 * Fare result screen. onCreate reads the train number, source, destination, age, quota and journey
 * date from the launching intent's extras, then starts FareFetchTask with this activity. The share
 * menu item joins three TextViews from the layout with fareLines into plain text. It offers that
 * text through a chooser, but only when the quota TextView is not empty.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Shows the fare result loaded by FareFetchTask and lets the user share it as plain text.
 */
@SuppressLint("NewApi")
public class FunGuru_Activity_Fare_detail extends android.support.v7.a.d {

	TableLayout resultTable;
	
	JSONObject fareJson;
	String journeyDate,age,trainNumber,source,destination,quota;
	ArrayList passengerList = new ArrayList();
	/**
	 * Starts as an empty string and is added to the shared text unchanged, so if nothing has
	 * filled it the share holds only the three header lines.
	 */
	String fareLines = "";
	Boolean   adShown=true;
	 e_2 interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fare_detail_main);
		 AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
	        mAdView.a(new c_2().a());
	        // Create the interstitial.
	        interstitialAd = new e_2(this);
	        interstitialAd.a(getString(R.string.google_full_id));
	    	Toast.makeText(getApplicationContext(),"wait ad loading", 100).show();
	        interstitialAd.a(new FareDetailAdListener(this));
	        interstitialAd.a(new c_2()
			 .a());
		    Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
		      a(toolbar);
		      new com.rey.material.a.u(f(), toolbar);
		      resultTable = (TableLayout) findViewById(R.id.dpl_tbl_lst);
		      // The fields follow the URL's segments: train, source, dest, age, quota, doj.
		      trainNumber = getIntent().getStringExtra("trainno");
		      source = getIntent().getStringExtra("src");
		      destination = getIntent().getStringExtra("dest");
		      age = getIntent().getStringExtra("age");
		      quota = getIntent().getStringExtra("quota");
		      // Each of these fields is null if the launcher did not supply that extra.
		      journeyDate = getIntent().getStringExtra("date");
		  	toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
		  	toolbar.setNavigationOnClickListener(new BackClickListener());				
		  	e().a("Fare Detail");
		 	// Started last, after all extras are stored in fields.
		 	new FareFetchTask(this).execute(new Void[0]);
	}
	private class BackClickListener implements android.view.View.OnClickListener {

    	public void onClick(View v) {
    		// Goes back to the previous screen on the stack, unlike the search screens, which
    		// start FunGuru_MainActivity anew.
    		onBackPressed();
    	}
    }
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		this.getMenuInflater().inflate(R.menu.menu_fare_detail, menu);
		return true;
	}
	/**
	 * The whole body is in a try block: any exception is printed and the method still returns
	 * true, so the item counts as handled.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			int id = item.getItemId();

			switch (id) {
			case R.id.action_settings:

				TextView trainnumber = (TextView) findViewById(R.id.trainname12);
				TextView trainname = (TextView) findViewById(R.id.trainname1);
				TextView str = (TextView) findViewById(R.id.daystxt1);
				TextView str1= (TextView) findViewById(R.id.quota);
				// While the quota TextView is empty nothing is shared, yet the item is still
				// reported as handled.
				if (!str1.getText().toString().equals("")) {
				
					// Example: with trainnumber "12345", trainname "Sample Exp" and daystxt1 "Mon
					// Wed", Message is those three joined by newlines; a newline and fareLines
					// follow it in the shared text.
					String Message = trainnumber.getText() + "\n"
							+ trainname.getText() + "\n" + str.getText() ;

					
					{
						Intent sendIntent = new Intent();
						sendIntent.setAction(Intent.ACTION_SEND);
						sendIntent.setType("text/plain");
						sendIntent.putExtra(
									Intent.EXTRA_SUBJECT,
								"Indian Train Railway Fare");
							sendIntent.putExtra(
									Intent.EXTRA_TEXT,
									Message + "\n"+fareLines
											 + "\n\nDownload App : "
											+ "https://play.google.com/store/apps/details?id="
											+ getPackageName());
					
						// createChooser makes the system ask for a target app every time instead
						// of using a default.
						startActivity(Intent.createChooser(sendIntent,
									"Share"));
					}
				}
				break;
			default:
				return super.onOptionsItemSelected(item);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
}
