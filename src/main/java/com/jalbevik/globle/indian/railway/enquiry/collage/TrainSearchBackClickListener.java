/*
 * Back action for train search. It runs onBackPressed, clears loaded so TrainSearchAdListener
 * stops calling the interstitial's a(), then finishes the screen.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class TrainSearchBackClickListener implements View.OnClickListener {
    final FunGuru_Activity_TrainSearch trainSearch;

    TrainSearchBackClickListener(FunGuru_Activity_TrainSearch trainSearch) {
        this.trainSearch = trainSearch;
    }

    @Override
    public final void onClick(View view) {
        trainSearch.onBackPressed();
        trainSearch.loaded = false;
        trainSearch.finish();
    }
}
