/*
 * Ad callback for the help screen: a() calls interstitialAd.a() only while adShown is true, which
 * HelpBackClickListener clears; a(int) does nothing.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

final class HelpAdListener extends com.google.android.gms.ads.a_2 {
    final FunGuru_Activity_Help helpActivity;

    HelpAdListener(FunGuru_Activity_Help help) {
        helpActivity = help;
    }

    public final void a() {
        if (helpActivity.adShown) {
            helpActivity.interstitialAd.a();
        }
    }

    public final void a(int errorCode) {
    }
}
