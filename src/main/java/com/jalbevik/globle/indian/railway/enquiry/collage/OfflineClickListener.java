/*
 * Forces offline mode without checking connectivity: offlineLabel turns white, onlineLabel grey,
 * and connectionState becomes "offline", which StationSearchClickListener reads.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.graphics.Color;
import android.view.View;

final class OfflineClickListener implements View.OnClickListener {
    final FunGuru_Activity_PassingTrains activity;

    OfflineClickListener(FunGuru_Activity_PassingTrains trains) {
        this.activity = trains;
    }

    public final void onClick(View v) {
        this.activity.onlineLabel.setTextColor(Color.parseColor("#a9a9a9"));
        this.activity.offlineLabel.setTextColor(Color.parseColor("#ffffff"));
        this.activity.connectionState = "offline";
    }
}
