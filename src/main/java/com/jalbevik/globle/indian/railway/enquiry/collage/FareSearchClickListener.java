package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

import com.rey.material.widget.Spinner;

/**
 * Reads the fare form and opens the fare detail screen.
 */
final class FareSearchClickListener implements View.OnClickListener {
    final FareDateDialogCallback parent;
    private final Spinner quotaSpinner;
    private final Spinner ageSpinner;
    FareSearchClickListener(FareDateDialogCallback fareDateDialogCallback, Spinner consSpinner, Spinner agespinner) {
        parent=fareDateDialogCallback;
        quotaSpinner = consSpinner;
        ageSpinner = agespinner;
    }

    @Override
    public final void onClick(View v) {
        String quota = quotaSpinner.getSelectedItem().toString();
        // Quota is cut at the first dash, for example "PT - Premium Tatkal Quota" becomes "PT".
        quota = quota.substring(0, quota.indexOf("-")).trim();
        String classage = ageSpinner.getSelectedItem().toString();
        // Age is cut the same way, so "5 - Child (5 to 11)" becomes "5". An entry without a dash
        // would throw here.
        classage = classage.substring(0, classage.indexOf("-")).trim();
        parent.parent.parent.parent.owner.loaded=false;
        Intent intent = new Intent(parent.parent.parent.parent.owner, FunGuru_Activity_Fare_detail.class);
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("trainno",parent.trainNumberView.getText().toString().trim());
        intent.putExtra("date", parent.parent.parent.parent.owner.dateText.trim());
        // The route ends come from the owner's trainName and statusMessage fields, as in the seat
        // request.
        intent.putExtra("src", parent.parent.parent.parent.owner.trainName.trim());
        intent.putExtra("dest",parent.parent.parent.parent.owner.statusMessage.trim());
        intent.putExtra("quota", quota);
        intent.putExtra("age", classage);
        // Unlike the seat flow, the form is hidden before the new screen is started.
        parent.parent.dialog.hide();
        parent.parent.parent.parent.owner.startActivity(intent);
    }
}
