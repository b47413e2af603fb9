/*
 * Tests the screens that work from the bundled database. These are the train-by-name search, the
 * FunGuru_Activity_TrainFinal screen it opens, that screen's coach and details buttons, the
 * passing-trains search and the seat-map spinner. Each test walks the real activities through
 * clicks and the intents they start, using TestSupport helpers. The local train() gathers the
 * steps from picking a train to opening its screen, and rows() flattens tables into comparable
 * text.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import static com.jalbevik.globle.indian.railway.enquiry.collage.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Train by name, the train screen's buttons, passing trains and the seat map, from the database. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTrainTest {

	@Before
	public void setUp() {
		// Runs before each test so the clicks below can be followed by immediate reads.
		inlineTasks();
	}

	@Test
	public void pickedTrainShowsItsNameClassesDaysAndRoute() throws Exception {
		FunGuru_SearchTNameorNo form = start(FunGuru_SearchTNameorNo.class, null);
		AutoCompleteTextView name = form.findViewById(R.id.trainnameno1);
		// "Mumbai Express" is not a train name, so search clears the field and stays on the form.
		name.setText("Mumbai Express");
		form.findViewById(R.id.searchtrainbtn1).performClick();
		assertEquals("", name.getText().toString());
		assertNull(shadowOf(form).getNextStartedActivity());

		FunGuru_Activity_TrainFinal train = train(form, "Bhopal", "12002 \n Bhopal Shatabdi"); // the first entry once sorted
		assertEquals("Bhopal Shatabdi", text(train, R.id.trainname1));
		assertEquals("EC CC", text(train, R.id.class1));
		// Days not run show as "---"; Bhopal Shatabdi does not run on Friday.
		assertEquals(" Sun  Mon  Tue  Wed  Thu  ---  Sat ", text(train, R.id.daystxt1));
		// The header row comes first, then one row per stop in route order; the halt is 0 at both
		// ends of the route.
		assertEquals("[Station|Arrival|Halt|Day, New Delhi - NDLS|06:00|0|1, Agra Cantt - AGC|07:50|5|1, "
				+ "Gwalior Jn - GWL|09:23|3|1, Jhansi Jn - VGLJ|10:45|8|1, Bhopal Jn - BPL|14:25|0|1]",
				rows((ViewGroup) train.findViewById(R.id.dpl_tbl_lst)));
	}

	@Test
	public void coachButtonShowsTheRakeEngineFirstOrSaysThereIsNone() throws Exception {
		FunGuru_Activity_TrainFinal train = train(start(FunGuru_SearchTNameorNo.class, null), "Duronto",
				"12263 \n Pune New Delhi Duronto");
		// The coach screen's intent is only started once idle has run the pending work.
		train.findViewById(R.id.coach).performClick();
		idle();
		FunGuru_Activity_Show_data coaches = start(FunGuru_Activity_Show_data.class, next(train, FunGuru_Activity_Show_data.class));
		assertEquals("Train Reverses At Station : Vasai Road", text(coaches, R.id.textView2));
		// Positions are one-based. The first entry is empty because the engine cell is a TextView
		// with no text, whose picture is checked below.
		assertEquals("[|  1 / EOG|  2 / A1 / 2A|  3 / B1 / 3A|  4 / B2 / 3A|  5 / B3 / 3A|  6 / B4 / 3A|  7 / B5 / 3A"
				+ "|  8 / B6 / 3A|  9 / PC|  10 / B7 / 3A|  11 / B8 / 3A|  12 / B9 / 3A|  13 / A2 / 2A|  14 / A3 / 2A"
				+ "|  15 / H1 / 1A|  16 / EOG]", rows((ViewGroup) coaches.findViewById(R.id.myTableLayout)));
		// The first cell of the first row of the coach table.
		View engine = ((ViewGroup) ((ViewGroup) coaches.findViewById(R.id.myTableLayout)).getChildAt(0)).getChildAt(0);
		assertEquals(R.drawable.coachposengine, shadowOf(engine.getBackground()).getCreatedFromResId());

		// 12004 has no rake data, so the coach screen shows an alert and finishes once OK is
		// pressed.
		train = train(start(FunGuru_SearchTNameorNo.class, null), "Swarna", "12004 \n Lucknow Swarna Shatabdi");
		train.findViewById(R.id.coach).performClick();
		idle();
		coaches = start(FunGuru_Activity_Show_data.class, next(train, FunGuru_Activity_Show_data.class));
		assertEquals("No Rake Position for this train", lastAlertMessage());
		((AlertDialog) lastDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(coaches.isFinishing());
	}

	@Test
	public void detailsButtonFillsEveryFieldFromTheTrainRow() throws Exception {
		FunGuru_Activity_TrainFinal train = train(start(FunGuru_SearchTNameorNo.class, null), "Golden",
				"12904 \n Golden Temple Mail");
		// Opens FunGuru_Alltraininfodetails, whose fields are read from the train row.
		train.findViewById(R.id.farebtn).performClick();
		FunGuru_Alltraininfodetails details = start(FunGuru_Alltraininfodetails.class, next(train, FunGuru_Alltraininfodetails.class));
		StringBuilder shown = new StringBuilder();
		for (int id : new int[] { R.id.tname, R.id.days, R.id.classes, R.id.ttype, R.id.ftype, R.id.pantry, R.id.foodinc,
				R.id.traveltime, R.id.avg, R.id.arp, R.id.ownby, R.id.Rakeshare, R.id.guage, R.id.returntrain, R.id.rakerev })
			shown.append(text(details, id)).append('|');
		// The order is name, days, classes, train type, fare type, pantry, food, travel time,
		// average speed, ARP, owner, rake share, gauge, return train and rake revenue. Pantry
		// "Yes" and food "No" come from the 0 or not-0 conversion.
		assertEquals("Golden Temple Mail| Sun  Mon  Tue  Wed  Thu  Fri  Sat |1A 2A 3A SL|Superfast|Superfast|Yes|No|"
				+ "21h 35m|64 km/h|60 days|WR|No|BG|12903|None|", shown.toString());
	}

	@Test
	public void passingTrainsListsTrainsStoppingAtTheStationAndRowsOpenTheirTrain() throws Exception {
		FunGuru_Activity_PassingTrains form = start(FunGuru_Activity_PassingTrains.class, null);
		// The offline tab is chosen before the station is picked.
		form.findViewById(R.id.offline).performClick();
		pick(form.findViewById(R.id.trainnameno1), "Kota", "Kota Jn - KOTA");
		form.findViewById(R.id.getalltrains).performClick();
		FunGuru_Activity_PassingTrainsFinal passing = start(FunGuru_Activity_PassingTrainsFinal.class,
				next(form, FunGuru_Activity_PassingTrainsFinal.class));
		ListView list = passing.findViewById(R.id.listViewSMS);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.add(rows((ViewGroup) list.getAdapter().getView(i, null, list)));
		assertEquals("From : Kota Jn", text(passing, R.id.tfrom));
		// Rows are sorted by arrival time at KOTA, from 03:15 to 21:30, each with its run days.
		assertEquals("[12951|Mumbai Rajdhani|Arrival : 03:15|| Sun  Mon  Tue  Wed  Thu  Fri  Sat |, "
				+ "12263|Pune New Delhi Duronto|Arrival : 03:50|| ---  ---  Tue  ---  ---  Fri  --- |, "
				+ "12955|Mumbai Jaipur Superfast Express|Arrival : 08:05|| Sun  Mon  Tue  Wed  Thu  Fri  Sat |, "
				+ "12904|Golden Temple Mail|Arrival : 13:10|| Sun  Mon  Tue  Wed  Thu  Fri  Sat |, "
				+ "12910|Mumbai Garib Rath Express|Arrival : 20:55|| ---  Mon  ---  Wed  ---  ---  Sat |, "
				+ "12952|New Delhi Mumbai Rajdhani|Arrival : 21:30|| Sun  Mon  Tue  Wed  Thu  Fri  Sat |]", rows.toString());
		// Row 1 is 12263, so its train screen opens.
		list.getAdapter().getView(1, null, list).performClick();
		FunGuru_Activity_TrainFinal train = start(FunGuru_Activity_TrainFinal.class, next(passing, FunGuru_Activity_TrainFinal.class));
		assertEquals("Pune New Delhi Duronto", text(train, R.id.trainname1));

		// The same form is reused. A station with no passing trains shows an alert whose neutral
		// button leads back to the form.
		pick(form.findViewById(R.id.trainnameno1), "Beng", "Bengaluru City Jn - SBC");
		form.findViewById(R.id.getalltrains).performClick();
		passing = start(FunGuru_Activity_PassingTrainsFinal.class, next(form, FunGuru_Activity_PassingTrainsFinal.class));
		assertEquals("from Bengaluru City Jn\nClick OK to go back and try nearby stations", lastAlertMessage());
		((AlertDialog) lastDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		// After the neutral button, the passing-trains screen must have started the form again.
		next(passing, FunGuru_Activity_PassingTrains.class);
	}

	@Test
	public void seatMapShowsThePickedCoachTypesPicture() {
		FunGuru_Activity_Seat seat = start(FunGuru_Activity_Seat.class, null);
		Spinner types = seat.findViewById(R.id.spinner1);
		ImageView picture = seat.findViewById(R.id.webView);
		// Before any selection the first coach type's picture is shown.
		assertEquals(R.drawable.e1a1tiresleeper, shadowOf(picture.getDrawable()).getCreatedFromResId());
		// Position 4 is CC Shatabdi. idle lets the selection listener swap the picture before the
		// check.
		types.setSelection(4);
		idle();
		assertEquals("CC Shatabdi", types.getSelectedItem());
		assertEquals(R.drawable.ccshatabdi, shadowOf(picture.getDrawable()).getCreatedFromResId());
		// Position 9 shows the sleeper picture.
		types.setSelection(9);
		idle();
		assertEquals(R.drawable.slsleeper, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	/** Picks a train on the train-by-name screen, searches, and opens the train screen it starts. */
	private static FunGuru_Activity_TrainFinal train(FunGuru_SearchTNameorNo form, String typed, String choice) throws Exception {
		pick(form.findViewById(R.id.trainnameno1), typed, choice);
		form.findViewById(R.id.trainnameno1).clearFocus(); // leaving the field checks the name
		// Only works if the name passed the check when focus left the field.
		form.findViewById(R.id.searchtrainbtn1).performClick();
		return start(FunGuru_Activity_TrainFinal.class, next(form, FunGuru_Activity_TrainFinal.class));
	}

	/** The texts of a table's rows (or a row's cells), cells joined by '|'. */
	private static String rows(ViewGroup group) {
		// Walks the children one level at a time; any child that is not a TextView is read as a
		// ViewGroup, by recursion.
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			texts.add(child instanceof TextView ? ((TextView) child).getText().toString() : rows((ViewGroup) child));
		}
		// A TableLayout gives a bracketed list of its rows, and any other group joins its cells
		// with '|'. For example, a stop row becomes "New Delhi - NDLS|06:00|0|1".
		return group instanceof android.widget.TableLayout ? texts.toString() : String.join("|", texts);
	}
}
