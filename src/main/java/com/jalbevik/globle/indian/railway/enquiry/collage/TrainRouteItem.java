/*
 * Plain holder for one train's number, name, arrival, departure and run-days text, plus its owning
 * list activity.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

public final class TrainRouteItem {
	public String departure;
	public String runDays;
	public String number;
	public String arrival;
	public String name;
	final FunGuru_Activity_TrainListRes owner;

	public TrainRouteItem(
			final FunGuru_Activity_TrainListRes owner) {
		this.owner = owner;
	}
}
