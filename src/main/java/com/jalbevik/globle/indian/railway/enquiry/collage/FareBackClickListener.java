/*
 * Back handler for the fare screen that runs the activity's onBackPressed and then calls finish()
 * itself, so the screen closes whatever onBackPressed did.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class FareBackClickListener implements View.OnClickListener
{
    final FunGuru_Activity_Fare        fare;

    FareBackClickListener(FunGuru_Activity_Fare activity) {
        fare = activity;
    }

    public final void onClick(View view) {
        fare.onBackPressed();
        fare.finish();
    }
}
