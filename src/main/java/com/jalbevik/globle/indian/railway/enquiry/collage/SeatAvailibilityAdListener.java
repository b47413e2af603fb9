/*
 * Ad callback for the seat-availability search screen: a() calls a() on interstitialAd only while
 * loaded is set, and a(int) does nothing.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

final class SeatAvailibilityAdListener extends com.google.android.gms.ads.a_2 {
    final FunGuru_Activity_SeatAvailibility activity;

    SeatAvailibilityAdListener(FunGuru_Activity_SeatAvailibility activity) {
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
