/*
 * Shows a spinner of ten coach-class labels and passes each pick to SeatItemClickListener, which
 * receives the same list and the spinner. seatImage is the ImageView with id webView.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

public class FunGuru_Activity_Seat extends android.support.v7.a.d {
    com.google.android.gms.ads.e_2 interstitialAd;
    ImageView seatImage;
    Boolean loaded = true;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seat_main);
    
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.a(new c_2().a());

         interstitialAd = new e_2(this);

         interstitialAd.a(getString(R.string.google_full_id));
         
         Toast.makeText(getApplicationContext(),"wait ad loading", 100).show();
         interstitialAd.a(new SeatAdListener(this));
         interstitialAd.a(new c_2().a());
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        new com.rey.material.a.u(f(), toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new SeatBackClickListener(this));
        seatImage = (ImageView) findViewById(R.id.webView);
        // A label's index in this list is its spinner position, from 0 for "1A - 1tire sleeper" to
        // 9 for "SL Sleeper". Reordering or inserting labels changes what each position means to
        // the listener.
        ArrayList<String> list = new ArrayList();
        Spinner spinner = (Spinner) findViewById(R.id.spinner1);
        list.add("1A - 1tire sleeper");
        list.add("2A - 2tire sleeper");
        list.add("2s second sitting");
        list.add("3 tier sleeper");
        list.add("CC Shatabdi");
        list.add("EC Shatabdi");
        list.add("FC-first class");
        list.add("Garib rath");
        list.add("AC3 Tyer");
        list.add("SL Sleeper");
        // The adapter and the listener share this list, so both see the same labels in the same
        // order.
        spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list));
        spinner.setOnItemClickListener(new SeatItemClickListener(this, list, spinner));
    }
}
