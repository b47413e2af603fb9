/*
 * On a click, runs the detail activity's back handling and then finishes it, so the screen is
 * closed even if onBackPressed is overridden.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class DetailBackClickListener implements View.OnClickListener {
    final FunGuru_Activity_LiveStatus_detail activity;

    DetailBackClickListener(FunGuru_Activity_LiveStatus_detail status_detail) {
        this.activity = status_detail;
    }

    public final void onClick(View v) {
        this.activity.onBackPressed();
        this.activity.finish();
    }
}
