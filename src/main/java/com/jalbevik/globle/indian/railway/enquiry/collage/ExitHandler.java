/*
 * Handles messages for Activity_Exit: a message whose what is 0 passes shuffledItems to
 * Activity_Exit.handleExitItems, but only while exitItems is non-empty; every other message, and
 * an empty list, is ignored.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.Handler;
import android.os.Message;

final class ExitHandler extends Handler {
    final Activity_Exit exitActivity;

    ExitHandler(Activity_Exit exit) {
        this.exitActivity = exit;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (this.exitActivity.exitItems.size() > 0) {
                    Activity_Exit.handleExitItems(this.exitActivity, this.exitActivity.shuffledItems);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
