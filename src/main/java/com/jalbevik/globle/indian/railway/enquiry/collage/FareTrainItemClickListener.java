/*
 * Clears the train field's focus when a suggestion is chosen, reaching the field through the load
 * task's activity; position and id are ignored.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;
import android.widget.AdapterView;

final class FareTrainItemClickListener implements AdapterView.OnItemClickListener {
    final FareLoadTrainsTask        task;

    FareTrainItemClickListener(FareLoadTrainsTask loadTask) {
        task = loadTask;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int i,
                            long l) {
        task.activity.trainNumberField.clearFocus();
    }
}
