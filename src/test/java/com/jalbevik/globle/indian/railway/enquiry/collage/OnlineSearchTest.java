/*
 * Exercises train search between stations and the option dialog of a result row, against a stubbed
 * web API whose clock is set to today at 10:00 before each test, and which some tests move again.
 * The search helper fills the search form, switches it to online mode and picks a date only when
 * one is given, then starts the result list with the intent the form produced. The option helper
 * taps a row and one entry of the dialog that row shows. Dates are built from LocalDate.now(), and
 * on pushes them at least a week ahead. Expected extras use the same date patterns the screens
 * use, so the assertions hold on any day the tests run.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import static com.jalbevik.globle.indian.railway.enquiry.collage.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.net.ServerSocket;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import railwayapi.RailwayApiStub;

/** Trains between stations online, and the four options of a result row, online or offline. */
@RunWith(RobolectricTestRunner.class)
public class OnlineSearchTest {
	/**
	 * Stations are written as name - code, the form the search fields are filled with.
	 */
	static final String DELHI = "New Delhi - NDLS", MUMBAI = "Mumbai Central - BCT", BHOPAL = "Bhopal Jn - BPL";
	/**
	 * Each day is followed by a space, so the run-days text of a daily train ends with one, and a
	 * day the train does not run shows as ---.
	 */
	static final String DAILY = "Mon Tue Wed Thu Fri Sat Sun ";
	/**
	 * JUnit builds a new instance for each test, so each test reads the date on which it runs.
	 */
	final LocalDate today = LocalDate.now();

	@Rule
	public final TestRule webApi = webApi();

	@Before
	public void setUp() {
		RailwayApiStub.setNow(today.atTime(10, 0));
	}

	@Test
	public void onlineSearchListsTheApiTrainsWithTimesAndRunDays() {
		// 12910 runs Mon/Wed/Sat only, so on a Tuesday only the two daily trains come back
		FunGuru_Activity_TrainListRes list = search(DELHI, MUMBAI, on(DayOfWeek.TUESDAY));
		ListView rows = list.findViewById(R.id.listViewSMS);
		// On a Tuesday only the two daily trains are listed.
		assertEquals(2, rows.getAdapter().getCount());
		// Rows are asserted by position, so the order of the API's answer is part of what is
		// checked.
		assertRow(row(list, 0), "12952", "New Delhi Mumbai Rajdhani", "16:55", "08:35");
		assertRow(row(list, 1), "12904", "Golden Temple Mail", "07:20", "04:55");
		assertEquals("Rundays from NDLS\n" + DAILY, ((TextView) row(list, 1).findViewById(R.id.daystxt)).getText().toString());
		// 12263 leaves Pune Tue/Fri and reaches Kota on its day 2, so it leaves Kota Wed/Sat
		list = search("Kota Jn - KOTA", DELHI, on(DayOfWeek.WEDNESDAY));
		assertRow(row(list, 1), "12263", "Pune New Delhi Duronto", "04:00", "09:55");
		assertEquals("Rundays from KOTA\n--- --- Wed --- --- Sat --- ", ((TextView) row(list, 1).findViewById(R.id.daystxt)).getText().toString());
	}

	@Test
	public void onlineSearchNeedsADate() {
		ShadowChoreographer.setPaused(true); // frames only as the clock moves, so the shake can be seen
		FunGuru_Activity_TrainSearch form = start(FunGuru_Activity_TrainSearch.class, null);
		fillStations(form, DELHI, MUMBAI);
		// Online mode is switched on, but no date is picked before Search is pressed.
		form.findViewById(R.id.onlinepnr).performClick();
		form.findViewById(R.id.searchtrainbtn).performClick();
		// The refusal shows a toast, shakes the date button and starts no screen.
		assertEquals("Date Is mandatory For online search", ShadowToast.getTextOfLatestToast());
		View dateButton = form.findViewById(R.id.selectdatebtn);
		assertEquals(Collections.singletonList(dateButton), shaking(dateButton));
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	@Test
	public void noTrainsAndNoAnswerGiveTheirDialogs() throws Exception {
		// The list screen is started directly with a built intent, skipping the form, for a pair
		// of stations the stub has no trains for.
		FunGuru_Activity_TrainListRes none = start(FunGuru_Activity_TrainListRes.class, listIntent("Ahmedabad Jn", "Howrah Jn"));
		assertEquals("No Trains Found...", lastAlertMessage());
		((AlertDialog) lastDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The dialog's positive button finishes the list screen.
		assertTrue(none.isFinishing());

		// The closed socket leaves a port nobody listens on by the time the list screen asks.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort())); // nobody answers
		}
		start(FunGuru_Activity_TrainListRes.class, listIntent("New Delhi", "Mumbai Central"));
		// This message differs in case and punctuation from the PNR screen's, so each screen's
		// text is asserted exactly.
		assertEquals("Please Try Again Later", lastAlertMessage());
	}

	@Test
	public void routeOptionOfAnOnlineRowOpensTheTrain() {
		// on a Monday 12910 (Mon/Wed/Sat) runs too
		FunGuru_Activity_TrainListRes list = search(DELHI, MUMBAI, on(DayOfWeek.MONDAY));
		// Row 2 is 12910, third in the list on a Monday, and the dialog title is checked for its
		// text, its visibility and its white colour.
		TextView title = option(list, 2, R.id.route).findViewById(android.R.id.title);
		assertEquals("Select one option", title.getText().toString());
		assertEquals(View.VISIBLE, title.getVisibility());
		assertEquals(list.getResources().getColor(R.color.md_white_1000), title.getCurrentTextColor());
		// The route entry opens the train screen with the row's train number.
		Intent intent = next(list, FunGuru_Activity_TrainFinal.class);
		assertEquals("12910", intent.getStringExtra("trainno"));
		FunGuru_Activity_TrainFinal train = start(FunGuru_Activity_TrainFinal.class, intent);
		assertEquals("Mumbai Garib Rath Express", text(train, R.id.trainname1));
		// The train screen counts run days from NDLS, the station searched from.
		assertEquals("Rundays from NDLS\nMon --- Wed --- --- Sat --- ", text(train, R.id.daystxt1));
	}

	@Test
	public void liveStatusOptionShiftsThePickedDateBackToTheTrainStart() {
		// 12621 is at Bhopal on its second day: the journey on the 1st of January started on the 31st of December
		LocalDate journey = LocalDate.of(today.getYear() + 1, 1, 1), startDay = journey.minusDays(1);
		// This overrides the clock set in setUp, putting the stub on the evening of the journey.
		RailwayApiStub.setNow(journey.atTime(18, 0));
		// With no date this is an offline search, and the date is picked later inside the live
		// status option.
		FunGuru_Activity_TrainListRes list = search(BHOPAL, DELHI, null);
		option(list, 0, R.id.LiveStatus);
		pickDate(journey);
		Intent intent = next(list, FunGuru_Activity_LiveStatus_detail.class);
		assertEquals("12621", intent.getStringExtra("trainno"));
		// The intent carries the start day, not the picked day, as yyyyMMdd.
		assertEquals(ymd(startDay), intent.getStringExtra("date"));
		FunGuru_Activity_LiveStatus_detail live = start(FunGuru_Activity_LiveStatus_detail.class, intent);
		assertEquals("Starting Date : " + ymd(startDay), text(live, R.id.trainDate));
		// The time inside the position text is left open, and only the stations around it are
		// fixed.
		assertTrue(text(live, R.id.Details), text(live, R.id.Details)
				.matches("Position : Train departed from Nagpur Jn at .*, next stop Bhopal Jn"));
		// The live status list has six rows.
		assertEquals(6, ((ListView) live.findViewById(R.id.listView112)).getAdapter().getCount());
	}

	@Test
	public void trainScreenLiveStatusShiftsByTheRowStationsDayOrCountsFromTheOrigin() throws Exception {
		// 12301 reaches Kanpur Central on its day 2: from that row, the picked day goes back one
		LocalDate day = today.plusDays(20);
		// An offline search, in which row 0 is 12301.
		FunGuru_Activity_TrainListRes list = search("Kanpur Central - CNB", DELHI, null);
		option(list, 0, R.id.route);
		Intent toTrain = next(list, FunGuru_Activity_TrainFinal.class);
		assertEquals("12301", toTrain.getStringExtra("trainno"));
		// From the Kanpur Central row, a day picked 20 days ahead is sent as day 19.
		assertEquals(ymd(day.minusDays(1)), trainLiveStatus(toTrain, day));
		LocalDate newYear = LocalDate.of(today.getYear() + 1, 1, 1);
		assertEquals(ymd(newYear.minusDays(1)), trainLiveStatus(toTrain, newYear)); // across a year
		// Opened by name, 12723 counts from its origin, Secunderabad Jn on day 1: no shift
		FunGuru_SearchTNameorNo byName = start(FunGuru_SearchTNameorNo.class, null);
		// Opened by name, with 12723 chosen in the name field, the train screen has no row
		// station, so no shift applies.
		pick(byName.findViewById(R.id.trainnameno1), "Telangana", "12723 \n Telangana Express");
		byName.findViewById(R.id.searchtrainbtn1).performClick();
		assertEquals(ymd(day), trainLiveStatus(next(byName, FunGuru_Activity_TrainFinal.class), day));
	}

	@Test
	public void fareOptionOpensTheFaresForThePickedQuotaAndAge() {
		FunGuru_Activity_TrainListRes list = search(DELHI, MUMBAI, on(DayOfWeek.TUESDAY));
		// The returned dialog is the one in which the quota and age spinners are then set.
		Dialog form = option(list, 0, R.id.fare);
		LocalDate day = on(DayOfWeek.TUESDAY);
		pickDate(day);
		choose(form, R.id.conspinner, 7); // CK - Tatkal Quota
		choose(form, R.id.edit_age, 1); // 5 - Child (5 to 11)
		form.findViewById(R.id.getseatavailibility).performClick();
		Intent intent = next(list, FunGuru_Activity_Fare_detail.class);
		// The fare date has no leading zero on the day but keeps one on the month, so the 5th of
		// March gives 5-03 and then the year. The age extra carries 5, not the spinner position.
		assertEquals("12952 NDLS BCT CK 5 " + day.getDayOfMonth() + day.format(DateTimeFormatter.ofPattern("-MM-yyyy")),
				extras(intent, "trainno", "src", "dest", "quota", "age", "date"));
		FunGuru_Activity_Fare_detail fare = start(FunGuru_Activity_Fare_detail.class, intent);
		assertEquals("Quota : Tatkal Quota", text(fare, R.id.quota));
		assertEquals("Train : New Delhi Mumbai Rajdhani", text(fare, R.id.trainname12));
		// (base + per km * 1384 km) * 0.5 child * 1.3 Tatkal * 1.3 Rajdhani
		assertEquals("1A First AC Rs.4421|2A AC 2 Tier Rs.2583|3A AC 3 Tier Rs.1856|", table(fare));
	}

	@Test
	public void seatOptionOpensTheAvailabilityForThePickedQuotaAndClass() {
		// Twenty days ahead keeps the day in the future, and the same day is used both for the
		// search and in the dialog.
		LocalDate day = today.plusDays(20);
		FunGuru_Activity_TrainListRes list = search(BHOPAL, DELHI, day);
		Dialog form = option(list, 0, R.id.seat);
		pickDate(day);
		choose(form, R.id.conspinner, 7); // CK - Tatkal Quota
		// For seats the second spinner holds the train's classes, so position 2 gives SL, which
		// travels under the key age.
		choose(form, R.id.edit_age, 2); // 12621's classes: 2A 3A SL
		form.findViewById(R.id.getseatavailibility).performClick();
		Intent intent = next(list, FunGuru_Activity_SeatAvailability_detail.class);
		// Seat availability sends a two-digit day and month, unlike the fare option.
		assertEquals("12621 BPL NDLS CK SL " + day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
				extras(intent, "trainno", "src", "dest", "quota", "age", "date"));
		FunGuru_Activity_SeatAvailability_detail seats = start(FunGuru_Activity_SeatAvailability_detail.class, intent);
		assertEquals("Tamil Nadu Express", text(seats, R.id.trainname1));
		assertEquals("Class : Sleeper Class", text(seats, R.id.Class12));
		assertEquals("Quota : Tatkal Quota", text(seats, R.id.quota));
		String rows = table(seats);
		DateTimeFormatter dmy = DateTimeFormatter.ofPattern("d-M-yyyy");
		// Six rows, one per day from the picked day, with dates written d-M-yyyy. The first row
		// shows AVAILABLE or CKWL with a count, and the other five only need a leading digit.
		assertTrue(rows, rows.matches("1 " + day.format(dmy) + " (AVAILABLE|CKWL) \\d+\\|(\\d .*\\|){5}"));
		// The sixth row is five days after the picked day.
		assertTrue(rows, rows.contains("6 " + day.plusDays(5).format(dmy) + " "));
	}

	// ---- steps of the flow -------------------------------------------------------------------

	/** The search form filled and submitted (online with a date, offline without), and the list it opens. */
	private static FunGuru_Activity_TrainListRes search(String from, String to, LocalDate date) {
		FunGuru_Activity_TrainSearch form = start(FunGuru_Activity_TrainSearch.class, null);
		fillStations(form, from, to);
		if (date != null) {
			form.findViewById(R.id.onlinepnr).performClick();
			form.findViewById(R.id.selectdatebtn).performClick();
			pickDate(date);
		}
		form.findViewById(R.id.searchtrainbtn).performClick();
		// The list is started with the intent the form itself started, so the extras under test
		// are the form's own.
		return start(FunGuru_Activity_TrainListRes.class, next(form, FunGuru_Activity_TrainListRes.class));
	}

	/** The train screen's Live Status button with the date picked; the start date it sends. */
	private static String trainLiveStatus(Intent toTrain, LocalDate date) {
		// A fresh train screen is started on each call, so one intent can be reused for several
		// picked dates.
		FunGuru_Activity_TrainFinal train = start(FunGuru_Activity_TrainFinal.class, toTrain);
		train.findViewById(R.id.live).performClick();
		pickDate(date);
		return next(train, FunGuru_Activity_LiveStatus_detail.class).getStringExtra("date");
	}

	private static void fillStations(FunGuru_Activity_TrainSearch form, String from, String to) {
		((TextView) form.findViewById(R.id.fromstationtxt)).setText(from);
		((TextView) form.findViewById(R.id.tostationtxt)).setText(to);
	}

	/** Taps a result row and then one entry of its option dialog; returns that dialog. */
	private static Dialog option(FunGuru_Activity_TrainListRes list, int row, int entry) {
		row(list, row).performClick();
		// idle after the row tap lets its dialog appear before lastDialog reads it, and after the
		// entry tap it lets what that entry opens settle.
		idle();
		Dialog options = lastDialog();
		options.findViewById(entry).performClick();
		idle();
		return options;
	}

	private static View row(FunGuru_Activity_TrainListRes list, int i) {
		ListView rows = list.findViewById(R.id.listViewSMS);
		// Robolectric does no layout, so populateItems is needed for the ListView to have child
		// views. Without it, getChildAt returns null.
		shadowOf(rows).populateItems();
		return rows.getChildAt(i);
	}

	private static void choose(Dialog form, int spinner, int position) {
		((Spinner) form.findViewById(spinner)).setSelection(position);
		// AdapterView reports a selection change after setSelection returns, not inside it, so
		// idle lets the listener run before the next step.
		idle();
	}

	private static Intent listIntent(String from, String to) {
		// Carries the same extras the form sends, with weekday and date given as plain strings.
		return new Intent().putExtra("fromStation", from).putExtra("toStation", to).putExtra("weekday", "n")
				.putExtra("type", "online").putExtra("date", "1-01");
	}

	// ---- reading the screen ------------------------------------------------------------------

	private static void assertRow(View row, String number, String name, String departs, String arrives) {
		// Number, name, departure and arrival are compared as one joined string, so a failure
		// shows all four.
		assertEquals(number + "|" + name + "|" + departs + "|" + arrives,
				cells(row, R.id.textViewSMSSender, R.id.textViewMessageBody, R.id.Arrivetxt, R.id.Reachtxt));
	}

	private static String extras(Intent intent, String... keys) {
		StringBuilder s = new StringBuilder();
		// Values are joined by single spaces, and an extra that is not set shows as null.
		for (String k : keys)
			s.append(s.length() > 0 ? " " : "").append(intent.getStringExtra(k));
		return s.toString();
	}

	private static String ymd(LocalDate d) {
		// Gives yyyyMMdd, the format the live status intent carries.
		return d.format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	/** That weekday, at least a week ahead. */
	private LocalDate on(DayOfWeek weekday) {
		// Starts a week out and steps forward to the weekday, so the result is 7 to 13 days ahead.
		// On a Tuesday, on(TUESDAY) is 7 days away and on(MONDAY) is 13.
		LocalDate d = today.plusDays(7);
		while (d.getDayOfWeek() != weekday)
			d = d.plusDays(1);
		return d;
	}
}
