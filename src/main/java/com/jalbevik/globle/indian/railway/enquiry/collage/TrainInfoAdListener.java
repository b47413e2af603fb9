/*
 * An ad listener for the train info screen. Its a() calls the interstitial's a() only while the
 * screen's loaded flag is true, and it ignores load failures.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import com.google.android.gms.ads.AdListener;

final class TrainInfoAdListener extends AdListener {
    final FunGuru_Alltraininfodetails trainInfo;

    TrainInfoAdListener(FunGuru_Alltraininfodetails funGuru_Alltraininfodetails) {
        this.trainInfo = funGuru_Alltraininfodetails;
    }

    @Override
    public final void a() {
        if (trainInfo.loaded) {
            trainInfo.interstitialAd.a();
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
    }
}
