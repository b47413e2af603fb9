/*
 * Back handler for the help screen: runs onBackPressed, then clears adShown so a later
 * HelpAdListener.a() call does not reach interstitialAd.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class HelpBackClickListener implements View.OnClickListener {
    final FunGuru_Activity_Help helpActivity;

    HelpBackClickListener(FunGuru_Activity_Help help) {
        helpActivity = help;
    }

    public final void onClick(View v) {
        helpActivity.onBackPressed();
        helpActivity.adShown = false;
    }
}
