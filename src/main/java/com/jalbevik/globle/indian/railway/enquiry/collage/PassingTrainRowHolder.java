/*
 * Holds the six text views of one passing-train row, together with the PassingTrainsAdapter it was
 * created for.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.TextView;

final class PassingTrainRowHolder {
    final PassingTrainsAdapter adapter;
    TextView timeView;
    TextView arrivalView;
    TextView reachView;
    TextView daysView;
    TextView nameView;
    TextView numberView;

    PassingTrainRowHolder(PassingTrainsAdapter passingtrainsadapter) {
        adapter = passingtrainsadapter;
    }
}
