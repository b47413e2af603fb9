package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.TextView;

/**
 * Only the adapter is set on construction. The views stay null until they are assigned from
 * outside.
 */
final class TrainRowHolder {
	
	final OnlineTrainResultAdapter adapter;
	TextView shareView;
	TextView statusView;
	TextView ownerView;
	TextView daysView;
	TextView codeView;
	TextView timeView;
	TextView numberView;
	TextView nameView;
	TextView arriveView;
	TextView reachView;
	TrainRowHolder(OnlineTrainResultAdapter adapter){
		this.adapter=adapter;
	}

}
