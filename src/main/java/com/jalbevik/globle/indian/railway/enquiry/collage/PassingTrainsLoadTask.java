/*
 * Runs activity.loadTrains() on a worker thread, then switches to the UI thread. If
 * activity.trains is empty it shows the activity's prepared alert; otherwise it binds the trains
 * through a new PassingTrainsAdapter and calls showResults.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;

import java.text.ParseException;

final class PassingTrainsLoadTask extends AsyncTask {
    final FunGuru_Activity_PassingTrainsFinal activity;

    PassingTrainsLoadTask(FunGuru_Activity_PassingTrainsFinal passingtrainsfinal) {
        activity = passingtrainsfinal;
    }

    private Void loadData() {
        try {
            // A ParseException is only printed, so onPostExecute still runs and judges the outcome
            // from activity.trains alone.
            activity.loadTrains();
        } catch (ParseException parseexception) {
            parseexception.printStackTrace();
        }
        return null;
    }

    protected final Object doInBackground(Object aobj[]) {
        return loadData();
    }

    protected final void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        try {
            if (activity.trains.isEmpty()) {
                activity.alertBuilder.create().show();
                return;
            } else {
                activity.trainAdapter = new PassingTrainsAdapter(activity, activity, activity.trains);
                activity.trainListView.setAdapter(activity.trainAdapter);
                activity.showResults();
                return;
            }
        } catch (Exception exception) {
            // Any failure while binding, such as activity.trains being null, is reported through
            // trainDatabase.showToast and does not propagate.
            activity.trainDatabase.showToast(exception.toString());
        }
    }

    protected final void onPreExecute() {
        super.onPreExecute();
    }
}
