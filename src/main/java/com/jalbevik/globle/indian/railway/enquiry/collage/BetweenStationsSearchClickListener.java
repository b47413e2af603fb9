/*
 * Handles the search button of the between-stations form. It checks both typed stations against
 * the sorted station list, and if both pass it starts FunGuru_Activity_TrainListRes with the two
 * station codes, the weekday, the mode and a date. Offline and online differ only in that online
 * needs a picked date, built from pickedDay and pickedMonth. All state lives on task.trainSearch;
 * the listener keeps only the task.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

import com.a.a.a.b_2;
import com.a.a.a.c_2;

import java.util.Arrays;

final class BetweenStationsSearchClickListener implements View.OnClickListener {
    final TrainSearchInitTask task;

    BetweenStationsSearchClickListener(TrainSearchInitTask trainSearchInitTask) {
        this.task = trainSearchInitTask;
    }

    /**
     * Both stations are checked before deciding, so each bad field is cleared and animated;
     * nothing starts unless both pass.
     */
    @Override
    public final void onClick(View view) {
        // Both texts are copied here, so clearing a field below does not change these values.
        String toStation = task.trainSearch.toStationInput.getText().toString();
        String fromStation = task.trainSearch.fromStationInput.getText().toString();
        // invalid gathers the result of all four checks; the first check below sets it either way.
        boolean invalid;
        // binarySearch requires stationNames sorted, so it is sorted in place on every click.
        Arrays.sort(task.trainSearch.stationNames);
        if (Arrays.binarySearch(task.trainSearch.stationNames, toStation) < 0) {
            // Clearing a rejected name lets the empty-text check below animate this field.
            task.trainSearch.toStationInput.setText("");
            invalid = true;
        } else {
            invalid = false;
        }
        // A failure here sets invalid without resetting it, so a failure from either station check
        // still counts.
        if (Arrays.binarySearch(task.trainSearch.stationNames, fromStation) < 0) {
            task.trainSearch.fromStationInput.setText("");
            invalid = true;
        }
        // This also catches "invalid Station", the text FromStationValidator.fixText returns, as
        // well as a field the check above just cleared.
        if (task.trainSearch.fromStationInput.getText().toString().equals("invalid Station") || task.trainSearch.fromStationInput.getText().toString().equals("")) {
            c_2.a(b_2.Swing).a().a(task.trainSearch.findViewById(R.id.fromstationtxt));
            invalid = true;
        }
        if (task.trainSearch.toStationInput.getText().toString().equals("invalid Station") || task.trainSearch.toStationInput.getText().toString().equals("")) {
            c_2.a(b_2.Swing).a().a(task.trainSearch.findViewById(R.id.tostationtxt));
            invalid = true;
        }
        // Only "offline" and "online" start a search; any other mode makes a valid click do
        // nothing.
        if (!invalid) {
            if (task.trainSearch.mode.equals("offline")) {
                // Station text is expected as "CODE - name", so "ABC - Some Station" gives "ABC".
                // Text without '-' makes substring throw.
                String toCode = toStation.substring(0, toStation.indexOf('-')).trim();
                fromStation = fromStation.substring(0, fromStation.indexOf('-')).trim();
                // loaded is cleared before leaving so the ad listener stops acting.
                task.trainSearch.loaded = false;
                Intent intent = new Intent(task.trainSearch, FunGuru_Activity_TrainListRes.class);
                // With NEW_TASK and CLEAR_TOP, a result screen already in the task is brought back
                // with the screens above it closed, instead of a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("toStation", toCode);
                intent.putExtra("fromStation", fromStation);
                intent.putExtra("weekday", task.trainSearch.weekday);
                intent.putExtra("type", "offline");
                // Offline search needs no date; the date extra is a fixed placeholder.
                intent.putExtra("date", "TestDate");
                // The form is saved only on this success path, just before the result screen
                // starts.
                task.trainSearch.saveFields();
                task.trainSearch.startActivity(intent);
            } else if (task.trainSearch.mode.equals("online")) {
                String date;
                // Online search requires a picked date; the click stops here with a toast while
                // the label is still unchanged.
                if (task.trainSearch.selectDateButton.getText().toString().equals("Date (Optional)")) {
                    c_2.a(b_2.Swing).a().a(task.trainSearch.findViewById(R.id.selectdatebtn));
                    task.trainSearch.dbHelper.showToast("Date Is mandatory For online search");
                    return;
                }
                // Month is zero-padded, day is not: pickedDay 7, pickedMonth 3 give "7-03";
                // pickedMonth 11 gives "7-11".
                if (task.trainSearch.pickedMonth <= 9) {
                    date = new StringBuilder(String.valueOf(task.trainSearch.pickedDay)).append("-0").append(task.trainSearch.pickedMonth).toString();
                } else {
                    date = new StringBuilder(String.valueOf(task.trainSearch.pickedDay)).append("-").append(task.trainSearch.pickedMonth).toString();
                }
                // The formatted date is shown once before the screen changes.
                task.trainSearch.dbHelper.showToast("Date : " + date);
                // Both texts matched station list entries above, so every entry needs a '-' for
                // this substring to succeed.
                String toCode = toStation.substring(0, toStation.indexOf('-')).trim();
                fromStation = fromStation.substring(0, fromStation.indexOf('-')).trim();
                task.trainSearch.loaded = false;
                Intent intent2 = new Intent(task.trainSearch, FunGuru_Activity_TrainListRes.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("toStation", toCode);
                intent2.putExtra("fromStation", fromStation);
                intent2.putExtra("weekday", task.trainSearch.weekday);
                intent2.putExtra("type", "online");
                intent2.putExtra("date", date);
                task.trainSearch.saveFields();
                task.trainSearch.startActivity(intent2);
            }
        }
    }
}
