/*
 * Loads every station label from the fare activity's database helper off the UI thread. It then
 * binds one adapter over that array to both the from and to station fields.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

final class FareLoadFaresTask extends AsyncTask
{
    private String                       trainNo;
    final FunGuru_Activity_Fare        activity;

    public FareLoadFaresTask(FunGuru_Activity_Fare activity, String trainNo)
    {
        super();
        this.trainNo = "";
        this.activity = activity;
        this.trainNo = trainNo;
    }


    protected final Object doInBackground(Object params[])
    {
        // Writes straight into the activity's field from the worker thread, so the array is read
        // only after onPostExecute begins.
        activity.stationNames = activity.dbHelper.getAllStationLabels();
        return null;
    }

    protected final void onPostExecute(Object result)
    {
        super.onPostExecute(result);
        // One shared adapter means both fields list the same stations in the same order.
        ArrayAdapter arrayadapter = new ArrayAdapter(activity,
                R.layout.simple_spinner_item, activity.stationNames);
        activity.toStation.setAdapter(arrayadapter);
        activity.fromStation.setAdapter(arrayadapter);
    }
    
    protected final void onPreExecute()
    {
        super.onPreExecute();
    }
}
