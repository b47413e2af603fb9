package com.jalbevik.globle.indian.railway.enquiry.collage;

/**
 * Plain holder whose public fields stay null until the caller sets them.
 */
public final class TrainRouteItem {
	public String name;
	public String code;
	public String status;
	public String time;
	public String days;
	final FunGuru_Activity_TrainListRes owner;

	public TrainRouteItem(
			final FunGuru_Activity_TrainListRes owner) {
		this.owner = owner;
	}
}
