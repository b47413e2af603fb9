package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.TextView;

final class PassingTrainRowHolder {
    final PassingTrainsAdapter adapter;
    TextView actualArrivalView;
    TextView actualDepartureView;
    TextView scheduledArrivalView;
    TextView scheduledDepartureView;
    TextView statusView;
    TextView stationView;

    PassingTrainRowHolder(PassingTrainsAdapter passingtrainsadapter) {
        adapter = passingtrainsadapter;
    }
}
