package com.jalbevik.globle.indian.railway.enquiry.collage;

final class SearchAdListener extends com.google.android.gms.ads.a_2 {
    final         FunGuru_SearchTNameorNo        activity;

    SearchAdListener(FunGuru_SearchTNameorNo activity) {
        this.activity = activity;
    }

    /**
     * This acts only while adShown is true. The a(int) overload below ignores its argument.
     */
    public final void a() {
        if (activity.adShown)
            activity.interstitialAd.a();

    }
    public final void a(int i) { }

}
