/*
 * Reads all station labels from the database helper into the screen's stationNames off the UI
 * thread. Then, on the UI thread, it sets the autocomplete adapters and the clear-date, swap, date
 * and search click listeners. Those listeners get this task and reach the screen through its
 * trainSearch field.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;

final class TrainSearchInitTask extends AsyncTask {
    final FunGuru_Activity_TrainSearch trainSearch;

    TrainSearchInitTask(FunGuru_Activity_TrainSearch trainSearch) {
        this.trainSearch = trainSearch;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        trainSearch.stationNames = trainSearch.dbHelper.getAllStationLabels();
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        // If any setup step throws, the screen finishes, relaunches itself with its own intent and
        // asks the user to restart.
        try {
            trainSearch.fromStationInput.setAdapter(trainSearch.createAdapter(trainSearch.stationNames));
            trainSearch.toStationInput.setAdapter(trainSearch.createAdapter(trainSearch.stationNames));
            trainSearch.clearDateButton.setOnClickListener(new DateResetClickListener(this));
            trainSearch.swapButton.setOnClickListener(new SwapStationsClickListener(this));
            trainSearch.selectDateButton.setOnClickListener(new TrainSearchDateClickListener(this));
            trainSearch.searchButton.setOnClickListener(new BetweenStationsSearchClickListener(this));
        } catch (Exception e) {
            trainSearch.finish();
            trainSearch.startActivity(trainSearch.getIntent());
            trainSearch.dbHelper.showToast("Please Restart the app.");
        }
        // Field restore runs on both the success and the failure path.
        trainSearch.restoreFields();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }
}
