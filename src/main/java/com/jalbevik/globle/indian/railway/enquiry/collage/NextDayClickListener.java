package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Moves startDate six days forward and starts a fresh FetchLiveStatusTask.
 */
final class NextDayClickListener implements View.OnClickListener {
    final FetchLiveStatusTask task;

    NextDayClickListener(FetchLiveStatusTask fetchTask) {
        this.task = fetchTask;
    }

    public final void onClick(View v) {
        Calendar cal = Calendar.getInstance();
        String date = this.task.activity.startDate;
        // Reads "yyyyMMdd" or "dd-MM-yyyy" and writes "dd-MM-yyyy". For example, "28-02-2016" plus six days is "05-03-2016".
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        try {
            cal.setTime((date.indexOf('-') < 0 ? new SimpleDateFormat("yyyyMMdd") : format).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal.add(Calendar.DAY_OF_MONTH, 6);
        this.task.activity.startDate = format.format(cal.getTime());
        new FetchLiveStatusTask(this.task.activity).execute(new Void[0]);
    }
}
