/*
 * Ad callback for the train detail screen: a() calls a() on interstitialAd only while loaded is
 * set, and a(int) does nothing.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

final class TrainFinalAdListener extends com.google.android.gms.ads.a_2 {
    final FunGuru_Activity_TrainFinal activity;

    TrainFinalAdListener(FunGuru_Activity_TrainFinal activity) {
        this.activity = activity;
    }

    public final void a() {
        if (this.activity.loaded) {
            this.activity.interstitialAd.a();
        }

    }

    public final void a(int i) {
    }
}
