/*
 * Calls a() on FunGuru_Activity_Seat's interstitialAd from its own a() override, only while
 * activity.loaded is true. a(int) is empty.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

final class SeatAdListener extends com.google.android.gms.ads.a_2 {
    final FunGuru_Activity_Seat activity;

    SeatAdListener(FunGuru_Activity_Seat seat) {
        activity = seat;
    }

    public final void a() {
        if(activity.loaded) {
            activity.interstitialAd.a();
        }
    }

    public final void a(int i) {
    }
}
