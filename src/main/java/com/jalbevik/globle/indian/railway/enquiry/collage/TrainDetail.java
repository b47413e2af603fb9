/*
 * Mutable record with package-private fields and no behaviour; callers fill and read the fields
 * directly.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

/**
 * One train row from the schedule database. Fields the query does not fill stay null or 0.
 */
public class TrainDetail {
	int id;
	String trainNumber;
	String trainName;
	String trainType;
	String sourceArrival;
	String destinationArrival;
	int sourceDay;
	int destinationDay;
	String duration;
	/**
	 * Shown as text such as " Sun  -  Tue  -  Thu  -  - ", with a dash for each day not run.
	 */
	String runningDays;
	int halt;
	String stationName;
	String stationCode;
	int sunday;
	int monday;
	int tuesday;
	int wednesday;
	int thursday;
	int friday;
	int saturday;
}
