/*
 * Submits the train search from the load task's field. Offline, the text must exactly match an
 * entry in the sorted trainNames, and the part before its first newline becomes the train number.
 * Online, the separate onlineTrainInput text is sent as typed. Either way
 * FunGuru_Activity_TrainFinal starts with a trainno extra.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

import java.util.Arrays;

final class SearchSubmitClickListener implements View.OnClickListener
{
    final SearchLoadTrainsTask        task;

    SearchSubmitClickListener(SearchLoadTrainsTask loadTask) {
        task = loadTask;
    }

    public final void onClick(View view) {
        boolean hasError = false;
        String tname = task.trainField.getText().toString();
        // binarySearch needs a sorted array, so the activity's shared array is sorted in place on
        // every click.
        Arrays.sort(task.activity.trainNames);
        if(!task.activity.isOnline)
        {
            if (Arrays.binarySearch(
                    task.activity.trainNames, tname) < 0)
            {
                hasError = true;
                // A miss clears the field and starts nothing.
                task.trainField.setText("");
            }
        }
        if (!hasError) {

            if(task.activity.isOnline)
            {
                Intent intent = new Intent(task.activity,
                        FunGuru_Activity_TrainFinal.class);
                // CLEAR_TOP finishes activities above an existing TrainFinal in the task instead
                // of stacking another.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("trainno",
                        task.activity.onlineTrainInput.getText().toString());
                task.activity.startActivity(intent);
            } else
            {
                // Each matching entry must contain a newline; for example "12345 \nName" gives
                // trainno "12345".
                String trainNo = tname.substring(0,
                        tname.indexOf('\n')).trim();

                Intent intent = new Intent(task.activity,
                        FunGuru_Activity_TrainFinal.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("trainno", trainNo);
                task.activity.startActivity(intent);
            }
        }
    }
}
