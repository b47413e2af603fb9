/*
 * Drives the PNR enquiry screens end to end under Robolectric, against a stubbed web API whose
 * clock is fixed before each test so the booked journey falls on a known date. Each test fills the
 * PNR form through check, takes the intent the form started and, where needed, starts the next
 * screen with that intent, so the chain of form, detail and live status is followed step by step.
 * The history test relies on what the form stores in default shared preferences, which a fresh
 * start of the same screen reads back. The failure test points the HTTP proxy port at a closed
 * port to get a no-answer case.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import static com.jalbevik.globle.indian.railway.enquiry.collage.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.net.ServerSocket;
import java.time.LocalDateTime;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import railwayapi.RailwayApiStub;

/** PNR status online, by SMS and from the history. */
@RunWith(RobolectricTestRunner.class)
public class OnlinePnrTest {
	/**
	 * Ten digits long, the length the form lets through.
	 */
	static final String BOOKED = "2345678901"; // 12952 3A NDLS -> BCT, 3 days ahead, two confirmed

	@Rule
	public final TestRule webApi = webApi();

	@Before
	public void setUp() {
		// The detail screen's journey date and the live status date both follow from this clock.
		RailwayApiStub.setNow(LocalDateTime.of(2026, 3, 10, 9, 0)); // so the journey starts on 13 March
	}

	@Test
	public void onlinePnrShowsTheBookingSharesItAndLinksToLiveStatus() {
		FunGuru_Activity_PnrStatus form = start(FunGuru_Activity_PnrStatus.class, null);
		// With the form left in its starting online mode, Check starts the detail screen and
		// passes the PNR under the key pnrno.
		Intent shown = check(form, BOOKED);
		assertEquals(BOOKED, shown.getStringExtra("pnrno"));

		FunGuru_Activity_PnrStatus_detail detail = start(FunGuru_Activity_PnrStatus_detail.class, shown);
		// The six header texts are joined with | in the order of the ids given, and Journey Date
		// prints day and month without leading zeros.
		assertEquals("New Delhi Mumbai Rajdhani - 12952|Journey Date : 13-3-2026|Class : 3A|Chart Prepared : No"
				+ "|Boarding Station  : New Delhi|Reservation Upto : Mumbai Central",
				texts(detail, R.id.trainname1, R.id.daystxt1, R.id.Class1, R.id.ChartPrepared, R.id.Upto, R.id.FromTo));
		// One row per passenger after the heading, and every row, including the heading, ends in
		// |.
		assertEquals("No Current Status Booking Status|1 CNF B4,33,GN|2 CNF B4,36,GN|", table(detail));

		// Sharing sits on the action_settings menu id, and the started intent carries the real
		// share intent in EXTRA_INTENT, so the text is read from that inner intent.
		shadowOf(detail).clickMenuItem(R.id.action_settings);
		String shared = shadowOf(detail).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
				.getStringExtra(Intent.EXTRA_TEXT);
		// The shared text puts line breaks where the screen texts were joined with |, and it lists
		// each passenger as No:n with current and booking status.
		assertTrue(shared, shared.startsWith("New Delhi Mumbai Rajdhani - 12952\nJourney Date : 13-3-2026\n"));
		assertTrue(shared, shared.contains("No:2 Current Status : CNF Booking Status :B4,36,GN"));

		detail.findViewById(R.id.LiveStatus).performClick();
		Intent live = next(detail, FunGuru_Activity_LiveStatus_detail.class);
		// The live status date is the journey date as yyyyMMdd, not the d-M-yyyy form the detail
		// screen shows.
		assertEquals("12952 20260313", live.getStringExtra("trainno") + " " + live.getStringExtra("date"));
		assertEquals("Starting Date : 20260313", text(start(FunGuru_Activity_LiveStatus_detail.class, live), R.id.trainDate));
	}

	@Test
	public void smsModeDraftsIrpnrTo57886() {
		FunGuru_Activity_PnrStatus form = start(FunGuru_Activity_PnrStatus.class, null);
		// In SMS mode, Check drafts a message to that number instead of opening the detail screen.
		form.findViewById(R.id.smspnr).performClick();
		Intent sms = check(form, BOOKED);
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:57886", sms.getDataString());
		assertEquals("IRPNR " + BOOKED, sms.getStringExtra("sms_body"));
	}

	@Test
	public void historyRowsOpenAndDelete() {
		// The three checks are made in SMS mode, so they need no web answer and only add to the
		// history.
		FunGuru_Activity_PnrStatus first = start(FunGuru_Activity_PnrStatus.class, null);
		first.findViewById(R.id.smspnr).performClick();
		check(first, BOOKED);
		check(first, "4512367890");
		check(first, BOOKED); // already there: not listed twice

		// A fresh start of the form must read the history back from preferences, which shows that
		// it was stored and not only held by the first screen.
		FunGuru_Activity_PnrStatus form = start(FunGuru_Activity_PnrStatus.class, null);
		assertEquals(BOOKED, text(form, R.id.pnrnotext)); // the last one checked
		ListView history = form.findViewById(R.id.history_listview);
		assertEquals(View.VISIBLE, history.getVisibility());
		// Rows keep the order of first entry, and the repeated BOOKED kept its first place.
		assertEquals(BOOKED + "|4512367890", rows(history));
		// Tapping a history row opens the detail screen for that row's PNR.
		history.getChildAt(1).performClick();
		assertEquals("4512367890", next(form, FunGuru_Activity_PnrStatus_detail.class).getStringExtra("pnrno"));

		history.getChildAt(0).findViewById(R.id.del).performClick();
		// idle lets posted work run, so the list is read after the delete has taken effect.
		idle();
		assertEquals("4512367890", rows(history));
		// Status_size counts the stored entries, and one is left after the delete.
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(form).getInt("Status_size", 0));
	}

	@Test
	public void onlyATenDigitPnrIsChecked() {
		ShadowChoreographer.setPaused(true); // frames only as the clock moves, so the shake can be seen
		FunGuru_Activity_PnrStatus form = start(FunGuru_Activity_PnrStatus.class, null);
		TextView field = form.findViewById(R.id.pnrnotext);
		// A nine-digit number and an empty field are refused in the same way.
		for (String pnr : new String[] { "234567890", "" }) {
			field.setText(pnr);
			form.findViewById(R.id.livestatusbtn).performClick();
			// Only the field shakes, and no screen is started.
			assertEquals(pnr, Collections.singletonList(field), shaking(field));
			assertNull(pnr, shadowOf(form).getNextStartedActivity());
		}
		// A fresh form hides the history list when nothing is stored, so the refused inputs left
		// no entry behind.
		assertEquals(View.INVISIBLE, start(FunGuru_Activity_PnrStatus.class, null).findViewById(R.id.history_listview).getVisibility());
	}

	@Test
	public void unknownPnrAndNoAnswerGiveTheirDialogs() throws Exception {
		// A PNR the stub holds no booking for.
		Intent asked = check(start(FunGuru_Activity_PnrStatus.class, null), "1111111111");
		FunGuru_Activity_PnrStatus_detail unknown = start(FunGuru_Activity_PnrStatus_detail.class, asked);
		assertEquals("Please Check your PNR no.", lastAlertMessage());
		((android.app.AlertDialog) lastDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The positive button finishes the detail screen, which has filled none of its fields.
		assertTrue(unknown.isFinishing());
		assertEquals("", text(unknown, R.id.trainname1));

		// The socket is closed when the try block ends, so the port is free and nothing listens on
		// it when the detail screen makes its request.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort())); // nobody answers
		}
		// The same intent is reused and only the network answer differs, so the message tells the
		// two failures apart.
		start(FunGuru_Activity_PnrStatus_detail.class, asked);
		assertEquals("Please try again later..", lastAlertMessage());
	}

	/** Enters the PNR, presses Check and returns what the screen started. */
	private static Intent check(FunGuru_Activity_PnrStatus form, String pnr) {
		((TextView) form.findViewById(R.id.pnrnotext)).setText(pnr);
		form.findViewById(R.id.livestatusbtn).performClick();
		return shadowOf(form).getNextStartedActivity();
	}

	/**
	 * Joins the pnr text of each child row with |, from top to bottom, and an empty list gives an
	 * empty string. Only rows that have child views are counted.
	 */
	private static String rows(ListView list) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < list.getChildCount(); i++)
			s.append(i > 0 ? "|" : "").append(((TextView) list.getChildAt(i).findViewById(R.id.pnr)).getText());
		return s.toString();
	}
}
