/*
 * Tests the three online forms for seat availability, fare and live status. Each form is filled
 * in, checked for rejected input, submitted and followed into its detail screen. Answers come
 * through the webApi rule, and RailwayApiStub.setNow fixes the time those answers are based on.
 * The helpers at the end drive the forms and read spinners, tables, route rows and shared text.
 * Dialog and toast checks read the latest dialog or toast, so each check must follow the step that
 * shows it.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import static com.jalbevik.globle.indian.railway.enquiry.collage.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.net.ServerSocket;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import railwayapi.RailwayApiStub;

/** Seat availability, fare and live status, each from its form to its detail. */
@RunWith(RobolectricTestRunner.class)
public class OnlineFormsTest {
	/**
	 * Suggestion texts as the train fields show them: the number, a space, a line break, a space,
	 * then the name.
	 */
	static final String RAJDHANI = "12952 \n New Delhi Mumbai Rajdhani", TAMIL_NADU = "12622 \n Tamil Nadu Express";
	static final int BZA = 4; // 12622's fifth stop, reached on its third day

	@Rule
	public final TestRule webApi = webApi();

	@Test
	public void seatAvailabilityShowsTheDatedRowsAndPagesThroughThem() throws Exception {
		// A fixed clock makes the dated availability rows reproducible.
		RailwayApiStub.setNow(LocalDateTime.of(2026, 3, 10, 9, 0));
		FunGuru_Activity_SeatAvailibility form = start(FunGuru_Activity_SeatAvailibility.class, null);
		pick(form.trainNumberInput, "12952", RAJDHANI);
		Spinner classes = form.findViewById(R.id.classspinner);
		// The classes offered are 12952's own classes.
		assertEquals("1A|2A|3A", items(classes));
		assertEquals(27, form.fromStation.getAdapter().getCount()); // every station, for both fields
		assertSame(form.fromStation.getAdapter(), form.toStation.getAdapter());
		// Index 2 is 3A, shown as AC 3 Tier on the detail screen.
		select(classes, 2);
		fill(form, "New Delhi - NDLS", "Mumbai Central - BCT", LocalDate.of(2026, 3, 20));
		form.findViewById(R.id.getseatavailibility).performClick();
		Intent asked = next(form, FunGuru_Activity_SeatAvailability_detail.class);

		FunGuru_Activity_SeatAvailability_detail detail = start(FunGuru_Activity_SeatAvailability_detail.class, asked);
		assertEquals("New Delhi Mumbai Rajdhani|Class : AC 3 Tier|Quota : General Quota",
				texts(detail, R.id.trainname1, R.id.Class12, R.id.quota));
		// Six rows starting on the journey date, 20 to 25 March.
		assertEquals("1 20-3-2026 GNWL 31|2 21-3-2026 GNWL 3|3 22-3-2026 AVAILABLE 2|4 23-3-2026 AVAILABLE 51"
				+ "|5 24-3-2026 AVAILABLE 77|6 25-3-2026 AVAILABLE 80|", table(detail));
		click(detail, R.id.smspnr); // next dates
		// The next page starts at the last date already shown, 25 March, so that date appears on
		// both pages.
		assertEquals("1 25-3-2026 AVAILABLE 80|2 26-3-2026 AVAILABLE 61|3 27-3-2026 GNWL 1|4 28-3-2026 AVAILABLE 25"
				+ "|5 29-3-2026 AVAILABLE 29|6 30-3-2026 AVAILABLE 74|", table(detail));
		click(detail, R.id.onlinepnr); // previous dates
		assertTrue(table(detail), table(detail).startsWith("1 20-3-2026 GNWL 31|"));
		click(detail, R.id.onlinepnr);
		// Going back from the first page shows a toast and finishes the screen.
		assertEquals("Cannot go Backwards.", ShadowToast.getTextOfLatestToast());
		assertTrue(detail.isFinishing());
	}

	@Test
	public void fareDetailShowsOneRowPerClassAndShares() throws Exception {
		FunGuru_Activity_Fare form = start(FunGuru_Activity_Fare.class, null);
		pick(form.trainNumberField, "12952", RAJDHANI);
		select(form.findViewById(R.id.conspinner), 7); // CK - Tatkal Quota
		select(form.findViewById(R.id.edit_age), 3); // 60 - Senior Male
		fill(form, "Kota Jn - KOTA", "Vadodara Jn - BRC", LocalDate.of(2026, 3, 20));
		form.findViewById(R.id.getseatavailibility).performClick();

		// 527 km at the class rates, for a Rajdhani (x1.3), Tatkal (x1.3) and a senior man (x0.6)
		FunGuru_Activity_Fare_detail detail = start(FunGuru_Activity_Fare_detail.class, next(form, FunGuru_Activity_Fare_detail.class));
		assertEquals("Quota : Tatkal Quota|Train : New Delhi Mumbai Rajdhani", texts(detail, R.id.quota, R.id.trainname12));
		// One row per class of the train, in the same class order as the spinner.
		assertEquals("1A First AC Rs.2177|2A AC 2 Tier Rs.1274|3A AC 3 Tier Rs.923|", table(detail));
		// The menu item shares the table through a chooser.
		shadowOf(detail).clickMenuItem(R.id.action_settings);
		assertTrue(shared(detail), shared(detail).startsWith("Train : New Delhi Mumbai Rajdhani\n\n\n"
				+ "1A First AC Rs.2177\n2A AC 2 Tier Rs.1274\n3A AC 3 Tier Rs.923\n"));
	}

	@Test
	public void liveStatusShowsPositionAndRouteAndMovesBySixDays() throws Exception {
		// With the clock at 14 March, the run that started on the 13th is under way.
		RailwayApiStub.setNow(LocalDateTime.of(2026, 3, 14, 10, 0));
		FunGuru_Activity_LiveStatus form = liveForm(TAMIL_NADU);
		// The stop spinner lists 12622's stops in route order, so index 4 is Vijayawada.
		assertEquals("New Delhi - NDLS|Agra Cantt - AGC|Bhopal Jn - BPL|Nagpur Jn - NGP|Vijayawada Jn - BZA|Chennai Central - MAS",
				items(form.findViewById(R.id.FromSation)));
		// Reaching BZA on its day 3, 1 Jan 2027, means the train started two days earlier, on 30
		// Dec 2026, so the subtraction crosses the year.
		assertEquals("20261230", liveStatus(form, BZA, LocalDate.of(2027, 1, 1)).getStringExtra("date")); // across a year
		Intent asked = liveStatus(form, BZA, LocalDate.of(2026, 3, 15)); // at BZA on day 3: started on the 13th
		// The date is sent as yyyyMMdd, together with the train number.
		assertEquals("12622 20260313", asked.getStringExtra("trainno") + " " + asked.getStringExtra("date"));

		FunGuru_Activity_LiveStatus_detail detail = start(FunGuru_Activity_LiveStatus_detail.class, asked);
		assertEquals("Starting Date : 20260313|Position : Train departed from Bhopal Jn at 08:23, 8 min late, next stop Nagpur Jn",
				texts(detail, R.id.trainDate, R.id.Details));
		ListView route = detail.findViewById(R.id.listView112);
		assertEquals(6, route.getAdapter().getCount());
		// Bhopal, scheduled to arrive 08:10 and leave 08:15, actually arrived 08:18 and left
		// 08:23, 8 minutes late both times.
		assertEquals("Bhopal Jn (BPL)|Departed, 8 min late|08:10|08:18|08:15|08:23", row(route, 2));
		// The destination has no departure, so both departure cells read "Destination"; 07:15 plus
		// 20 minutes gives 07:35.
		assertEquals("Chennai Central (MAS)|Expected, 20 min late|07:15|07:35|Destination|Destination", row(route, 5));

		assertEquals("6 Days Back|6 Days Ahead", texts(detail, R.id.onlinepnr, R.id.smspnr));
		click(detail, R.id.smspnr); // six days on
		// 13 + 6 is 19 March, which is still after the 14 March clock, so that run has not
		// started. After paging, the date shows as dd-MM-yyyy.
		assertEquals("Starting Date : 19-03-2026|Position : Train is yet to start from New Delhi, departure 22:30",
				texts(detail, R.id.trainDate, R.id.Details));
		assertEquals("Agra Cantt (AGC)|Expected, 3 min late|01:25|01:28|01:30|01:33", row(route, 1));
		click(detail, R.id.onlinepnr); // six days back
		// Six days back from the 19th is the 13th again, still shown as dd-MM-yyyy.
		assertEquals("Starting Date : 13-03-2026", text(detail, R.id.trainDate));
		assertEquals("Bhopal Jn (BPL)|Departed, 8 min late|08:10|08:18|08:15|08:23", row(route, 2));

		shadowOf(detail).clickMenuItem(R.id.action_settings);
		// The shared text begins with the train number and the running position.
		assertTrue(shared(detail), shared(detail).startsWith("Live Status\nTrain :12622\n Running Position : Train departed"));
	}

	@Test
	public void missingFieldsShakeAndNothingStarts() throws Exception {
		ShadowChoreographer.setPaused(true); // frames only as the clock moves, so the shake can be seen
		FunGuru_Activity_SeatAvailibility seat = start(FunGuru_Activity_SeatAvailibility.class, null);
		// Only from is filled, so train, date and to must shake.
		seat.fromStation.setText("New Delhi - NDLS");
		seat.findViewById(R.id.getseatavailibility).performClick();
		assertEquals(Arrays.asList(seat.trainNumberInput, seat.selectDateButton, seat.toStation),
				shaking(seat.trainNumberInput, seat.selectDateButton, seat.fromStation, seat.toStation));
		// The empty train field now holds "invalid Train" from its check on submit.
		assertEquals("invalid Train", seat.trainNumberInput.getText().toString());
		assertNull(shadowOf(seat).getNextStartedActivity());

		FunGuru_Activity_Fare fare = start(FunGuru_Activity_Fare.class, null);
		pick(fare.trainNumberField, "12002", "12002 \n Bhopal Shatabdi"); // the first entry once sorted
		fare.findViewById(R.id.getseatavailibility).performClick();
		// With a valid train, only the date and both stations shake.
		assertEquals(Arrays.asList(fare.dateButton, fare.fromStation, fare.toStation),
				shaking(fare.trainNumberField, fare.dateButton, fare.fromStation, fare.toStation));
		assertNull(shadowOf(fare).getNextStartedActivity());

		FunGuru_Activity_LiveStatus live = start(FunGuru_Activity_LiveStatus.class, null);
		live.findViewById(R.id.livestatusbtn).performClick();
		// The live form has just a train and a date to check.
		assertEquals(Arrays.asList(live.trainNumberField, live.dateButton), shaking(live.trainNumberField, live.dateButton));
		assertNull(shadowOf(live).getNextStartedActivity());
	}

	@Test
	public void wrongEntriesAndNoAnswerGiveTheirDialogs() throws Exception {
		// 10 March 2026 is a Tuesday, and 12910 starts on Mondays, Wednesdays and Saturdays only
		Intent live = liveStatus(liveForm("12910 \n Mumbai Garib Rath Express"), 0, LocalDate.of(2026, 3, 10));
		// closesOnOk presses OK on the dialog and checks that the detail screen finishes.
		closesOnOk(start(FunGuru_Activity_LiveStatus_detail.class, live));
		assertEquals("Please Check Entered Data.\nTrain 12910 does not start on 10-3-2026", lastAlertMessage());

		// Howrah is not on 12952
		FunGuru_Activity_SeatAvailibility seatForm = start(FunGuru_Activity_SeatAvailibility.class, null);
		pick(seatForm.trainNumberInput, "12952", RAJDHANI);
		fill(seatForm, "Howrah Jn - HWH", "Mumbai Central - BCT", LocalDate.of(2026, 3, 20));
		seatForm.findViewById(R.id.getseatavailibility).performClick();
		Intent seat = next(seatForm, FunGuru_Activity_SeatAvailability_detail.class);
		closesOnOk(start(FunGuru_Activity_SeatAvailability_detail.class, seat));
		assertEquals("Please Check Entered Data.", lastAlertMessage());
		FunGuru_Activity_Fare fareForm = start(FunGuru_Activity_Fare.class, null);
		pick(fareForm.trainNumberField, "12952", RAJDHANI);
		fill(fareForm, "Howrah Jn - HWH", "Mumbai Central - BCT", LocalDate.of(2026, 3, 20));
		fareForm.findViewById(R.id.getseatavailibility).performClick();
		Intent fare = next(fareForm, FunGuru_Activity_Fare_detail.class);
		start(FunGuru_Activity_Fare_detail.class, fare);
		// The fare screen's wording differs from seat availability's.
		assertEquals("Please Check the Entered Data", lastAlertMessage());

		// Port 0 asks the system for any free port, and closing the socket as the try ends leaves
		// that port with no listener.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort())); // nobody answers
		}
		// The saved intents are reopened, now unable to connect, to reach each screen's network
		// error dialog.
		start(FunGuru_Activity_SeatAvailability_detail.class, seat);
		assertEquals("Please try agin later", lastAlertMessage());
		start(FunGuru_Activity_Fare_detail.class, fare);
		assertEquals("Please Try Again Later", lastAlertMessage());
		start(FunGuru_Activity_LiveStatus_detail.class, live);
		assertEquals("Please try agin later", lastAlertMessage());
	}

	// ---- driving the forms -------------------------------------------------------------------

	/** The live status form with the train picked from the suggestions. */
	private static FunGuru_Activity_LiveStatus liveForm(String train) throws Exception {
		FunGuru_Activity_LiveStatus form = start(FunGuru_Activity_LiveStatus.class, null);
		// The first five characters are the train number, e.g. "12622" from TAMIL_NADU.
		pick(form.trainNumberField, train.substring(0, 5), train);
		return form;
	}

	/** Picks the train's stop and the date on the live status form, and presses the button. */
	private static Intent liveStatus(FunGuru_Activity_LiveStatus form, int stop, LocalDate date) {
		// stop is an index into the train's stop list, not a station code.
		select(form.findViewById(R.id.FromSation), stop);
		form.findViewById(R.id.selectdatebtn).performClick();
		pickDate(date);
		form.findViewById(R.id.livestatusbtn).performClick();
		return next(form, FunGuru_Activity_LiveStatus_detail.class);
	}

	/**
	 * Sets the station texts directly instead of choosing a suggestion, then picks the date.
	 */
	private static void fill(Activity form, String from, String to, LocalDate date) {
		((TextView) form.findViewById(R.id.FromSation)).setText(from);
		((TextView) form.findViewById(R.id.ToSation)).setText(to);
		form.findViewById(R.id.selectdatebtn).performClick();
		pickDate(date);
	}

	private static void select(Spinner spinner, int position) {
		spinner.setSelection(position);
		// Lets the spinner's selection listener run before the caller checks.
		idle();
	}

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Lets any work posted by the click run before the caller checks.
		idle();
	}

	private static void closesOnOk(Activity screen) {
		((AlertDialog) lastDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(screen.isFinishing());
	}

	// ---- reading the screens -----------------------------------------------------------------

	private static String items(Spinner spinner) {
		// Joins every adapter item with '|', e.g. "1A|2A|3A".
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < spinner.getAdapter().getCount(); i++)
			s.append(i > 0 ? "|" : "").append(spinner.getAdapter().getItem(i));
		return s.toString();
	}

	/** A route row as shown: station, status, arrival (scheduled, actual), departure (scheduled, actual). */
	private static String row(ListView list, int i) {
		// Reads a fresh, unrecycled view for row i.
		return cells(list.getAdapter().getView(i, null, list), R.id.station, R.id.status, R.id.scharr, R.id.actarr,
				R.id.schdep, R.id.actdep);
	}

	private static String shared(Activity screen) {
		// Peeking leaves the intent in place, so shared() can be called twice in one assertion, as
		// the tests do.
		Intent chooser = shadowOf(screen).peekNextStartedActivity();
		return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
	}
}
