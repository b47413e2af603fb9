/*
 * Tries to switch train search to online mode, but only when isOnline reports a connection at tap
 * time.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.graphics.Color;
import android.view.View;

final class TrainSearchOnlineClickListener implements View.OnClickListener {
    final FunGuru_Activity_TrainSearch trainSearch;

    TrainSearchOnlineClickListener(FunGuru_Activity_TrainSearch trainSearch) {
        this.trainSearch = trainSearch;
    }

    @Override
    public final void onClick(View view) {
        // Without a connection, tapping the online tab still leaves mode as "offline", with the
        // offline tab highlighted.
        if (trainSearch.isOnline()) {
            trainSearch.onlineTab.setTextColor(Color.parseColor("#ffffff"));
            trainSearch.offlineTab.setTextColor(Color.parseColor("#a9a9a9"));
            // mode must be exactly "online" or "offline", the strings
            // BetweenStationsSearchClickListener compares against.
            trainSearch.mode = "online";
        } else {
            // These are the same colours and mode that TrainSearchOfflineClickListener sets, plus
            // a toast explaining why.
            trainSearch.onlineTab.setTextColor(Color.parseColor("#a9a9a9"));
            trainSearch.offlineTab.setTextColor(Color.parseColor("#ffffff"));
            trainSearch.mode = "offline";
            trainSearch.dbHelper.showToast("You Are Offline.");
        }
    }
}
