/*
 * Checks two online lookups against the stubbed web API: a train by number, where the train screen
 * is filled from the API's route answer, and the trains arriving at a station within a chosen
 * number of hours. Each test switches its search screen to online mode and submits. It then starts
 * the next screen itself with the intent the form produced. The arrivals test fixes the stub
 * clock, so the set of trains due in the window is known.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import static com.jalbevik.globle.indian.railway.enquiry.collage.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import railwayapi.RailwayApiStub;

/** Train by number online and arrivals online. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTrainTest {

	@Rule
	public final TestRule webApi = webApi();

	@Test
	public void trainTheDatabaseLacksIsFilledFromTheRouteAnswer() {
		FunGuru_SearchTNameorNo search = start(FunGuru_SearchTNameorNo.class, null);
		search.findViewById(R.id.online).performClick();
		((TextView) search.findViewById(R.id.trainnamenoonline)).setText("12627");
		search.findViewById(R.id.searchtrainbtn1).performClick();
		Intent intent = next(search, FunGuru_Activity_TrainFinal.class);
		assertEquals("12627", intent.getStringExtra("trainno"));
		FunGuru_Activity_TrainFinal train = start(FunGuru_Activity_TrainFinal.class, intent);
		assertEquals("Karnataka Express", text(train, R.id.trainname1));
		// Run days from the route answer are lowercase, each followed by a space, and all seven
		// are listed.
		assertEquals("sun mon tue wed thu fri sat ", text(train, R.id.daystxt1));
		assertEquals("1A 2A 3A SL ", text(train, R.id.class1));
		TableLayout route = train.findViewById(R.id.dpl_tbl_lst);
		assertEquals(1 + 6, route.getChildCount()); // heading and six stops
		// Row 0 is the heading. The origin shows SOURCE as its arrival with halt 0, and the day
		// column counts days of the journey.
		assertEquals("Bengaluru City Jn - SBC|SOURCE|0|1", cells(route.getChildAt(1), R.id.StationName, R.id.Arrival, R.id.halt, R.id.day));
		assertEquals("Bhopal Jn - BPL|21:25|10|2", cells(route.getChildAt(2), R.id.StationName, R.id.Arrival, R.id.halt, R.id.day));
		// The last stop is reached on day 3, with halt 0.
		assertEquals("New Delhi - NDLS|08:40|0|3", cells(route.getChildAt(6), R.id.StationName, R.id.Arrival, R.id.halt, R.id.day));
	}

	@Test
	public void arrivalsListTheTrainsDueWithinTheHoursAndARowOpensItsTrain() {
		// 19:30 at Bhopal: 12627 at 21:25, 12723 at 21:40 and 12621 at 21:55 are due within 3 hours
		// (within 2, only 12627)
		RailwayApiStub.setNow(LocalDate.now().atTime(19, 30));
		FunGuru_Activity_PassingTrains form = start(FunGuru_Activity_PassingTrains.class, null);
		form.findViewById(R.id.onlinepnr).performClick();
		((TextView) form.findViewById(R.id.trainnameno1)).setText("Bhopal Jn - BPL");
		((Spinner) form.findViewById(R.id.conspinner)).setSelection(1); // 3 hours
		// idle lets the spinner's selection listener run, so the three-hour window is set before
		// Search is pressed.
		idle();
		form.findViewById(R.id.getalltrains).performClick();
		Intent intent = next(form, FunGuru_Activity_PassingTrainsFinal.class);
		FunGuru_Activity_PassingTrainsFinal arrivals = start(FunGuru_Activity_PassingTrainsFinal.class, intent);
		assertEquals("From : BPL", text(arrivals, R.id.tfrom));
		ListView rows = arrivals.findViewById(R.id.listViewSMS);
		// populateItems gives the ListView its child views under Robolectric.
		shadowOf(rows).populateItems();
		assertEquals(3, rows.getAdapter().getCount());
		int[] ids = { R.id.status, R.id.station, R.id.scharr, R.id.schdep };
		// Rows come in order of scheduled arrival, with the columns number, name, arrival and
		// departure, and each departure ten minutes after its arrival.
		assertEquals("12627|Karnataka Express|21:25|21:35", cells(rows.getChildAt(0), ids));
		assertEquals("12723|Telangana Express|21:40|21:50", cells(rows.getChildAt(1), ids));
		assertEquals("12621|Tamil Nadu Express|21:55|22:05", cells(rows.getChildAt(2), ids));

		// performItemClick with the row view, position and id calls the list's item click
		// listener, which opens that row's train.
		rows.performItemClick(rows.getChildAt(1), 1, rows.getAdapter().getItemId(1));
		Intent open = next(arrivals, FunGuru_Activity_TrainFinal.class);
		assertEquals("12723", open.getStringExtra("trainno"));
		assertEquals("Telangana Express", text(start(FunGuru_Activity_TrainFinal.class, open), R.id.trainname1));
	}
}
