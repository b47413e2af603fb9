/*
 * An ad listener for the main activity. Its a() calls the interstitial ad's a() only while
 * adEnabled is true, and it ignores load failures.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import com.google.android.gms.ads.AdListener;

final class MainAdListener extends AdListener {
    final FunGuru_MainActivity activity;

    MainAdListener(FunGuru_MainActivity funGuru_MainActivity) {
        this.activity = funGuru_MainActivity;
    }

    @Override
    public final void a() {
        if (activity.adEnabled) {
            activity.interstitialAd.a();
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
    }
}
