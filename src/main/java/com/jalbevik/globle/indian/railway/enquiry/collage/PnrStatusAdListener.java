/*
 * Calls a() on the PNR screen's interstitialAd from its own a() override, only when
 * activity.loaded is true. a(int) is empty.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

final class PnrStatusAdListener extends com.google.android.gms.ads.a_2 {
  final FunGuru_Activity_PnrStatus activity;

  PnrStatusAdListener(FunGuru_Activity_PnrStatus pnrstatus) {
    activity = pnrstatus;
  }

  public final void a() {
    if (activity.loaded) {
      activity.interstitialAd.a();
    }
  }

  public final void a(int i) {
  }
}
