/*
 * Handles confirmation of the date picker opened from the fare option. It stores the picked date
 * on the owner activity as dateText, then swaps the already-open option dialog over to the fare
 * layout. It fills that layout's quota and age spinners and hands the search button to
 * FareSearchClickListener. The chain parent.parent.parent.owner climbs through
 * FarePopupClickListener and OptionDialogListener to the owner activity, whose dateText the search
 * listener reads later.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rey.material.a.b;
import com.rey.material.a.p;
import com.rey.material.widget.Button;
import com.rey.material.widget.Spinner;

final class FareDateDialogCallback extends b {
    FareDateDialogCallback(FarePopupClickListener parent, TextView fromtxt) {
        this.parent = parent;
        this.trainNumberView = fromtxt;
    }

    /**
     * Gives access to the option dialog (parent.dialog) and, through the chain, to the owner
     * activity.
     */
    final FarePopupClickListener parent;

    /**
     * Row text view holding the train number; FareSearchClickListener reads it when it builds the
     * request.
     */
    final TextView trainNumberView;
    @Override
    public final void a(p dialog){
        dialog.b();

        String monthstring = "";
        // Adds one to j and zero-pads it to two digits: j = 2 gives "03", j = 10 gives "11".
        if ((j + 1) <= 9) {
            monthstring = "0" + (j + 1);
        } else {
            monthstring = "" + (j + 1);
        }
        // Joined as i-month-k with only the month padded, so i = 7, j = 8, k = 3 gives "7-09-3".
        parent.parent.parent.owner.dateText = i + "-" + monthstring + "-" + k;

        if (!parent.parent.parent.owner.dateText.equals("")) {
            parent.dialog.setContentView(R.layout.farepopup);
            parent.dialog.setTitle("Select Quata & Age");
            parent.dialog.show();
            // Each entry's code is the text before its first dash, and the search listener cuts
            // there, so "RC(RAC) - ..." sends "RC(RAC)".
            final String[] cons = new String[]{"GN - General Quota", "LD - Ladies Quota", "HO - Head quarters/high official Quota",
                    "DF - Defence Quota", "PH - Parliament house Quota",
                    "FT - Foreign Tourist Quota", "DP - Duty Pass Quota",
                    "CK - Tatkal Quota", "PT - Premium Tatkal Quota",
                    "SS - Female(above 45 Year)", "HP - Physically Handicapped Quota",
                    "RE - Railway Employee Staff on Duty", "GNRS - General Quota Road Side", "OS - Out Station", "PQ - Pooled Quota",
                    "RC(RAC) - Reservation Against Cancellation", "RS - Road Side", "YU - Yuva", "LB - Lower Berth"};

            // Cut the same way, these send "12", "5", "58" or "60" as the age extra.
            final String[] cons1 = new String[]{"12 - Adult (12 & Above)", "5 - Child (5 to 11)",
                    "58 - Senior Female (58 & above)", "60 - Senior Male (60 & above)"};


            final Spinner consSpinner = (Spinner) parent.dialog.findViewById(R.id.conspinner);


            ArrayAdapter<String> quato = new ArrayAdapter<>(
                    parent.parent.parent.owner,
                    android.R.layout.simple_spinner_item, cons);
            consSpinner.setAdapter(quato);
            final Spinner agespinner = (Spinner) parent.dialog.findViewById(R.id.edit_age);
            ArrayAdapter<String> classtype = new ArrayAdapter<>(
                    parent.parent.parent.owner,
                    android.R.layout.simple_spinner_item, cons1);

            agespinner.setAdapter(classtype);
            Button submit = (Button) parent.dialog.findViewById(R.id.getseatavailibility);
            submit.setOnClickListener(new FareSearchClickListener(this, consSpinner, agespinner));
        }
        super.a(dialog);
    }

    @Override
    public final void b(p dialog){
        super.b(dialog);
    }
}
