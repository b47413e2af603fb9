/*
 * Switches the train search screen to offline mode by greying the online tab, whitening the
 * offline tab and setting mode.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.graphics.Color;
import android.view.View;

final class TrainSearchOfflineClickListener implements View.OnClickListener {
    final FunGuru_Activity_TrainSearch trainSearch;

    TrainSearchOfflineClickListener(FunGuru_Activity_TrainSearch trainSearch) {
        this.trainSearch = trainSearch;
    }

    /**
     * Offline needs no connectivity check; mode must stay the exact string
     * BetweenStationsSearchClickListener compares.
     */
    @Override
    public final void onClick(View view) {
        // Grey #a9a9a9 marks the inactive tab and white #ffffff the active one, the same pair
        // TrainSearchOnlineClickListener uses.
        trainSearch.onlineTab.setTextColor(Color.parseColor("#a9a9a9"));
        trainSearch.offlineTab.setTextColor(Color.parseColor("#ffffff"));
        trainSearch.mode = "offline";
    }
}
