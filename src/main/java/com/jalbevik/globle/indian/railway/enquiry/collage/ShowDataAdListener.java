/*
 * Ad callback for the show-data screen: a() calls a() on interstitialAd only while adShown is set,
 * and a(int) does nothing.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

final class ShowDataAdListener extends com.google.android.gms.ads.a_2 {
    final FunGuru_Activity_Show_data activity;

    ShowDataAdListener(FunGuru_Activity_Show_data activity) {
        this.activity = activity;
    }

    public final void a() {
        if (this.activity.adShown) {
            this.activity.interstitialAd.a();
        }

    }

    public final void a(int i) {
    }
}
