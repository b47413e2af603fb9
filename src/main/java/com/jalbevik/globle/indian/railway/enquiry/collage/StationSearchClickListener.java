/*
 * On a click, checks the station field against activity.stationNames and then opens
 * FunGuru_Activity_PassingTrainsFinal. It passes the station and tab chosen by connectionState; in
 * online mode it also passes the hours spinner's choice.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;

final class StationSearchClickListener implements View.OnClickListener {
    final LoadStationsTask task;

    StationSearchClickListener(LoadStationsTask stationsTask) {
        this.task = stationsTask;
    }

    public final void onClick(View v) {
        boolean flag = false;
        String name = this.task.stationField.getText().toString();
        // Sorts the shared array in place, as binarySearch requires; StationValidator sorts the
        // same array.
        Arrays.sort(this.task.activity.stationNames);
        // Only an exact, case-sensitive match passes; otherwise only the hint changes and nothing
        // starts.
        if (Arrays.binarySearch(this.task.activity.stationNames, name) < 0) {
            flag = true;
            this.task.stationField.setHint("Invalid Station/Code");
        }
        if (!flag) {
            // Matching entries must contain '-'. Offline uses the trimmed text before the first
            // '-'; for example, "AB - Cde" gives "AB".
            String stationCode = name.substring(0, name.indexOf('-')).trim();
            if (this.task.activity.connectionState.equals("offline")) {
                Intent i = new Intent(this.task.activity, FunGuru_Activity_PassingTrainsFinal.class);
                i.setFlags(i.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("fromStation", stationCode);
                i.putExtra("tab", "offline");
                this.task.activity.startActivity(i);
                return;
            }
            // Online takes the text from the first '-', drops every '-', and trims, so "AB - Cde"
            // gives "Cde".
            String lastPart = name.substring(name.indexOf('-'), name.length());
            Intent i = new Intent(this.task.activity, FunGuru_Activity_PassingTrainsFinal.class);
            i.setFlags(i.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("fromStation", lastPart.replace("-", "").trim());
            i.putExtra("tab", "online");
            // The hours choice is sent only with the online tab.
            i.putExtra("hours", this.task.activity.hoursSpinner.getSelectedItem().toString());
            this.task.activity.startActivity(i);
        }
    }
}
