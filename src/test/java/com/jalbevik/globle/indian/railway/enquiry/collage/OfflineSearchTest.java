/*
 * Drives the train search form, FunGuru_Activity_TrainSearch, through station picks, the optional
 * date, clear, swap and search. It then checks the FunGuru_Activity_TrainListRes list that search
 * opens, together with that list's filter, share and route actions. It also calls
 * TrainScheduleDatabase.findDirectTrains and getDayOffset directly to pin down direction, order,
 * weekday filtering and day offsets. Helpers such as start, next, pick, pickDate, shaking, cells
 * and lastDialog come in through the static import of TestSupport.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import static com.jalbevik.globle.indian.railway.enquiry.collage.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** Trains between two stations from the schedule database, and what its result rows do. */
@RunWith(RobolectricTestRunner.class)
public class OfflineSearchTest {

	@Before
	public void setUp() {
		// Runs before each test; the searches below read their results straight after the click,
		// with no idle call in between.
		inlineTasks();
	}

	@Test
	public void searchListsEachDirectTrainSortedByNameAndRejectsUnknownStations() throws Exception {
		FunGuru_Activity_TrainSearch form = start(FunGuru_Activity_TrainSearch.class, null);
		AutoCompleteTextView from = form.findViewById(R.id.fromstationtxt);
		AutoCompleteTextView to = form.findViewById(R.id.tostationtxt);
		// "Nowhere" is not a station, so search must clear this field, shake both fields and open
		// nothing.
		from.setText("Nowhere");
		ShadowChoreographer.setPaused(true); // frames follow the clock, so the shake can be seen midway
		form.findViewById(R.id.searchtrainbtn).performClick();
		assertEquals("", from.getText().toString());
		// shaking returns those of the given views that are shaking, in the order passed; to is
		// listed because it was never filled.
		assertEquals(java.util.Arrays.asList(from, to), shaking(from, to));
		ShadowChoreographer.setPaused(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the frames held back meanwhile
		// A rejected search starts no activity.
		assertNull(shadowOf(form).getNextStartedActivity());

		// pick types a prefix and chooses the full suggestion; the lower-case "vado" below shows
		// the prefix is not case-sensitive.
		pick(from, "Ratl", "Ratlam Jn - RTM");
		pick(to, "vado", "Vadodara Jn - BRC");
		ListView list = search(form).findViewById(R.id.listViewSMS);
		// The list is in train-name order: Golden Temple Mail, Mumbai Garib Rath Express, New
		// Delhi Mumbai Rajdhani.
		assertEquals("[12904, 12910, 12952]", numbers(list));
		// Cells are number, name, arrival, reach, travel time, run days, halt and type. 17:45 to
		// 22:05 is 4 h 20 m, and 12910's 00:45 to 04:20 is 3 h 35 m.
		assertEquals("12904|Golden Temple Mail|17:45|22:05|Travel Time : 4 h 20 m |Rundays from RTM\n"
				+ "Sun  Mon  Tue  Wed  Thu  Fri  Sat|10|Superfast", texts(row(list, 0)));
		assertEquals("12910|Mumbai Garib Rath Express|00:45|04:20|Travel Time : 3 h 35 m |Rundays from RTM\n"
				+ "Sun  -  Tue  -  Thu  -  -|5|Garib Rath", texts(row(list, 1)));
	}

	@Test
	public void pickedDateKeepsTrainsRunningThatDayClearDateAndSwapWork() throws Exception {
		FunGuru_Activity_TrainSearch form = start(FunGuru_Activity_TrainSearch.class, null);
		pick(form.findViewById(R.id.fromstationtxt), "Ratl", "Ratlam Jn - RTM");
		pick(form.findViewById(R.id.tostationtxt), "Vado", "Vadodara Jn - BRC");
		// next(WEDNESDAY) is strictly after today, so the picked date is always a future
		// Wednesday.
		LocalDate wednesday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY));
		TextView dateButton = form.findViewById(R.id.selectdatebtn);
		dateButton.performClick();
		pickDate(wednesday);
		// The label is day-month-year without zero padding.
		assertEquals(wednesday.getDayOfMonth() + "-" + wednesday.getMonthValue() + "-" + wednesday.getYear(),
				dateButton.getText().toString());
		// 12910 leaves on Wednesdays but passes Ratlam a day later, on Thursdays
		assertEquals("[12904, 12952]", numbers(search(form).findViewById(R.id.listViewSMS)));

		// The date is cleared before the swap, so the second search below has no weekday filter.
		form.findViewById(R.id.cleardatebtn).performClick();
		form.findViewById(R.id.swap).performClick();
		// Clearing puts back the button's placeholder text.
		assertEquals("Date (Optional)", dateButton.getText().toString());
		assertEquals("Vadodara Jn - BRC", text(form, R.id.fromstationtxt));
		assertEquals("Ratlam Jn - RTM", text(form, R.id.tostationtxt));
		// The reverse direction has its own trains, again in name order: Mumbai Jaipur Superfast
		// Express, Mumbai Rajdhani, then Pune New Delhi Duronto.
		assertEquals("[12955, 12951, 12263]", numbers(search(form).findViewById(R.id.listViewSMS)));
	}

	@Test
	public void noDirectTrainOffersTheOnlineSearch() throws Exception {
		FunGuru_Activity_TrainSearch form = start(FunGuru_Activity_TrainSearch.class, null);
		pick(form.findViewById(R.id.fromstationtxt), "Agra", "Agra Cantt - AGC"); // the first entry once sorted
		pick(form.findViewById(R.id.tostationtxt), "Beng", "Bengaluru City Jn - SBC");
		search(form);
		// With no direct train the form asks about an online search in a dialog instead of opening
		// the list.
		assertEquals("Do you Want To Search\n Online ?", lastAlertMessage());
		assertEquals("Yes", ((AlertDialog) lastDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void resultRowsFilterShareAndOpenTheirRoute() throws Exception {
		FunGuru_Activity_TrainSearch form = start(FunGuru_Activity_TrainSearch.class, null);
		pick(form.findViewById(R.id.fromstationtxt), "Ratl", "Ratlam Jn - RTM");
		pick(form.findViewById(R.id.tostationtxt), "Vado", "Vadodara Jn - BRC");
		FunGuru_Activity_TrainListRes results = search(form);
		ListView list = results.findViewById(R.id.listViewSMS);
		EditText filter = results.findViewById(R.id.stxt);
		filter.performClick();
		// Filtering ignores case: "RAJDHANI" keeps 12952, New Delhi Mumbai Rajdhani. The number
		// "1291" below keeps only 12910.
		filter.setText("RAJDHANI");
		assertEquals("[12952]", numbers(list));
		filter.setText("1291");
		assertEquals("[12910]", numbers(list));

		// After filtering, row 0 is 12910.
		View row = row(list, 0);
		// The share control starts a chooser; the ACTION_SEND intent is wrapped inside it as
		// EXTRA_INTENT.
		row.findViewById(R.id.textView).performClick();
		Intent share = shadowOf(results).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Ratlam Jn\n to \nVadodara Jn\n Train\n\n"
				+ "12910 Mumbai Garib Rath Express\nArr : 00:45 Reach : 04:20\n Time Req : 3 h 35 m \n"
				+ " Sun  -  Tue  -  Thu  -  - \n"));

		// Clicking the row itself opens a dialog whose Route entry starts the train screen.
		row.performClick();
		TextView route = lastDialog().findViewById(R.id.route);
		assertEquals("Route", route.getText().toString());
		route.performClick();
		FunGuru_Activity_TrainFinal train = start(FunGuru_Activity_TrainFinal.class, next(results, FunGuru_Activity_TrainFinal.class));
		assertEquals("Mumbai Garib Rath Express", text(train, R.id.trainname1));
		// Run days count from RTM, the searched origin, so 12910 shows Sun, Tue and Thu rather
		// than the days it leaves New Delhi.
		assertEquals("Rundays from RTM\nSun  -  Tue  -  Thu  -  -", text(train, R.id.daystxt1));
	}

	@Test
	public void weekdayFilterCountsTheDaysTheTrainTakesToReachTheStation() {
		// 12301 leaves Howrah every day but Friday; 12910 leaves New Delhi on Mon, Wed and Sat and
		// passes Ratlam and Vadodara on its day 2, on Tue, Thu and Sun.
		assertEquals("[]", between("HWH", "DHN", "fri"));
		assertEquals("[12301]", between("HWH", "DHN", "sat"));
		// "n" means no weekday filter. findDirectTrains returns these in a different order from
		// the list screen, so the screen's name order is applied after the query.
		assertEquals("[12952, 12904, 12910]", between("RTM", "BRC", "n"));
		// only trains going from the first station to the second
		assertEquals("[12951, 12955, 12263]", between("BRC", "RTM", "n"));
		// KOTA to JP finds 12955, but JP to KOTA finds nothing, because the first station must
		// come before the second on the route.
		assertEquals("[12955]", between("KOTA", "JP", "n"));
		assertEquals("[]", between("JP", "KOTA", "n"));
		// 12910 is at RTM a day after leaving Mon, Wed or Sat, so it is at RTM only on Tue, Thu
		// and Sun, never Mon.
		assertEquals("[12952, 12904]", between("RTM", "BRC", "mon"));
		assertEquals("[12952, 12904, 12910]", between("RTM", "BRC", "tue"));
		assertEquals("[12952, 12904]", between("RTM", "BRC", "wed"));
		// Sunday comes from 12910's Saturday departure shifted one day, which wraps round the
		// week.
		assertEquals("[12952, 12904, 12910]", between("RTM", "BRC", "sun"));
	}

	@Test
	public void stationDayOffsetShiftsRunDaysAndStartDate() {
		TrainScheduleDatabase db = new TrainScheduleDatabase(RuntimeEnvironment.getApplication());
		// Offsets are zero-based: 0 at the origin NDLS, 1 at RTM, which 12910 reaches on its day
		// 2.
		assertEquals(0, db.getDayOffset("NDLS", "12910"));
		assertEquals(1, db.getDayOffset("RTM", "12910"));
		assertEquals(2, db.getDayOffset("MAS", "12622"));
		// Index 2 is 12910 in both lists, in the database's own order.
		TrainDetail fromOrigin = (TrainDetail) db.findDirectTrains("NDLS", "BRC", "n").get(2);
		TrainDetail dayTwo = (TrainDetail) db.findDirectTrains("RTM", "BRC", "n").get(2); // the same helper again
		// Shifting Mon, Wed and Sat by one gives Sun, Tue and Thu, so Saturday wraps round to
		// Sunday.
		assertEquals("12910 -  Mon  -  Wed  -  -  Sat ", fromOrigin.trainNumber + fromOrigin.runningDays);
		assertEquals("12910 Sun  -  Tue  -  Thu  -  - ", dayTwo.trainNumber + dayTwo.runningDays);
		// Duration runs from the searched origin: NDLS to BRC takes 12 h 45 m.
		assertEquals("12 h 45 m ", fromOrigin.duration);
		// 12621 leaving Chennai on Sundays only reaches Agra Cantt, on its day 3, on Tuesdays
		SQLiteDatabase file = SQLiteDatabase.openDatabase(db.dbPath + TrainScheduleDatabase.dbName, null, 0);
		// Only sun keeps its flag, so the two-day offset at AGC must move Sun to Tue, a shift
		// larger than one day.
		file.execSQL("update train_table set mon=0, tue=0, wed=0, thu=0, fri=0, sat=0 where trainNO='12621'");
		file.close();
		TrainDetail dayThree = (TrainDetail) db.findDirectTrains("AGC", "NDLS", "n").get(0);
		assertEquals("12621 -  -  Tue  -  -  -  - ", dayThree.trainNumber + dayThree.runningDays);
	}

	/** Presses search and opens the list screen it starts. */
	private static FunGuru_Activity_TrainListRes search(FunGuru_Activity_TrainSearch form) {
		// The form must start the list screen; next returns that intent and start launches it.
		form.findViewById(R.id.searchtrainbtn).performClick();
		return start(FunGuru_Activity_TrainListRes.class, next(form, FunGuru_Activity_TrainListRes.class));
	}

	/**
	 * Builds a new TrainScheduleDatabase on each call and keeps the database's order, unsorted.
	 */
	private static String between(String from, String to, String weekday) {
		List<String> numbers = new ArrayList<>();
		for (Object train : new TrainScheduleDatabase(RuntimeEnvironment.getApplication()).findDirectTrains(from, to, weekday))
			numbers.add(((TrainDetail) train).trainNumber);
		return numbers.toString();
	}

	/**
	 * Asks the adapter for a fresh view with no convertView, so rows that are not on screen can be
	 * read too.
	 */
	private static View row(ListView list, int i) {
		return list.getAdapter().getView(i, null, list);
	}

	/**
	 * textViewSMSSender holds each row's train number.
	 */
	private static String numbers(ListView list) {
		List<String> numbers = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			numbers.add(((TextView) row(list, i).findViewById(R.id.textViewSMSSender)).getText().toString());
		return numbers.toString();
	}

	/** Number, name, arrival, reach, travel time, run days, halt and type of a result row. */
	private static String texts(View row) {
		return cells(row, R.id.textViewSMSSender, R.id.textViewMessageBody, R.id.Arrivetxt, R.id.Reachtxt, R.id.timetxt,
				R.id.daystxt, R.id.Halttxt, R.id.ttype);
	}
}
