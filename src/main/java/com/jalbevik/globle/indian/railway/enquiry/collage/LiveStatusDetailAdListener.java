/*
 * For the live-status detail screen, a() calls interstitialAd.a() only while the activity's
 * adShown flag is true. The a(int) callback ignores its error code.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

final class LiveStatusDetailAdListener extends com.google.android.gms.ads.a_2 {
    final FunGuru_Activity_LiveStatus_detail activity;

    LiveStatusDetailAdListener(FunGuru_Activity_LiveStatus_detail status_detail) {
        this.activity = status_detail;
    }

    public final void a() {
        if (this.activity.adShown) {
            this.activity.interstitialAd.a();
        }
    }

    public final void a(int errorCode) {

    }
}
