/*
 * Shows the details of one PNR, taking the number from the "pnrno" extra. onCreate wires the
 * toolbar, the table and two text views, then starts PnrStatusFetchTask with this activity. The
 * share menu item joins the text of five views and the footer field into a plain-text ACTION_SEND
 * chooser.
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

import org.json.JSONObject;

@SuppressLint("NewApi")
public class FunGuru_Activity_PnrStatus_detail extends android.support.v7.a.d {
    JSONObject detailJson;
    com.google.android.gms.ads.e_2 interstitialAd;
    TextView journeyDateView;
    TextView trainNameView;
    TableLayout detailTable;
    String pnr;
    String pnrNumber;
    String trainStartDate;
    Boolean loaded = true;
    ArrayList rows = new ArrayList();
    /**
     * Added after the view text in any shared message; it stays empty until something assigns it.
     */
    String footer = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pnr_status_detail_main);
    
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.a(new c_2().a());

         interstitialAd = new e_2(this);

         interstitialAd.a(getString(R.string.google_full_id));
         
         Toast.makeText(getApplicationContext(),"wait ad loading", 100).show();
         interstitialAd.a(new PnrDetailAdListener(this));
         interstitialAd.a(new c_2().a());
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        new com.rey.material.a.u(f(), toolbar);
        a(toolbar);
        detailTable = (TableLayout) findViewById(R.id.dpl_tbl_lst);
        // getStringExtra returns null when the extra is missing, so pnr can be null.
        pnr = getIntent().getStringExtra("pnrno");
        trainNameView = (TextView) findViewById(R.id.trainname1);
        journeyDateView = (TextView) findViewById(R.id.daystxt1);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new PnrDetailBackClickListener(this));
        // Started only after pnr and the view fields have been assigned.
        new PnrStatusFetchTask(this).execute();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fare_detail, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // The local variables stops, distance and atime hold the views with ids ChartPrepared,
            // Upto and FromTo.
            TextView trainName = (TextView) findViewById(R.id.trainname1);
            TextView days = (TextView) findViewById(R.id.daystxt1);
            TextView stops = (TextView) findViewById(R.id.ChartPrepared);
            TextView distance = (TextView) findViewById(R.id.Upto);
            TextView atime = (TextView) findViewById(R.id.FromTo);
            // An empty days text skips the share, but the item still returns true as handled.
            if (!days.getText().toString().equals("")) {
                // Each value goes on its own line. Example: name "N", days "D" and texts "C", "U"
                // and "F" give "N\nD\nC\nU\nF\n"; the extra text then adds a newline, the footer
                // and a download line after it.
                String shareBody = ((trainName.getText() + "\n") + days.getText()) + "\n" + stops.getText() + "\n" + distance.getText() + "\n" + atime.getText() + "\n";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Indian Train Railway Fare");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, (shareBody + "\n") + footer + "\n\nDownload App : https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(sharingIntent, "Share"));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
