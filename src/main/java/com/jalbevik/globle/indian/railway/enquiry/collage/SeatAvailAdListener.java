/*
 * Ad callback for the seat-availability detail screen: a() calls a() on the activity's
 * interstitialAd only while the activity's loaded flag is set, and a(int) does nothing.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

final class SeatAvailAdListener extends com.google.android.gms.ads.a_2 {
    final FunGuru_Activity_SeatAvailability_detail activity;

    SeatAvailAdListener(FunGuru_Activity_SeatAvailability_detail activity) {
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
