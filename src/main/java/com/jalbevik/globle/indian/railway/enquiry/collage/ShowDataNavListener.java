/*
 * Click handler that runs the show-data activity's back-press handling and then calls finish() on
 * it.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class ShowDataNavListener implements View.OnClickListener {
    final FunGuru_Activity_Show_data activity;

    ShowDataNavListener(FunGuru_Activity_Show_data activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.onBackPressed();
        this.activity.finish();
    }
}
