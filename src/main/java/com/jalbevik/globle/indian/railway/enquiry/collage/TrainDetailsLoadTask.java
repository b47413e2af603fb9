/*
 * Loads one train's details for FunGuru_Alltraininfodetails. doInBackground reads the train_table
 * row for the activity's trainNo into string fields on that activity, turning pantry and foodinc
 * into Yes or No. onPostExecute then runs on the main thread, closes the loading indicator and
 * copies those fields into the text views. The activity is the only shared state: the worker
 * writes its fields and the UI step reads them. This relies on AsyncTask calling onPostExecute
 * only after doInBackground has returned.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Raw AsyncTask, so doInBackground takes Object... and returns Object; the null result only marks
 * completion.
 */
final class TrainDetailsLoadTask extends AsyncTask {
    final FunGuru_Alltraininfodetails trainInfo;

    TrainDetailsLoadTask(FunGuru_Alltraininfodetails funGuru_Alltraininfodetails) {
        this.trainInfo = funGuru_Alltraininfodetails;
    }

    /**
     * Reads the row for trainNo; if several rows match, the last one's values remain.
     */
    private Void loadTrainDetails() {
        try {
            // The helper is closed and reopened so the query runs on a freshly opened database.
            trainInfo.dbHelper.close();
            trainInfo.dbHelper.openDatabase();
            // The number is bound to the ? placeholder rather than spliced into the SQL text.
            Cursor cursor = trainInfo.dbHelper.database.rawQuery("select * from train_table where trainno = ?", new String[]{String.valueOf(trainInfo.trainNo)});
            // On an empty result moveToFirst is false, so no field is touched and the views later
            // show whatever the activity already held.
            if (cursor.moveToFirst()) {
                do {
                    // Columns are found by name, so their order in train_table does not matter.
                    trainInfo.trainName = cursor.getString(cursor.getColumnIndex("trainName"));
                    trainInfo.returnTrain = cursor.getString(cursor.getColumnIndex("returntrain"));
                    trainInfo.trainType = cursor.getString(cursor.getColumnIndex("ttype"));
                    trainInfo.fareType = cursor.getString(cursor.getColumnIndex("ftype"));
                    trainInfo.classes = cursor.getString(cursor.getColumnIndex("class"));
                    // foodinc and pantry are stored as "0" for no; any other value shows "Yes".
                    trainInfo.foodIncluded = cursor.getString(cursor.getColumnIndex("foodinc"));
                    if (trainInfo.foodIncluded.equals("0")) {
                        trainInfo.foodIncluded = "No";
                    } else {
                        trainInfo.foodIncluded = "Yes";
                    }
                    trainInfo.pantry = cursor.getString(cursor.getColumnIndex("pantry"));
                    if (trainInfo.pantry.equals("0")) {
                        trainInfo.pantry = "No";
                    } else {
                        trainInfo.pantry = "Yes";
                    }
                    // The remaining columns are copied as stored, with no conversion.
                    trainInfo.travelTime = cursor.getString(cursor.getColumnIndex("TravelTime"));
                    trainInfo.average = cursor.getString(cursor.getColumnIndex("AvSpeed"));
                    trainInfo.arp = cursor.getString(cursor.getColumnIndex("ARP"));
                    trainInfo.ownedBy = cursor.getString(cursor.getColumnIndex("OwnBy"));
                    trainInfo.rakeShare = cursor.getString(cursor.getColumnIndex("RakeShare"));
                    trainInfo.gauge = cursor.getString(cursor.getColumnIndex("Gauge"));
                    trainInfo.rakeRevenue = cursor.getString(cursor.getColumnIndex("RevString"));
                } while (cursor.moveToNext());
            }
            // Cursor, database and helper are all closed on success, so the next run's close and
            // reopen starts from a closed helper.
            cursor.close();
            trainInfo.dbHelper.database.close();
            trainInfo.dbHelper.close();
            return null;
        } catch (Exception e) {
            // A failure is only logged, and null is returned just as on success, so onPostExecute
            // runs the same way and cannot tell the two apart.
            Log.v("Error", e.toString());
            return null;
        }
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // Runs on AsyncTask's worker thread, so it only fills fields; views are set in
        // onPostExecute.
        return loadTrainDetails();
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Called before the views are filled, whether or not the row was read.
        trainInfo.dismissLoading();
        // Each view shows the column read into the field beside it: trainNameView trainName,
        // returnTrainView returntrain, trainTypeView ttype, fareTypeView ftype, classesView class,
        // pantryView pantry, foodIncView foodinc, travelTimeView TravelTime, averageView AvSpeed,
        // arpView ARP, ownedByView OwnBy, rakeShareView RakeShare, gaugeView Gauge,
        // rakeRevenueView RevString.
        trainInfo.trainNameView.setText(trainInfo.trainName);
        trainInfo.returnTrainView.setText(trainInfo.returnTrain);
        trainInfo.trainTypeView.setText(trainInfo.trainType);
        trainInfo.fareTypeView.setText(trainInfo.fareType);
        trainInfo.classesView.setText(trainInfo.classes);
        trainInfo.pantryView.setText(trainInfo.pantry);
        trainInfo.foodIncView.setText(trainInfo.foodIncluded);
        trainInfo.travelTimeView.setText(trainInfo.travelTime);
        trainInfo.averageView.setText(trainInfo.average);
        trainInfo.arpView.setText(trainInfo.arp);
        trainInfo.ownedByView.setText(trainInfo.ownedBy);
        trainInfo.rakeShareView.setText(trainInfo.rakeShare);
        trainInfo.gaugeView.setText(trainInfo.gauge);
        trainInfo.rakeRevenueView.setText(trainInfo.rakeRevenue);
    }

    @Override
    protected final void onPreExecute() {
        // Adds nothing to the default step before the background work.
        super.onPreExecute();
    }
}
