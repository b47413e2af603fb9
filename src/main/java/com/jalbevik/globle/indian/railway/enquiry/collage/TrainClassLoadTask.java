/*
 * Loads the station labels and one train's class codes on a background thread, then fills both
 * station fields' adapter and the class spinner on the UI thread. The class string is split on
 * single spaces. If it is null or splits into a single entry, a fixed list of seven codes is used
 * instead and toasts are shown. Results pass between the two steps through the activity's
 * stationNames and trainClasses fields.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

final class TrainClassLoadTask extends AsyncTask {
    final FunGuru_Activity_SeatAvailibility activity;
    private ArrayAdapter classAdapter;
    /**
     * The train number whose classes getTrainClass looks up.
     */
    private String trainNumber = "";

    public TrainClassLoadTask(FunGuru_Activity_SeatAvailibility activity, String trainNumber) {
        this.activity = activity;
        this.trainNumber = trainNumber;
    }

    private Void loadClasses() {
        this.activity.stationNames = this.activity.dataHelper.getAllStationLabels();
        String classes = this.activity.dataHelper.getTrainClass(this.trainNumber);
        // Both reads are done before close() is called.
        this.activity.dataHelper.close();

        // A null class string throws NullPointerException in this block, which sends control to
        // the fallback list.
        try {
            this.activity.stationList = new ArrayList();
            classes.trim();
            // Splits on single spaces: "SL 3A" gives two codes.
            this.activity.trainClasses = classes.split(" ");
        } catch (NullPointerException e) {
            e.printStackTrace();
            this.activity.dataHelper.showToast("Not Shure about the Class Please Check it manually");
            this.activity.trainClasses = "SL 1A 2A 3A CC 2S FC".split(" ");
            this.activity.dataHelper.showToast(String.valueOf(this.activity.trainClasses.length));
            this.classAdapter = new ArrayAdapter(this.activity, R.layout.simple_spinner_item, this.activity.trainClasses);
        }

        return null;
    }

    /**
     * Runs on the UI thread after loadClasses().
     */
    private void loadClasses(Void result) {
        super.onPostExecute(result);
        // One adapter is shared by both station fields.
        ArrayAdapter stationAdapter = new ArrayAdapter(this.activity, R.layout.simple_spinner_item, this.activity.stationNames);
        this.activity.toStation.setAdapter(stationAdapter);
        this.activity.fromStation.setAdapter(stationAdapter);
        // A single entry, such as the one an empty string gives, counts as unknown and gets the
        // fallback list.
        if (this.activity.trainClasses.length > 1) {
            this.classAdapter = new ArrayAdapter(this.activity, R.layout.simple_spinner_item, this.activity.trainClasses);
        } else {
            this.activity.dataHelper.showToast("Not Shure about the Class Please Check it manually");
            this.activity.trainClasses = "SL 1A 2A 3A CC 2S FC".split(" ");
            this.activity.dataHelper.showToast(String.valueOf(this.activity.trainClasses.length));
            this.classAdapter = new ArrayAdapter(this.activity, R.layout.simple_spinner_item, this.activity.trainClasses);
        }

        // Whichever branch ran, classAdapter is set by this point.
        this.activity.classSpinner.setAdapter(this.classAdapter);
    }

    protected final Object doInBackground(Object[] params) {
        return this.loadClasses();
    }

    protected final void onPostExecute(Object result) {
        this.loadClasses((Void) result);
    }

    protected final void onPreExecute() {
        super.onPreExecute();
    }
}
