/*
 * On a click, swaps the text of the from and to station fields on the train search screen.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class SwapStationsClickListener implements View.OnClickListener {
    final TrainSearchInitTask task;

    SwapStationsClickListener(TrainSearchInitTask trainSearchInitTask) {
        this.task = trainSearchInitTask;
    }

    @Override
    public final void onClick(View view) {
        String fromText;
        // The from text is saved first because the next line overwrites that field.
        fromText = task.trainSearch.fromStationInput.getText().toString();
        task.trainSearch.fromStationInput.setText(task.trainSearch.toStationInput.getText().toString());
        task.trainSearch.toStationInput.setText(fromText);
    }
}
