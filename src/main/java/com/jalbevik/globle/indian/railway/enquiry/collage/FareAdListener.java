/*
 * Ad callback for the fare screen: when a() fires, interstitialAd.a() is called only if the
 * activity's adShown flag is true; a(int) does nothing.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

final class FareAdListener extends com.google.android.gms.ads.a_2
{
    final FunGuru_Activity_Fare        fare;

    FareAdListener(FunGuru_Activity_Fare activity) {
        fare = activity;
    }

    public final void a() {
        if (fare.adShown)
            fare.interstitialAd.a();
    }
    public final void a(int i) {}
}
