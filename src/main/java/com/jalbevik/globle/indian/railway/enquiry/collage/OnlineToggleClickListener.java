/*
 * Switches to online mode only if the activity's isOnline check passes. Then onlineLabel turns
 * white, offlineLabel grey, and connectionState becomes "online". Otherwise the colours are
 * reversed, connectionState is set to "offline", and a "You Are Offline." toast is shown through
 * dbHelper. StationSearchClickListener later picks the result tab from connectionState.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.graphics.Color;
import android.view.View;

final class OnlineToggleClickListener implements View.OnClickListener {
    final FunGuru_Activity_PassingTrains activity;

    OnlineToggleClickListener(FunGuru_Activity_PassingTrains trains) {
        this.activity = trains;
    }

    public final void onClick(View v) {
        if (this.activity.isOnline()) {
            this.activity.onlineLabel.setTextColor(Color.parseColor("#ffffff"));
            this.activity.offlineLabel.setTextColor(Color.parseColor("#a9a9a9"));
            this.activity.connectionState = "online";
            return;
        }
        this.activity.onlineLabel.setTextColor(Color.parseColor("#a9a9a9"));
        this.activity.offlineLabel.setTextColor(Color.parseColor("#ffffff"));
        this.activity.connectionState = "offline";
        this.activity.dbHelper.showToast("You Are Offline.");
    }
}
