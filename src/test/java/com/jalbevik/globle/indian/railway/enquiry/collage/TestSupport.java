package com.jalbevik.globle.indian.railway.enquiry.collage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TableLayout;
import android.widget.TextView;

import java.time.LocalDate;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import railwayapi.RailwayApiStub;

/**
 * Shared by the tests: screens are started as Android starts them, background tasks run inline,
 * and the web API stand-in answers through the JVM's proxy settings.
 */
final class TestSupport {

	private TestSupport() {
	}

	/** Runs every AsyncTask's background part inline; call from @Before (Robolectric resets it). */
	static void inlineTasks() {
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
	}

	/** Starts the web API stand-in and points http requests at it. */
	static void apiUp() throws Exception {
		int port = RailwayApiStub.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/**
	 * For the online tests (@Rule): tasks run inline and the stand-in is up; afterwards its clock is
	 * the real one again and requests reach it again.
	 */
	static TestRule webApi() {
		return (test, description) -> new Statement() {
			@Override
			public void evaluate() throws Throwable {
				inlineTasks();
				apiUp();
				try {
					test.evaluate();
				} finally {
					RailwayApiStub.setNow(null);
					apiUp();
				}
			}
		};
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The next screen the activity started, checked to be the expected one. */
	static Intent next(Activity activity, Class<?> expected) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		if (intent == null || intent.getComponent() == null
				|| !intent.getComponent().getClassName().equals(expected.getName())) {
			throw new AssertionError("expected " + expected.getSimpleName() + ", started " + intent);
		}
		return intent;
	}

	static Dialog lastDialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** The message of the last AlertDialog shown. */
	static String lastAlertMessage() {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The texts of the screen's views, joined by '|'. */
	static String texts(Activity screen, int... ids) {
		return cells(screen.getWindow().getDecorView(), ids);
	}

	/** The texts of the row's views, joined by '|'. */
	static String cells(View row, int... ids) {
		StringBuilder s = new StringBuilder();
		for (int id : ids)
			s.append(s.length() > 0 ? "|" : "").append(((TextView) row.findViewById(id)).getText());
		return s.toString();
	}

	/** The screen's table, one "cell cell cell|" per row. */
	static String table(Activity screen) {
		TableLayout table = screen.findViewById(R.id.dpl_tbl_lst);
		StringBuilder s = new StringBuilder();
		for (int r = 0; r < table.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) table.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++)
				s.append(c > 0 ? " " : "").append(((TextView) row.getChildAt(c)).getText());
			s.append('|');
		}
		return s.toString();
	}

	/** Sets the last date dialog's picker and presses its positive button. */
	static void pickDate(LocalDate date) {
		AlertDialog dialog = (AlertDialog) lastDialog();
		find(dialog.getWindow().getDecorView()).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	private static DatePicker find(View v) {
		if (v instanceof DatePicker)
			return (DatePicker) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			DatePicker found = find(((ViewGroup) v).getChildAt(i));
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Types the start of an entry into a suggestion field, waits for the field's own filter, opens
	 * its drop-down (Robolectric windows never report the visibility that opens it by itself) and
	 * taps the suggestion that reads choice; fails when the field does not offer it.
	 */
	static void pick(AutoCompleteTextView field, String typed, String choice) throws InterruptedException {
		field.requestFocus();
		field.setText(typed);
		int at = -1;
		for (int wait = 0; wait < 400 && at < 0; wait++) {
			Thread.sleep(5);
			idle();
			ListAdapter offered = field.getAdapter();
			for (int i = 0; i < offered.getCount(); i++) {
				if (!offered.getItem(i).toString().toLowerCase().contains(typed.toLowerCase())) {
					at = -1;
					break;
				}
				if (offered.getItem(i).equals(choice))
					at = i;
			}
		}
		if (at < 0)
			throw new AssertionError("'" + typed + "' does not suggest " + choice);
		field.showDropDown();
		((ListPopupWindow) ReflectionHelpers.getField(field, "mPopup")).performItemClick(at);
		idle();
	}

	/**
	 * Of the views given, those that swing side to side (the shake) within the next 200 ms. Call
	 * ShadowChoreographer.setPaused(true) before the click that starts it, so that frames come only
	 * as the clock moves.
	 */
	static java.util.List<android.view.View> shaking(android.view.View... views) {
		float[] most = new float[views.length];
		for (int step = 0; step < 20; step++) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
			for (int i = 0; i < views.length; i++)
				most[i] = Math.max(most[i], Math.abs(views[i].getTranslationX()));
		}
		java.util.List<android.view.View> moved = new java.util.ArrayList<>();
		for (int i = 0; i < views.length; i++)
			if (most[i] > 1)
				moved.add(views[i]);
		return moved;
	}
}
