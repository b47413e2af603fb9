/*
 * Lets the user enter a PNR number and keeps a history of PNRs in the default SharedPreferences.
 * savePnr stores the current entry under "PnrStatus_pnr" and restorePnr puts it back into the
 * input. The history is stored as a count under "Status_size" plus one "Status_<i>" string per
 * index. loadHistory reads that store into historyPnrs and into PnrHistoryEntry objects for the
 * list adapter, and addToHistory appends a new number and saves it.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.rey.material.widget.Button;

import java.util.ArrayList;

public class FunGuru_Activity_PnrStatus extends android.support.v7.a.ag {
    com.google.android.gms.ads.e_2 interstitialAd;
    AutoCompleteTextView pnrInput;

    com.rey.material.widget.TextView smsLink;
    com.rey.material.widget.TextView onlineLink;

    private Button liveStatusButton;
    PnrHistoryAdapter historyAdapter;

    ListView historyList;
    private TextView historyText;
    /**
     * Plain PNR strings in saved index order; historyItems holds a PnrHistoryEntry for each one,
     * and that list is what the screen shows.
     */
    ArrayList historyPnrs;
    ArrayList displayList;

    Boolean loaded = true;

    boolean onlineMode = true;

    /**
     * Declared final, so displayList and every PnrHistoryAdapter built here share this one list
     * object.
     */
    final ArrayList historyItems = new ArrayList();

    // Adds the entered PNR to the saved history unless it is already there.
    static void addToHistory(FunGuru_Activity_PnrStatus status) {
        // Compares the current input with every saved PNR; the loop runs to the end, but any match
        // blocks the add. Example: with history [A, B] and input B, found becomes true and nothing
        // is saved.
        Boolean found = false;
        for (int i = 0; i < status.historyPnrs.size(); i++) {
            if (status.historyPnrs.get(i).equals(status.pnrInput.getText().toString())) {
                found = true;
            }
        }
        // A new number is appended and saveHistory rewrites every index. historyItems is not
        // changed here, so the list shows the number only after the next loadHistory.
        if (!found) {
            status.historyPnrs.add(status.pnrInput.getText().toString());
            status.saveHistory();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pnr_status_main);
    
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.a(new c_2().a());

         interstitialAd = new e_2(this);

         interstitialAd.a(getString(R.string.google_full_id));
         
         Toast.makeText(getApplicationContext(),"wait ad loading", 100).show();
         interstitialAd.a(new PnrStatusAdListener(this));
         interstitialAd.a(new c_2().a());
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        a(toolbar);
        e().a("PNR Status");

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new PnrStatusBackClickListener(this));

        // Must exist before loadHistory adds to it; 1000 is an initial capacity, not a limit.
        historyPnrs = new ArrayList(1000);
        historyList = (ListView) findViewById(R.id.history_listview);
        // loadHistory sets its adapter on historyList, so historyList has to be found first;
        // restorePnr then fills the input from preferences.
        loadHistory();
        restorePnr();

        historyText = (TextView) findViewById(R.id.history_text);
        if (historyPnrs.size() > 0) {
            historyList.setVisibility(View.VISIBLE);
            historyText.setVisibility(View.VISIBLE);
        } else {
            historyList.setVisibility(View.INVISIBLE);
            historyText.setVisibility(View.INVISIBLE);
        }

        new TrainScheduleDatabase(this);
        onlineLink = (com.rey.material.widget.TextView) findViewById(R.id.onlinepnr);
        smsLink = (com.rey.material.widget.TextView) findViewById(R.id.smspnr);
        onlineLink.setOnClickListener(new PnrModeOnClickListener(this));
        smsLink.setOnClickListener(new PnrModeOffClickListener(this));
        pnrInput = (AutoCompleteTextView) findViewById(R.id.pnrnotext);
        liveStatusButton = (Button) findViewById(R.id.livestatusbtn);
        liveStatusButton.setOnClickListener(new PnrCheckClickListener(this));
    }

    public final void restorePnr() {
        String stringa = PreferenceManager.getDefaultSharedPreferences(this).getString("PnrStatus_pnr", "");
        ((AutoCompleteTextView) findViewById(R.id.pnrnotext)).setText(stringa);
    }

    /**
     * commit writes synchronously and returns true only if the write succeeded; that result is
     * passed back to the caller.
     */
    public final boolean savePnr() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        AutoCompleteTextView pnrInputn = (AutoCompleteTextView) this.findViewById(R.id.pnrnotext);
        editor.putString("PnrStatus_pnr", pnrInputn.getText().toString());
        return editor.commit();
    }

    public final boolean saveHistory() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        // The count is written together with the entries, and loadHistory reads only indexes below
        // it. Example: saving 3 entries and then 2 leaves the old Status_2 key stored, but
        // Status_size of 2 keeps it from being read.
        editor.putInt("Status_size", historyPnrs.size());
        for (int i = 0; i < historyPnrs.size(); i++) {
            editor.remove("Status_" + i);
            editor.putString("Status_" + i, (String) historyPnrs.get(i));
        }
        return editor.commit();
    }

    public final void loadHistory() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Clears only the strings; each call still appends one PnrHistoryEntry per saved PNR to
        // historyItems.
        if (historyPnrs != null) {
            historyPnrs.clear();
        }

        int size = prefs.getInt("Status_size", 0);
        for (int i = 0; i < size; i++) {
            // A missing key gives null, and that null is still added to both lists.
            String pnr = prefs.getString("Status_" + i, null);
            PnrHistoryEntry ent = new PnrHistoryEntry(this);
            historyPnrs.add(pnr);
            ent.pnrNumber = pnr;
            historyItems.add(ent);
        }

        // With no saved PNRs, no adapter is set here.
        if (historyPnrs.size() > 0) {
            displayList = historyItems;
            historyAdapter = new PnrHistoryAdapter(this, this, displayList);
            historyList.setAdapter(historyAdapter);
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pnr_status, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a fresh adapter over historyItems and clears it before loadHistory refills the lists
     * from preferences, so the list reflects the stored history each time the activity resumes,
     * including right after onCreate.
     */
    protected void onResume() {
        super.onResume();
        displayList = historyItems;
        historyAdapter = new PnrHistoryAdapter(this, this, displayList);
        historyAdapter.clear();
        historyList.setAdapter(historyAdapter);
        loadHistory();
    }
}
