/*
 * Opens the train detail screen for a tapped arrivals row. The train number comes from the row's
 * R.id.status view, which the SimpleAdapter in ArrivalsFetchTask fills with the "number" field.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class ArrivalTrainClickListener implements AdapterView.OnItemClickListener {
    final ArrivalsFetchTask task;

    ArrivalTrainClickListener(ArrivalsFetchTask arrivalsfetchtask) {
        task = arrivalsfetchtask;
    }

    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // The position and id arguments go unused, so the number comes only from the row's
        // on-screen text.
        String s = ((TextView) view.findViewById(R.id.status)).getText().toString();
        Intent intent = new Intent(task.activity, FunGuru_Activity_TrainFinal.class);
        intent.putExtra("trainno", s);
        task.activity.startActivity(intent);
    }
}
