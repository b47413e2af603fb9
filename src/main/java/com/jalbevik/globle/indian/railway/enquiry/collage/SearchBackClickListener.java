/*
 * Calls onBackPressed and then finish on the search activity, so the screen is finished whatever
 * onBackPressed does.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class SearchBackClickListener implements View.OnClickListener {
    final FunGuru_SearchTNameorNo        activity;

    SearchBackClickListener(FunGuru_SearchTNameorNo activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.onBackPressed();
        activity.finish();
    }
}
