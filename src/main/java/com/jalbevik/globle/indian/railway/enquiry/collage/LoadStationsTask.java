/*
 * Fills activity.stationNames from dbHelper.getAllStationLabels off the UI thread. Then, on the UI
 * thread, it attaches StationSearchClickListener to the search button and an adapter from
 * createStationAdapter to the station field. The button is wired only after loading because its
 * listener sorts and searches stationNames.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

final class LoadStationsTask extends AsyncTask<Object, Object, Object> {
    final FunGuru_Activity_PassingTrains activity;
    AutoCompleteTextView stationField;

    LoadStationsTask(FunGuru_Activity_PassingTrains trains) {
        this.activity = trains;
        // Looked up in the constructor, so the task must be created after the activity's layout is
        // set, or findViewById finds nothing.
        this.stationField = (AutoCompleteTextView) trains.findViewById(R.id.trainnameno1);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Object doInBackground(Object... params) {
        this.activity.stationNames = this.activity.dbHelper.getAllStationLabels();
        return null;
    }

    protected void onPostExecute(Object unusedParam) {
        super.onPostExecute(null);
        this.activity.searchButton = (Button) this.activity.findViewById(R.id.getalltrains);
        this.activity.searchButton.setOnClickListener(new StationSearchClickListener(this));

        // The adapter is built from the array just loaded; a later reassignment of stationNames
        // does not update it.
        this.stationField.setAdapter(this.activity.createStationAdapter(this.activity.stationNames));
    }
}
