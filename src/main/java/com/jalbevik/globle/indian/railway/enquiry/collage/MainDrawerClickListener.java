/*
 * Handles a click by calling b() on the main activity's drawer; the clicked view is not used.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class MainDrawerClickListener implements View.OnClickListener {
    final com.jalbevik.globle.indian.railway.enquiry.collage.FunGuru_MainActivity        activity;

    MainDrawerClickListener(com.jalbevik.globle.indian.railway.enquiry.collage.FunGuru_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.drawer.b();
    }
}
