/*
 * Loads train labels for the fare screen in the background, then wires the search button, the
 * train auto-complete field and its item click listener. After that it restores saved search
 * state. The constructor looks up the train field on the thread that creates the task, so the
 * field is set before doInBackground runs.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

final class FareLoadTrainsTask extends AsyncTask
{
    final FunGuru_Activity_Fare        activity;

    FareLoadTrainsTask(FunGuru_Activity_Fare activity)
    {
        super();
        this.activity = activity;
        activity.trainNumberField = (AutoCompleteTextView) activity.findViewById(R.id.trainnameno1);
    }

    /**
     * Fills trainNames off the UI thread. Everything that reads it is wired in onPostExecute.
     */
    protected final Object doInBackground(Object params[])
    {
        activity.trainNames = activity.dbHelper.getAllTrainLabels();
        return null;
    }

    protected final void onPostExecute(Object result)
    {
        super.onPostExecute(result);
        ((Button)activity.findViewById(R.id.getseatavailibility)).setOnClickListener(new FareFormSearchClickListener(this));
        activity.trainNumberField.setAdapter(new ArrayAdapter(activity,
                android.R.layout.simple_list_item_1, activity.trainNames));

        activity.trainNumberField.setOnItemClickListener(new FareTrainItemClickListener(this));

        // Runs last, so the restored state finds the adapter and listeners already in place.
        activity.restoreSearchState();
    }


    protected final void onPreExecute()
    {
        super.onPreExecute();
    }

}
