/*
 * Steps the live-status date back by one listener click and fetches again, sharing its state
 * through the task's activity.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Moves startDate six days back and starts a fresh FetchLiveStatusTask.
 */
final class PreviousDayClickListener implements View.OnClickListener {
    final FetchLiveStatusTask task;

    PreviousDayClickListener(FetchLiveStatusTask fetchTask) {
        this.task = fetchTask;
    }

    public final void onClick(View v) {
        Calendar cal = Calendar.getInstance();
        String date = this.task.activity.startDate;
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        try {
            // Text without '-' is parsed as yyyyMMdd, otherwise as dd-MM-yyyy, and the result is
            // always written as dd-MM-yyyy. For example, "20160305" becomes "28-02-2016".
            cal.setTime((date.indexOf('-') < 0 ? new SimpleDateFormat("yyyyMMdd") : format).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal.add(Calendar.DAY_OF_MONTH, -6);
        this.task.activity.startDate = format.format(cal.getTime());
        // A new task is needed because an AsyncTask instance can execute only once.
        new FetchLiveStatusTask(this.task.activity).execute(new Void[0]);
    }
}
