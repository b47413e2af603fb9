/*
 * Implements both a() callbacks of a_2 for the passing-trains result screen: a() calls a() on the
 * activity's interstitialAd only when loaded is set, and a(int) does nothing.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

final class FinalAdListener extends com.google.android.gms.ads.a_2 {
    final FunGuru_Activity_PassingTrainsFinal activity;

    FinalAdListener(FunGuru_Activity_PassingTrainsFinal finalActivity) {
        this.activity = finalActivity;
    }

    public final void a() {
        if (this.activity.loaded) {
            this.activity.interstitialAd.a();
        }
    }

    public final void a(int errorCode) {

    }
}
