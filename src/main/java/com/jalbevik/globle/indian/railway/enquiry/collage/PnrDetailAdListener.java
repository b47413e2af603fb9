/*
 * Calls a() on the detail activity's interstitialAd from its own a() override, but only while
 * activity.loaded is true. a(int) does nothing.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

final class PnrDetailAdListener extends com.google.android.gms.ads.a_2 {
    final FunGuru_Activity_PnrStatus_detail activity;


    PnrDetailAdListener(FunGuru_Activity_PnrStatus_detail pnrstatus_detail) {
        activity = pnrstatus_detail;
    }

    public final void a() {
        if(activity.loaded) {
            activity.interstitialAd.a();
        }
    }

    public final void a(int i) {
    }
}
