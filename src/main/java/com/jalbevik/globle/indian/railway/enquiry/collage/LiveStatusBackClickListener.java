/*
 * Back handler for the live status screen: calls onBackPressed and then finish(), so the activity
 * closes even if onBackPressed leaves it open.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class LiveStatusBackClickListener implements View.OnClickListener {
    final FunGuru_Activity_LiveStatus liveStatusActivity;

    LiveStatusBackClickListener(FunGuru_Activity_LiveStatus status) {
        liveStatusActivity = status;
    }

    public final void onClick(View v) {
        liveStatusActivity.onBackPressed();
        liveStatusActivity.finish();
    }
}
