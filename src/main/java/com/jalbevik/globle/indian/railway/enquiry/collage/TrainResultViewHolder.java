/*
 * Groups the text views of one timetable result row together with their adapter; the constructor
 * sets only the adapter and leaves every view field null.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.TextView;

final class TrainResultViewHolder {
    final TrainResultAdapter parent;

    TrainResultViewHolder(TrainResultAdapter adapter) {
        parent = adapter;
    }

    TextView durationView;
    TextView haltView;
    TextView shareView;
    TextView arriveView;
    TextView reachView;
    TextView daysView;
    TextView numberView;
    TextView nameView;
    TextView typeView;
}
