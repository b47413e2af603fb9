/*
 * Orders TrainDetail objects by trainName, ignoring case, for OfflineSearchTask's sort; any other
 * element type throws ClassCastException in compare.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import java.util.Comparator;

/**
 * Used to sort the search results
 */
final class TrainNameComparator implements Comparator {
	final OfflineSearchTask task;

	TrainNameComparator(OfflineSearchTask task) {
		this.task = task;
	}

	@Override
	public int compare(Object arg0, Object arg1) {
		TrainDetail obj1 = (TrainDetail) arg0;
		TrainDetail obj2 = (TrainDetail) arg1;
		return obj1.trainName.compareToIgnoreCase(obj2.trainName);
	}

}
