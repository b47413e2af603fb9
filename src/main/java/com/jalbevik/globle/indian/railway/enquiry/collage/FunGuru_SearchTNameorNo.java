/*
 * Train search screen with two inputs: an offline AutoCompleteTextView shown at start and an
 * online one kept invisible, with click listeners on the offline and online tabs. onCreate loads a
 * banner and an interstitial, wires the offline input's validator and focus listener, then starts
 * SearchLoadTrainsTask. createAdapter turns a string array into a simple_list_item_1 adapter.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.app.ProgressDialog;
import android.os.Bundle;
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

public class FunGuru_SearchTNameorNo extends android.support.v7.a.ag implements TextWatcher, com.rey.material.a.ad {
	
	ProgressDialog progressDialog;
	Button searchButton;
	String[] trainNames;
	AutoCompleteTextView offlineTrainInput;
	AutoCompleteTextView onlineTrainInput;
	TrainScheduleDatabase dbHelper;
    e_2 interstitialAd;
	TextView offlineTab;
	TextView onlineTab;
    Boolean adShown = true;
    String modeFlag = "n";
    String[] suggestions = null;
    boolean isOnline = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search_train_no);
        ((AdView) findViewById(R.id.google_ad_banner)).a(new c_2().a());
        this.interstitialAd = new e_2(this);
        this.interstitialAd.a(getString(R.string.google_full_id));
        Toast.makeText(getApplicationContext(), "wait ad loading", 100).show();
        this.interstitialAd.a(new SearchAdListener(this));
        this.interstitialAd.a(new c_2().a());
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        a(toolbar);
        this.offlineTrainInput = (AutoCompleteTextView) findViewById(R.id.trainnameno1);
        this.onlineTrainInput = (AutoCompleteTextView) findViewById(R.id.trainnamenoonline);
        // INVISIBLE, so the hidden input still keeps its space in the layout.
        this.onlineTrainInput.setVisibility(View.INVISIBLE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new SearchBackClickListener(this));
        this.offlineTab = (TextView) findViewById(R.id.offline);
        this.onlineTab = (TextView) findViewById(R.id.online);
        this.offlineTab.setOnClickListener(new SearchOfflineTabClickListener(this));
        this.onlineTab.setOnClickListener(new SearchOnlineTabClickListener(this));
        e().a("Search Train");
        this.dbHelper = new TrainScheduleDatabase(this);
        this.progressDialog = new ProgressDialog(this);
        this.offlineTrainInput.addTextChangedListener(this);
        this.offlineTrainInput.addTextChangedListener(this);
        // SearchTrainValidator is consulted whenever performValidation runs on this field; focus
        // changes go to SearchFocusListener.
        this.offlineTrainInput.setValidator(new SearchTrainValidator(this));
        this.offlineTrainInput.setOnFocusChangeListener(new SearchFocusListener(this));
        // Started only after dbHelper, progressDialog and both inputs have been assigned, so those
        // fields are set when the task begins.
        new SearchLoadTrainsTask(this).execute(new Void[0]);
    }

    /**
     * ArrayAdapter wraps the array with Arrays.asList, so the array must be non-null; the
     * suggestions field starts as null.
     */
    final ArrayAdapter createAdapter(String[] suggestions) {
        return new ArrayAdapter(this, android.R.layout.simple_list_item_1, suggestions);
    }

    /**
     * Required by TextWatcher; left empty, so typing triggers nothing beyond the
     * AutoCompleteTextView's own filtering.
     */
    public void afterTextChanged(Editable s) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
