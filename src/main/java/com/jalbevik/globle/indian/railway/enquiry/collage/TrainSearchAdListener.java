/*
 * An ad listener for the train search screen. Its a() calls the interstitial's a() only while
 * loaded is true, and load failures are ignored.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import com.google.android.gms.ads.AdListener;

final class TrainSearchAdListener extends AdListener {
    final FunGuru_Activity_TrainSearch trainSearch;

    TrainSearchAdListener(FunGuru_Activity_TrainSearch trainSearch) {
        this.trainSearch = trainSearch;
    }

    @Override
    public final void a() {
        if (trainSearch.loaded) {
            trainSearch.interstitialAd.a();
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
    }
}
