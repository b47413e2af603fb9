package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class DateResetClickListener implements View.OnClickListener {
    final TrainSearchInitTask task;

    DateResetClickListener(TrainSearchInitTask trainSearchInitTask) {
        this.task = trainSearchInitTask;
    }

    @Override
    public final void onClick(View view) {
        // The label must match the "Date (Optional)" text BetweenStationsSearchClickListener checks
        // when it requires a date online.
        task.trainSearch.selectDateButton.setText("Date (Optional)");
        task.trainSearch.weekday = "n";
    }
}
