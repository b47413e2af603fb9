/*
 * Confirms the seat date picker. It writes the picked date to the owner's dateText and replaces
 * the option dialog's content with the seat layout. It fills one spinner with quota entries and
 * the other with the train's classes, then wires the availability button to
 * SeatSearchClickListener. The class list comes from dbHelper.getTrainClass split on spaces; a
 * fixed seven-class list is used when the lookup gives null or a single token.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rey.material.a.b;
import com.rey.material.a.h;
import com.rey.material.a.p;
import com.rey.material.widget.Button;
import com.rey.material.widget.Spinner;

final class SeatDateDialogCallback extends b {
    SeatDateDialogCallback(SeatPopupClickListener parent, h dialog, TextView fromtxt) {
        this.parent = parent;
        this.dialog = dialog;
        this.trainNumberView = fromtxt;
    }

    final SeatPopupClickListener parent;

    /**
     * The option dialog passed down from SeatPopupClickListener, reused here for the seat layout.
     */
    private final h dialog;
    private final TextView trainNumberView;
    @Override
    public final void a(p dialog1){
        dialog1.b();


        String monthstring = "";
        if ((j + 1) <= 9) {
            monthstring = "0" + (j + 1);
        } else {
            monthstring = "" + (j + 1);
        }
        // Same i-MM-k form as the fare flow, so i = 7, j = 8, k = 3 gives "7-09-3".
        parent.parent.parent.owner.dateText = i + "-" + monthstring + "-" + k;

        if (!parent.parent.parent.owner.dateText.equals("")) {
            dialog.setContentView(R.layout.seatpopup);
            dialog.setTitle("Select Quata & Class");
            dialog.show();
            final String[] cons = new String[]{"GN - General Quota", "LD - Ladies Quota", "HO - Head quarters/high official Quota", "DF - Defence Quota", "PH - Parliament house Quota",
                    "FT - Foreign Tourist Quota", "DP - Duty Pass Quota", "CK - Tatkal Quota", "PT - Premium Tatkal Quota", "SS - Female(above 45 Year)",
                    "HP - Physically Handicapped Quota", "RE - Railway Employee Staff on Duty", "GNRS - General Quota Road Side", "OS - Out Station", "PQ - Pooled Quota",
                    "RC(RAC) - Reservation Against Cancellation", "RS - Road Side", "YU - Yuva", "LB - Lower Berth"};

            // If this returns null, the dd1.trim() call below throws NullPointerException and the
            // catch block builds the default list.
            String dd1 = parent.parent.parent.owner.dbHelper.getTrainClass(trainNumberView.getText().toString());
            String[] cons1;
            ArrayAdapter<String> classtype = null;
            try {
                dd1.trim();


                cons1 = dd1.split(" ");
                // Needs at least two tokens. "SL 3A" gives two entries, while "SL" or an empty
                // string gives one and falls to the default list with a warning toast.
                if (cons1.length > 1) {
                    classtype = new ArrayAdapter<>(parent.parent.parent.owner,
                            android.R.layout.simple_spinner_item, cons1);
                } else {
                    parent.parent.parent.owner.dbHelper.showToast("Not Shure about the Class Please Check it manually");
                    // Default class list, which splits on spaces into seven entries.
                    dd1 = "SL 1A 2A 3A CC 2S FC";
                    dd1 = dd1.trim();


                    cons1 = dd1.split(" ");
                    classtype = new ArrayAdapter<>(parent.parent.parent.owner,
                            android.R.layout.simple_spinner_item, cons1);
                }
            } catch (NullPointerException ex) {
                parent.parent.parent.owner.dbHelper.showToast("Not Shure about the Class Please Check it manually");
                dd1 = "SL 1A 2A 3A CC 2S FC";
                dd1 = dd1.trim();


                cons1 = dd1.split(" ");
                classtype = new ArrayAdapter<>(parent.parent.parent.owner,
                        android.R.layout.simple_spinner_item, cons1);
            }


            final Spinner consSpinner = (Spinner) dialog.findViewById(R.id.conspinner);


            ArrayAdapter<String> quato = new ArrayAdapter<>(
                    parent.parent.parent.owner, android.R.layout.simple_spinner_item,
                    cons);
            consSpinner.setAdapter(quato);
            final Spinner agespinner = (Spinner) dialog.findViewById(R.id.edit_age);
            // The class spinner is the one with id edit_age; SeatSearchClickListener sends its
            // choice as the "age" extra.
            agespinner.setAdapter(classtype);

            final Button getseatavailability = (Button) dialog.findViewById(R.id.getseatavailibility);
            // The search listener receives the same dialog so it can hide it after starting the
            // request.
            getseatavailability.setOnClickListener(new SeatSearchClickListener(this, consSpinner, agespinner, trainNumberView, dialog));
        }
        super.a(dialog1);
    }

    @Override
    public final void b(p dialog1) {
        super.b(dialog1);
    }
}
