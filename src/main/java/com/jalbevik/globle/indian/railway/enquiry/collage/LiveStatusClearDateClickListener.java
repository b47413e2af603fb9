/*
 * Resets the live status date label to the text that LiveStatusSearchClickListener reads as no
 * date, which blocks the search until a new date is picked.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class LiveStatusClearDateClickListener implements View.OnClickListener {
    final FunGuru_Activity_LiveStatus liveStatusActivity;

    LiveStatusClearDateClickListener(FunGuru_Activity_LiveStatus status) {
        liveStatusActivity = status;
    }

    /**
     * Only the label is reset. selectedDate and startDate keep whatever the last picker
     * confirmation stored.
     */
    public final void onClick(View v) {
        liveStatusActivity.dateButton.setText("Journey Date");
    }
}
