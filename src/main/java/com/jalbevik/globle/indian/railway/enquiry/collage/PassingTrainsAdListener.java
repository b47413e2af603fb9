/*
 * On the passing-trains screen, a() calls interstitialAd.a() only when adShown is true; a(int)
 * ignores the error code.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

final class PassingTrainsAdListener extends com.google.android.gms.ads.a_2 {
    final FunGuru_Activity_PassingTrains activity;

    PassingTrainsAdListener(FunGuru_Activity_PassingTrains trains) {
        this.activity = trains;
    }

    public final void a() {
        if (this.activity.adShown) {
            this.activity.interstitialAd.a();
        }
    }

    public final void a(int errorCode) {

    }
}
