/*
 * Ad callback for the train list screen that calls interstitialAd.a() only while the activity's
 * loaded flag is still set; the a(int) callback does nothing.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

final class TrainListAdListener
		extends com.google.android.gms.ads.a_2 {
	final FunGuru_Activity_TrainListRes activity;

	TrainListAdListener(
			final FunGuru_Activity_TrainListRes activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void a() {
		if (activity.loaded) {
			activity.interstitialAd.a();
		}
	}

	@Override
	public final void a(final int n) {
	}
}
