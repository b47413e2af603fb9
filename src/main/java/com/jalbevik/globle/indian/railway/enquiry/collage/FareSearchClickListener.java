/*
 * Turn the quota and age spinner choices into a request for FunGuru_Activity_Fare_detail, with the
 * train number, dateText and route codes as extras. FareSearchClickListener serves the flow from
 * FareDateDialogCallback. FareQuotaSearchClickListener does the same job when reached through
 * FareQuotaDialog, and it hides that dialog's listener dialog instead.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

import com.rey.material.widget.Spinner;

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
        // Keeps the code before the first dash, trimmed, so "GN - General Quota" becomes "GN". An
        // entry without a dash would make indexOf return -1 and substring throw; every entry that
        // FareDateDialogCallback supplies has one.
        quota = quota.substring(0, quota.indexOf("-")).trim();
        String classage = ageSpinner.getSelectedItem().toString();
        classage = classage.substring(0, classage.indexOf("-")).trim();
        // Clears the owner's loaded flag before leaving the activity.
        parent.parent.parent.parent.owner.loaded=false;
        Intent intent = new Intent(parent.parent.parent.parent.owner, FunGuru_Activity_Fare_detail.class);
        // With CLEAR_TOP, any activities above an existing Fare_detail in the task are closed
        // before it receives this intent.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra("trainno",parent.trainNumberView.getText().toString().trim());
        // The date string is in the i-MM-k form written by FareDateDialogCallback.
        intent.putExtra("date", parent.parent.parent.parent.owner.dateText.trim());
        // The route ends come from the owner's sourceCode and destinationCode fields, as in the
        // seat request.
        intent.putExtra("src", parent.parent.parent.parent.owner.sourceCode.trim());
        intent.putExtra("dest",parent.parent.parent.parent.owner.destinationCode.trim());
        intent.putExtra("quota", quota);
        intent.putExtra("age", classage);
        // Hides the option dialog that FareDateDialogCallback reused for the fare layout.
        parent.parent.dialog.hide();
        parent.parent.parent.parent.owner.startActivity(intent);
    }
}

final class FareQuotaSearchClickListener implements View.OnClickListener{
	
	final FareQuotaDialog quotaDialog;
	final Spinner sp,spsex;
	FareQuotaSearchClickListener(FareQuotaDialog quotaDialog,Spinner sp, Spinner spsex) {
		this.quotaDialog=quotaDialog;
		this.sp = sp;
		this.spsex=spsex;
	}

	@Override
	public void onClick(View v) {

		
		String selec = sp.getSelectedItem().toString();
		selec = selec.substring(0, selec.indexOf("-")).trim();
		String selecSex = spsex.getSelectedItem().toString();
		// Cut at the dash the same way; the second spinner's code travels as the "age" extra.
		selecSex = selecSex.substring(0, selecSex.indexOf("-")).trim();

	
			Intent intent = new Intent(
					quotaDialog.listener.item.parent.activity,
					FunGuru_Activity_Fare_detail.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("trainno",
					quotaDialog.textView.getText().toString().trim());
			intent.putExtra("date",
					quotaDialog.listener.item.parent.activity.dateText.trim());
			intent.putExtra("src",
					quotaDialog.listener.item.parent.activity.sourceCode.trim());
			intent.putExtra("dest",
					quotaDialog.listener.item.parent.activity.destinationCode.trim());
			intent.putExtra("quota", selec);
			intent.putExtra("age", selecSex);
			quotaDialog.listener.dialog.hide();

			quotaDialog.listener.item.parent.activity.startActivity(intent);

		

	}
}
