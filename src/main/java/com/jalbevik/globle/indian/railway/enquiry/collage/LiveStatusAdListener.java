/*
 * Ad callback for the live status screen: when a() fires, interstitialAd.a() is called only if
 * liveStatusActivity.adShown is true; a(int) is ignored.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

final class LiveStatusAdListener extends com.google.android.gms.ads.a_2 {
    final FunGuru_Activity_LiveStatus liveStatusActivity;

    LiveStatusAdListener(FunGuru_Activity_LiveStatus status) {
        liveStatusActivity = status;
    }

    public final void a() {
        if (liveStatusActivity.adShown) {
            liveStatusActivity.interstitialAd.a();
        }
    }

    public final void a(int errorCode) {
    }
}
