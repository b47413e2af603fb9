/*
 * Handles a tap on the offline tab of the train search screen by changing the activity's field
 * visibility, its tab colours and its isOnline flag. The listener keeps no state of its own.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.graphics.Color;
import android.view.View;

final class SearchOfflineTabClickListener implements View.OnClickListener
{
    final FunGuru_SearchTNameorNo        activity;

    SearchOfflineTabClickListener(FunGuru_SearchTNameorNo activity) {
        this.activity = activity;
    }

    /**
     * Switches to the offline input. INVISIBLE hides the online field but keeps its layout
     * space. The active tab turns white and the other grey. isOnline picks the branch in
     * SearchSubmitClickListener.
     */
    public final void onClick(View view)
    {
        activity.onlineTrainInput.setVisibility(View.INVISIBLE);
        activity.offlineTrainInput.setVisibility(View.VISIBLE);
        activity.offlineTab.setTextColor(Color.parseColor("#ffffff"));
        activity.onlineTab.setTextColor(Color.parseColor("#a9a9a9"));
        activity.isOnline = false;
    }
}
