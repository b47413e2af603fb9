/*
 * Shows a train's coach order as one horizontal row of coach tiles, plus the station where the
 * train reverses. The train number arrives in the "trainno" extra and is used to read "RevString"
 * from train_table. The coach layout is not queried here. It is read from the static lists
 * coachNames and coachSubtypes on FunGuru_Activity_TrainFinal, which must already be filled when
 * this screen opens. When coachSubtypes is empty, a dialog is shown instead of the table.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;

import java.util.ArrayList;

public class FunGuru_Activity_Show_data extends android.support.v7.a.d implements com.rey.material.a.ad {
    /**
     * Takes the static list reference when the activity object is built, so a later reassignment
     * of the static field is not seen through this field.
     */
    public ArrayList rakePositions = FunGuru_Activity_TrainFinal.rakePositions;
    e_2 interstitialAd;
    int count = 0;
    private String trainNo;
    TrainScheduleDatabase dbHelper;
    Boolean adShown = true;
    private String reversalStation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_data_main);

        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.a(new c_2().a());

        // Prepare the Interstitial Ad
        interstitialAd = new e_2(this);

        // Insert the Ad Unit ID
        interstitialAd.a(getString(R.string.google_full_id));
        Toast.makeText(getApplicationContext(), "wait ad loading", 100).show();
        // Prepare an Interstitial Ad Listener
        interstitialAd.a(new ShowDataAdListener(this));

        // Begin loading your interstitial
        interstitialAd.a(new c_2().a());

        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        com.rey.material.a.u toolbarHelper = new com.rey.material.a.u(f(), toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        toolbarHelper.a(this);
        Bundle trainsData = getIntent().getExtras();
        dbHelper =  new TrainScheduleDatabase(this);
        if (trainsData != null) {
            trainNo = (String) trainsData.get("trainno");

        }
        try {
            dbHelper.close();
            dbHelper.openDatabase();
            // The train number is bound as a query parameter. String.valueOf turns a null number
            // into the text "null", so a missing extra matches no row instead of failing.
            Cursor c = dbHelper.database.rawQuery("select * from train_table where trainno = ?",
                    new String[]{String.valueOf(trainNo)});
            // With several matching rows the loop keeps the last RevString. With none,
            // reversalStation stays null and the label below reads "Train Reverses At Station :
            // null".
            if (c.moveToFirst()) {
                do {
                    reversalStation =  c.getString(c.getColumnIndex("RevString"));

                } while (c.moveToNext());
            }
            c.close();

            dbHelper.database.close();
            dbHelper.close();

        } catch (Exception e) {
            Log.v("Error", e.toString());
        }
        TextView text_view_1 = (TextView) findViewById(R.id.textView1);
        TextView textView2 = (TextView) findViewById(R.id.textView2);
        textView2.setText("Train Reverses At Station : "+ reversalStation);
        text_view_1.setVisibility(View.VISIBLE);

        // These are parallel lists of lists: entry i describes tile i, and only the first element
        // of each inner list is displayed.
        ArrayList coachPositionsNew = FunGuru_Activity_TrainFinal.coachSubtypes;
        ArrayList coachData = FunGuru_Activity_TrainFinal.coachNames;

        TableLayout dpl_tbl_lst = (TableLayout) findViewById(R.id.myTableLayout);
        dpl_tbl_lst.setGravity(Gravity.CENTER_HORIZONTAL);
        TableRow dpl_single_vw;

        // Every tile goes into this single TableRow, which is added to the table once, after the
        // loop.
        dpl_single_vw = new TableRow(this);
        LayoutInflater li;
        int i = 0;
        String coach = "";
        // Only coachSubtypes is checked for emptiness. The loop then indexes it by coachNames
        // positions, so it needs at least as many entries as coachNames.
        if (coachPositionsNew.size() > 0) {
            for (i = 0; i < coachData.size(); i++) {
                ArrayList subRake = (ArrayList) coachData.get(i);
                ArrayList subRake2 = (ArrayList) coachPositionsNew.get(i);

                li = LayoutInflater.from(FunGuru_Activity_Show_data.this);
                View view = li.inflate(
                        R.layout.coachposlist, dpl_single_vw,
                        false);
                TextView t = (TextView) view
                        .findViewById(R.id.coachname);

                // The engine in front gets no label
                if (i > 0) {
                    // A subtype longer than one character is appended. For example, i = 3 with
                    // name "S1" and subtype "UB" gives "  3 / S1 / UB". A one-character or empty
                    // subtype gives just "  3 / S1".
                    if (((String) subRake2.get(0)).length() > 1) {
                        coach = "  " + i + " / " + subRake.get(0)
                                + " / " + subRake2.get(0);
                        t.setText(coach);

                    } else {
                        coach = "  " + i + " / " + subRake.get(0);
                        t.setText(coach);

                    }
                }

                // Tile 0 gets the engine drawable and keeps no text. Every later tile gets the
                // coach drawable.
                if (i == 0) {
                    view.setBackgroundResource(R.drawable.coachposengine);
                } else {
                    view.setBackgroundResource(R.drawable.coachposboogie1);
                }

                dpl_single_vw.addView(view);

            }
            dpl_tbl_lst.addView(dpl_single_vw);
        } else {
            // Shown in place of the table when there is no coach data; its button is handled by
            // ShowDataExitListener.
            new com.afollestad.materialdialogs.b(this).b("Sorry...").a(
                    "No Rake Position for this train").b("Ok..",
                    new ShowDataExitListener(this)).a();

        }
    }

}
