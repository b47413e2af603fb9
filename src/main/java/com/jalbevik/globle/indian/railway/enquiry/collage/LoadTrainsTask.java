/*
 * Loads all train labels from dbHelper into activity.trainNames on a background thread. On the UI
 * thread it then wires the live-status button, gives the train field a suggestion adapter over
 * those names, and installs TrainItemClickListener for picked suggestions.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

final class LoadTrainsTask extends AsyncTask<Object, Object, Object> {
    final FunGuru_Activity_LiveStatus activity;
    AutoCompleteTextView trainNameField;

    LoadTrainsTask(FunGuru_Activity_LiveStatus status) {
        this.activity = status;
        // Found in the constructor, so the activity's content view must already be set when the
        // task is created.
        this.trainNameField = (AutoCompleteTextView) status.findViewById(R.id.trainnameno1);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Object doInBackground(Object... voids) {
        this.activity.trainNames = this.activity.dbHelper.getAllTrainLabels();
        return null;
    }

    protected void onPostExecute(Object unusedVoid) {
        super.onPostExecute(null);

        // The search button gets this listener only after the names have loaded, because the
        // listener searches trainNames.
        final Button button = (Button) this.activity.findViewById(R.id.livestatusbtn);
        button.setOnClickListener(new LiveStatusSearchClickListener(this));

        // Suggestions use the platform's single-line row layout and are filtered from trainNames
        // as the user types.
        this.trainNameField.setAdapter(new ArrayAdapter<String>(this.activity, android.R.layout.simple_list_item_1, this.activity.trainNames));

        // Picking a suggestion triggers a reload of the activity's fromStation choices for that
        // train.
        this.trainNameField.setOnItemClickListener(new TrainItemClickListener(this));
    }
}
