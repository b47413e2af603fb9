/*
 * Receives ad callbacks for the fare detail screen. adShown and interstitialAd are read from the
 * activity at call time, so changes made after construction take effect.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

/**
 * The no-argument callback calls interstitialAd.a() only while adShown is true. The int callback
 * ignores errorCode.
 */
final class FareDetailAdListener extends com.google.android.gms.ads.a_2 {
    final FunGuru_Activity_Fare_detail fareActivity;

    FareDetailAdListener(FunGuru_Activity_Fare_detail fare_detail) {
        fareActivity = fare_detail;
    }

    public final void a() {
        if (fareActivity.adShown) {
            fareActivity.interstitialAd.a();
        }
    }

    public final void a(int errorCode) {
    }
}
