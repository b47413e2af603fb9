package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

final class TrainItemClickListener implements AdapterView.OnItemClickListener {
    final LoadTrainsTask task;

    TrainItemClickListener(LoadTrainsTask loadTask) {
        this.task = loadTask;
    }

    /**
     * Picking a suggestion keeps the part before the first newline in trainNumber. It then reloads
     * fromStation with that train's stations.
     */
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        String selection = this.task.trainNameField.getText().toString();
        selection = selection.substring(0, selection.indexOf('\n')).trim();
        this.task.activity.trainNumber = selection;
        // getStationsOfTrain runs here on the UI thread, inside the click callback.
        this.task.activity.stationNames = this.task.activity.dbHelper.getStationsOfTrain(selection);
        this.task.activity.stationAdapter = new ArrayAdapter(this.task.activity, R.layout.simple_spinner_item, this.task.activity.stationNames);
        this.task.activity.fromStation.setAdapter(this.task.activity.stationAdapter);
    }
}
