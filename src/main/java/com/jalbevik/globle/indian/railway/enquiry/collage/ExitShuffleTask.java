/*
 * Loads the exit activity's items on a background thread and builds a randomly ordered copy in its
 * shuffledItems. The result is not returned. The task writes the activity's fields directly and
 * then signals its handler with message 0 on success or 99 if anything throws.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

final class ExitShuffleTask extends AsyncTask {
    final Activity_Exit activity;

    ExitShuffleTask(Activity_Exit exitActivity) {
        this.activity = exitActivity;
    }

    /**
     * Indexes are drawn until each one has been taken once, and usedIndexes rejects repeats. For
     * example, 3 items and draws 1, 1, 0, 2 give items 1, 0, 2. With no items both lists are left
     * untouched, but message 0 is still sent.
     */
    private Void shuffleItems() {
        try {
            activity.loadItems();
            if (activity.items.size() > 0) {
                Random random = new Random();
                activity.shuffledItems = new ArrayList(activity.items.size());
                activity.usedIndexes = new ArrayList(activity.items.size());
                int i = 0;
                while (i < activity.items.size()) {
                    int nextInt = random.nextInt(activity.items.size());
                    if (!activity.usedIndexes.contains(Integer.valueOf(nextInt))) {
                        activity.usedIndexes.add(Integer.valueOf(nextInt));
                        ExitAppInfo info = (ExitAppInfo) activity.items.get(nextInt);
                        activity.shuffledItems.add(info);
                        i++;
                    } else if (activity.usedIndexes.contains(Integer.valueOf(nextInt))) {
                        // index already taken; draw again
                    }
                }
            }
            activity.handler.sendMessage(activity.handler.obtainMessage(0));
            return null;
        } catch (Exception e) {
            // Any exception, including one from loadItems, is reported as message 99 rather than
            // 0.
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
            return null;
        }
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // The work happens in shuffleItems. The activity learns the outcome through its handler,
        // not through onPostExecute.
        return shuffleItems();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }
}
