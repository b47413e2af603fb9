/*
 * Switches FunGuru_SearchTNameorNo to its online input by writing straight to that activity's
 * fields: which input is visible, both tab colours and the isOnline flag. Whichever tab was
 * clicked last decides how submit behaves.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.graphics.Color;
import android.view.View;

final class SearchOnlineTabClickListener implements View.OnClickListener {
    final FunGuru_SearchTNameorNo        activity;

    SearchOnlineTabClickListener(FunGuru_SearchTNameorNo activity) {
        this.activity = activity;
    }

    /**
     * Mirror of SearchOfflineTabClickListener. It shows the online input, highlights the online tab
     * and sets isOnline so submit skips the list lookup.
     */
    public final void onClick(View view) {
        // INVISIBLE, unlike GONE, keeps the hidden field's space in the layout.
        activity.offlineTrainInput.setVisibility(View.INVISIBLE);
        activity.onlineTrainInput.setVisibility(View.VISIBLE);
        activity.onlineTab.setTextColor(Color.parseColor("#ffffff"));
        activity.offlineTab.setTextColor(Color.parseColor("#a9a9a9"));
        activity.isOnline = true;
    }
}
