/*
 * Sends the seat form to FunGuru_Activity_SeatAvailability_detail. The extras are the quota code
 * cut from its spinner entry, the chosen class, the train number, dateText and the owner's route
 * codes; the dialog is hidden afterwards.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rey.material.a.h;
import com.rey.material.widget.Spinner;

final class SeatSearchClickListener implements View.OnClickListener {
    SeatSearchClickListener(SeatDateDialogCallback parent, Spinner consSpinner, Spinner agespinner, TextView fromtxt, h dialog) {
        this.parent = parent;
        this.quotaSpinner = consSpinner;
        this.ageSpinner = agespinner;
        this.trainNumberView = fromtxt;
        this.dialog = dialog;
    }

    final SeatDateDialogCallback parent;

    private final Spinner quotaSpinner;
    private final Spinner ageSpinner;
    private final TextView trainNumberView;
    private final h dialog;
    @Override
    public final void onClick(View v) {
        String quota = quotaSpinner.getSelectedItem().toString();
        // Quota entries are cut at the first dash, so "CK - Tatkal Quota" gives "CK"; an entry
        // with no dash would make substring throw.
        quota = quota.substring(0, quota.indexOf("-")).trim();
        String classage = ageSpinner.getSelectedItem().toString();
        // Class entries such as "3A" hold no dash, so they are only trimmed.
        classage = classage.trim();
        // The owner's loaded flag is cleared before leaving.
        parent.parent.parent.parent.owner.loaded = false;
        Intent intent = new Intent(parent.parent.parent.parent.owner, FunGuru_Activity_SeatAvailability_detail.class);
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("trainno", trainNumberView.getText().toString().trim());
        intent.putExtra("date", parent.parent.parent.parent.owner.dateText.trim());
        // The route ends are read from the owner's sourceCode and destinationCode fields.
        intent.putExtra("src", parent.parent.parent.parent.owner.sourceCode.trim());
        intent.putExtra("dest", parent.parent.parent.parent.owner.destinationCode.trim());
        intent.putExtra("quota", quota.trim());
        intent.putExtra("age", classage.trim());


        parent.parent.parent.parent.owner.startActivity(intent);
        // The dialog is hidden after startActivity, which the owner runs with NEW_TASK and
        // CLEAR_TOP set.
        dialog.hide();
    }
}
