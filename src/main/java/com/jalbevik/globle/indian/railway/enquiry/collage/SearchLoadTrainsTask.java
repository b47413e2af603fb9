/*
 * Prepares the train name search screen. The background step reads every train label from dbHelper
 * into activity.trainNames. The post step finds the search button, gives it a
 * SearchSubmitClickListener holding this task, and fills trainField's suggestions through
 * createAdapter.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

/**
 * Loads trainNames off the UI thread, then wires the field and the search button on the UI thread.
 */
final class SearchLoadTrainsTask extends AsyncTask
{
    final FunGuru_SearchTNameorNo        activity;
    AutoCompleteTextView  trainField;

    SearchLoadTrainsTask(FunGuru_SearchTNameorNo activity)
    {
        super();
        this.activity = activity;
        // The view is looked up at construction, so the task must be created after the layout is
        // set.
        trainField = (AutoCompleteTextView)activity.findViewById(R.id.trainnameno1);
    }
    @Override protected final Object doInBackground(Object params[]) {
        // trainNames is written on the worker thread and used on the UI thread only in
        // onPostExecute, which runs after doInBackground returns.
        activity.trainNames = activity.dbHelper.getAllTrainLabels();

        return null;
    }

    @Override protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        activity.searchButton = (Button)activity.findViewById(R.id.searchtrainbtn1);
        // The search listener is attached only after trainNames is filled. A click before loading
        // ends finds no listener.
        activity.searchButton.setOnClickListener(new SearchSubmitClickListener(this));
        trainField.setAdapter(activity.createAdapter(activity.trainNames));
    }

    @Override protected final void onPreExecute() {
        super.onPreExecute();
    }


}
