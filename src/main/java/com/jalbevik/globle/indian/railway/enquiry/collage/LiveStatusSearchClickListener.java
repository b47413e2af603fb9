/*
 * Validates the live status form and opens FunGuru_Activity_LiveStatus_detail with the train
 * number and a date. The train text comes from task.trainNameField and is checked against the
 * activity's sorted trainNames. The date check reads only the button label, while the value sent
 * is activity.startDate.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

import com.a.a.a.b_2;
import com.a.a.a.c_2;

import java.util.Arrays;

final class LiveStatusSearchClickListener implements View.OnClickListener {
    final LoadTrainsTask task;

    LiveStatusSearchClickListener(LoadTrainsTask loadTask) {
        this.task = loadTask;
    }

    /**
     * Opens the detail screen only if the typed text is a known train and a date has been picked.
     * Each failed check runs the c_2 call on the view at fault.
     */
    public final void onClick(View v) {
        boolean flag = false;
        String name1 = this.task.trainNameField.getText().toString();
        // Sorted in place first because binarySearch needs a sorted array.
        Arrays.sort(this.task.activity.trainNames);
        if (Arrays.binarySearch(this.task.activity.trainNames, name1) < 0) {
            // Writing "invalid Train" keeps the field failing on later clicks until the user
            // changes it.
            this.task.trainNameField.setText("invalid Train");
            c_2.a(b_2.Swing).a().a(this.task.activity.findViewById(R.id.trainnameno1));
            flag = true;
        }
        // A date button still labelled "Journey Date" counts as no date chosen.
        if (this.task.activity.dateButton.getText().equals("Journey Date")) {
            flag = true;
            c_2.a(b_2.Swing).a().a(this.task.activity.findViewById(R.id.selectdatebtn));
        }
        // Nothing starts if either check failed; both checks still ran, so both views can be
        // animated.
        if (!flag) {
            // The train number is the text before the first newline of the entry. For example,
            // "12345\nSome Name" gives "12345".
            String trainNumber = name1.substring(0, name1.indexOf('\n')).trim();
            Intent i = new Intent(this.task.activity, FunGuru_Activity_LiveStatus_detail.class);
            // The intent's existing flags are kept, and NEW_TASK and CLEAR_TOP are added to them.
            i.setFlags(i.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("trainno", trainNumber);
            // Every dash is removed, so "01-02-2016" is sent as "01022016".
            i.putExtra("date", this.task.activity.startDate.replace("-", ""));
            this.task.activity.startActivity(i);
        }
    }
}
