/*
 * Validates the fare form and, if every field passes, opens FunGuru_Activity_Fare_detail with the
 * train number, the start date, both station codes, the quota and the age. The train text is
 * checked against the sorted trainNames, the date against its unset label, and both stations only
 * for emptiness; each failure plays the Swing effect on its own view. Extraction depends on fixed
 * formats: a newline after the train number in trainNames entries and a hyphen in each station,
 * quota and age text.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

import com.a.a.a.b_2;
import com.a.a.a.c_2;

import java.util.Arrays;

final class FareFormSearchClickListener implements View.OnClickListener {
    final FareLoadTrainsTask        task;

    FareFormSearchClickListener(FareLoadTrainsTask loadTask) {
        task = loadTask;
    }

    /**
     * Every check runs even after a failure, so each bad field gets its own Swing animation in one
     * click.
     */
    public final void onClick(View view) {
        boolean hasError = false;
        String tname = task.activity.trainNumberField.getText().toString();
        // The array is sorted in place on every click so binarySearch gets a sorted array;
        // anything else holding trainNames sees the new order.
        Arrays.sort(task.activity.trainNames);

        if (Arrays.binarySearch(
                task.activity.trainNames, tname) < 0) {
            hasError = true;
            // "invalid Train" never matches the list, so later clicks fail until the text changes.
            task.activity.trainNumberField.setText("invalid Train");
            c_2.a(b_2.Swing).a().a(task.activity.findViewById(R.id.trainnameno1));
        }
        // The unchanged button label means no date was picked.
        if (task.activity.dateButton.getText().equals("Train Start Date"))
        {
            hasError=true;
            c_2.a(b_2.Swing).a().a(task.activity.findViewById(R.id.selectdatebtn));
        }
        // Stations are only checked for emptiness, not against a list, so any non-empty text
        // passes.
        if(task.activity.fromStation.getText().toString().equals(""))
        {
            hasError=true;
            c_2.a(b_2.Swing).a().a(task.activity.findViewById(R.id.FromSation));
        }
        if(task.activity.toStation.getText().toString().equals(""))
        {
            hasError=true;
            c_2.a(b_2.Swing).a().a(task.activity.findViewById(R.id.ToSation));
        }
        if (!hasError) {
            // The train number is the text before the first newline with hyphens removed. For
            // example, "12-34\nX" gives "1234".
            String trainNo = tname.substring(0,
                    tname.indexOf('\n')).replace("-", "");

            String fromStation = task.activity.fromStation.getText().toString();
            // A station is the text after the last hyphen, trimmed when added. For example, "Town
            // - ABC" gives "ABC". With no hyphen, lastIndexOf is -1, so the whole text is kept.
            fromStation = fromStation.substring(fromStation.lastIndexOf("-") + 1);
            String toStation = task.activity.toStation.getText().toString();
            toStation = toStation.substring(toStation.lastIndexOf("-") + 1);
            String connection = task.activity.quotaSpinner.getSelectedItem().toString();

            // The quota and age items must contain a hyphen; the part before it is kept. For
            // example, "GN - General" gives "GN".
            connection = connection.substring(0, connection.indexOf("-")).trim();

            String age = task.activity.ageSpinner.getSelectedItem().toString();
            age = age.substring(0, age.indexOf("-")).trim();

            Intent intent = new Intent(task.activity,
                    FunGuru_Activity_Fare_detail.class);
            // With NEW_TASK and CLEAR_TOP, a detail screen already in the task is reused with the
            // screens above it closed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("trainno", trainNo.trim());
            // The date extra is the button label itself, trimmed; nothing here parses it.
            intent.putExtra("date", task.activity.dateButton.getText().toString().trim());
            intent.putExtra("src", fromStation.trim());
            intent.putExtra("dest", toStation.trim());
            intent.putExtra("quota", connection.trim());
            // age is not trimmed again here because it was trimmed when it was cut.
            intent.putExtra("age", age);

            // The search state is saved before the next screen starts.
            task.activity.saveSearchState();

            task.activity.startActivity(intent);

        }
    }
}
