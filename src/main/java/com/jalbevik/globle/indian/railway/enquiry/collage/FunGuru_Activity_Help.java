package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;

/**
 * Help screen. It shows a banner and a full-screen ad, and back leads to FunGuru_MainActivity.
 */
public class FunGuru_Activity_Help extends android.support.v7.a.d {
    Boolean adShown=true;
    e_2 interstitialAd;
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_main);
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		mAdView.a(new c_2().a());
         
		// Create the interstitial.
        interstitialAd = new e_2(this);
        interstitialAd.a(getString(R.string.google_full_id));
    	Toast.makeText(getApplicationContext(),"wait ad loading", 100).show();
        interstitialAd.a(new HelpAdListener(this));
        interstitialAd.a(new c_2()
		 .a());
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
	      new com.rey.material.a.u(f(), toolbar);
		   	toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
		   	toolbar.setNavigationOnClickListener(new HomeClickListener());
    }
    
    /**
     * A click listener for the back button.
     *
     */
    private class HomeClickListener implements View.OnClickListener {

        /**
         * Starts FunGuru_MainActivity and finishes this screen, so it is removed from the back stack.
         */
        public void onClick(View v) {
    	Intent  i = new Intent(FunGuru_Activity_Help.this, FunGuru_MainActivity.class);
        startActivity(i);
        finish();
            }
    }
}
