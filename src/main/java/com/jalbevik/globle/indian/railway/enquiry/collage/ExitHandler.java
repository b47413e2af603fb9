package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.Handler;
import android.os.Message;

/**
 * Handles messages for Activity_Exit. Only what == 0 acts, and only when exitItems is non-empty;
 * every other code is ignored.
 */
final class ExitHandler extends Handler {
    final Activity_Exit activity_TrainSchedule;

    ExitHandler(Activity_Exit exit) {
        this.activity_TrainSchedule = exit;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (this.activity_TrainSchedule.exitItems.size() > 0) {
                    Activity_Exit.handleExitItems(this.activity_TrainSchedule, this.activity_TrainSchedule.shuffledItems);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
