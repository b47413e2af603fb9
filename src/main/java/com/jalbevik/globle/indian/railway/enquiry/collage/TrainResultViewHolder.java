package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.TextView;

/**
 * Holds the text views of one inflated train row so they are found only once per row view.
 */
final class TrainResultViewHolder {
    final TrainResultAdapter parent;

    /**
     * Fields stay null until whoever inflates the row assigns them.
     */
    TrainResultViewHolder(TrainResultAdapter adapter) {
        parent = adapter;
    }

    TextView nameView;
    TextView messageView;
    TextView smsSenderView;
    TextView arriveView;
    TextView reachView;
    TextView daysView;
    TextView statusView;
    TextView timeView;
    TextView extraView;
}
