package com.jalbevik.globle.indian.railway.enquiry.collage;

import static com.jalbevik.globle.indian.railway.enquiry.collage.TestSupport.idle;
import static com.jalbevik.globle.indian.railway.enquiry.collage.TestSupport.inlineTasks;
import static com.jalbevik.globle.indian.railway.enquiry.collage.TestSupport.lastDialog;
import static com.jalbevik.globle.indian.railway.enquiry.collage.TestSupport.next;
import static com.jalbevik.globle.indian.railway.enquiry.collage.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The app shell: tutorial, main screen, rate prompt, share, help, exit and moved screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class ShellTest {
	private static final String PKG = "com.jalbevik.globle.indian.railway.enquiry.collage";
	private static final String STORE = "https://play.google.com/store/apps/details?id=" + PKG;
	private static final String MARKET = "market://details?id=" + PKG;
	private static final String DEVELOPER = "https://play.google.com/store/apps/developer?id=Sample+Apps+Studio";

	@Before
	public void setUp() {
		inlineTasks();
	}

	@Test
	public void tutorialShowsItsPagesAndSwipingBlendsBackgroundAndMovesIndicator() {
		FunGuru_Activity_TutorialScreen tutorial = start(FunGuru_Activity_TutorialScreen.class, null);
		ViewPager pager = tutorial.findViewById(R.id.pager);
		String[] titles = tutorial.getResources().getStringArray(R.array.titles);
		String[] hints = tutorial.getResources().getStringArray(R.array.hints);
		assertEquals(3, pager.getChildCount());
		for (int i = 0; i < 3; i++) {
			View page = pager.getChildAt(i);
			assertEquals(titles[i], ((TextView) page.findViewById(R.id.landing_txt_title)).getText().toString());
			assertEquals(hints[i], ((TextView) page.findViewById(R.id.landing_txt_hint)).getText().toString());
			assertNotNull(((ImageView) page.findViewById(R.id.landing_img_slide)).getDrawable());
		}
		int[] colours = tutorial.getResources().getIntArray(R.array.landing_bg);
		View indicator = tutorial.findViewById(R.id.indicator);
		List<Float> circles = circles(indicator);
		assertEquals(circles.get(0), circles.get(3));

		int w = pager.getWidth();
		touch(pager, MotionEvent.ACTION_DOWN, w * 0.9f);
		touch(pager, MotionEvent.ACTION_MOVE, w * 0.7f);
		touch(pager, MotionEvent.ACTION_MOVE, w * 0.3f);
		int blend = background(tutorial);
		assertNotEquals(colours[0], blend);
		assertNotEquals(colours[1], blend);
		touch(pager, MotionEvent.ACTION_UP, w * 0.3f);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(w, pager.getScrollX());
		assertEquals(colours[1], background(tutorial));
		circles = circles(indicator);
		assertEquals(circles.get(1), circles.get(3));
	}

	@Test
	public void firstRunAndMovedFlagsRouteTheLauncher() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PKG, 0);
		prefs.edit().putBoolean("Moved", true).commit();
		FunGuru_Activity_TutorialScreen moved = start(FunGuru_Activity_TutorialScreen.class, null);
		next(moved, FunGuru_Activity_Moved.class);
		assertTrue(moved.isFinishing());

		// The Moved start leaves the first run unused: the tutorial still shows once it is cleared.
		prefs.edit().putBoolean("Moved", false).commit();
		FunGuru_Activity_TutorialScreen first = start(FunGuru_Activity_TutorialScreen.class, null);
		assertFalse(first.isFinishing());
		assertNull(shadowOf(first).getNextStartedActivity());

		// Left without Skip, the tutorial still counts as seen.
		FunGuru_Activity_TutorialScreen later = start(FunGuru_Activity_TutorialScreen.class, null);
		next(later, FunGuru_MainActivity.class);
		assertTrue(later.isFinishing());
		// Skip goes on to the main screen.
		first.findViewById(R.id.skipbtn).performClick();
		next(first, FunGuru_MainActivity.class);
	}

	/** Each tile, drawer entry and menu item opens its screen, the share chooser or a store page. */
	@Test
	public void mainScreenTilesDrawerAndMenuOpenTheirScreens() {
		FunGuru_MainActivity main = start(FunGuru_MainActivity.class, null);
		List<String> expected = Arrays.asList("Schedule>FunGuru_Activity_TrainSearch", "PNR>FunGuru_Activity_PnrStatus",
				"Seat Availability>FunGuru_Activity_SeatAvailibility", "Fare>FunGuru_Activity_Fare",
				"Live Status>FunGuru_Activity_LiveStatus", "Live Station>FunGuru_Activity_PassingTrains",
				"Train / No.>FunGuru_SearchTNameorNo", "Seat Map>FunGuru_Activity_Seat", "Rate Us>" + MARKET,
				"ShareApp>share " + STORE, "Help>FunGuru_Activity_Help", "More>" + DEVELOPER);
		GridView grid = main.findViewById(R.id.itemsGrid);
		List<String> tiles = new ArrayList<>();
		assertEquals(12, grid.getChildCount());
		for (int i = 0; i < 12; i++) {
			View tile = grid.getChildAt(i);
			grid.performItemClick(tile, i, grid.getItemIdAtPosition(i));
			tiles.add(((TextView) tile.findViewById(R.id.txtItemName)).getText() + ">" + opened(main));
		}
		assertEquals(expected, tiles);

		expected = Arrays.asList("Schedule>FunGuru_Activity_TrainSearch", "PNR>FunGuru_Activity_PnrStatus",
				"Seat Availability>FunGuru_Activity_SeatAvailibility", "Fare>FunGuru_Activity_Fare",
				"Live Status>FunGuru_Activity_LiveStatus", "Search Train>FunGuru_SearchTNameorNo",
				"Passing Trains>FunGuru_Activity_PassingTrains", "Seat Map>FunGuru_Activity_Seat", "Rate Us>" + MARKET,
				"ShareApp>share " + STORE, "Help>FunGuru_Activity_Help", "More Apps>" + DEVELOPER);
		ViewGroup drawerLayout = main.findViewById(R.id.main_dl);
		View panel = drawerLayout.getChildAt(drawerLayout.getChildCount() - 1);
		ViewGroup rows = (ViewGroup) ((ViewGroup) panel).getChildAt(0);
		View menuButton = navigationButton(main);
		assertEquals(View.GONE, panel.getVisibility());
		List<String> entries = new ArrayList<>();
		for (int i = 1; i < rows.getChildCount(); i += 2) {
			menuButton.performClick();
			assertEquals(View.VISIBLE, panel.getVisibility());
			TextView entry = (TextView) rows.getChildAt(i);
			entry.performClick();
			entries.add(entry.getText() + ">" + opened(main));
			assertEquals(View.GONE, panel.getVisibility());
		}
		assertEquals(expected, entries);
		menuButton.performClick();
		menuButton.performClick();
		assertEquals(View.GONE, panel.getVisibility());
		// A tap beside the open panel, over the tiles, closes the drawer and opens no tile.
		menuButton.performClick();
		idle();
		float beside = 400 * main.getResources().getDisplayMetrics().density;
		touch(drawerLayout, MotionEvent.ACTION_DOWN, beside);
		touch(drawerLayout, MotionEvent.ACTION_UP, beside);
		idle();
		assertEquals(View.GONE, panel.getVisibility());
		assertNull(shadowOf(main).getNextStartedActivity());

		// The toolbar is the screen's bar: its title, and More Apps in its overflow.
		android.widget.Toolbar bar = main.findViewById(R.id.main_toolbar);
		assertEquals("Indian Railway Enquiry", bar.getTitle().toString());
		assertEquals("More Apps", bar.getMenu().findItem(R.id.moreapp).getTitle().toString());
		bar.getMenu().performIdentifierAction(R.id.moreapp, 0);
		assertEquals(MARKET, opened(main));
	}

	@Test
	public void ratePromptFromEighthLaunchYeahRatesAndOpensStore() {
		for (int launch = 1; launch < 8; launch++)
			assertFalse(launchPrompts());
		assertTrue(launchPrompts());
		AlertDialog prompt = (AlertDialog) lastDialog();
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(prompt.isShowing());
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(MARKET, store.getDataString());
		assertFalse(launchPrompts());
	}

	@Test
	public void promptReturnsEachLaunchUntilAnsweredAndLaterRestartsTheCount() {
		for (int launch = 1; launch < 8; launch++)
			launchPrompts();
		assertTrue(launchPrompts());
		// Closed without an answer: it comes back on every later launch.
		lastDialog().dismiss();
		assertTrue(launchPrompts());
		((AlertDialog) lastDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		// Later starts the count again: seven quiet launches, then the prompt.
		for (int launch = 1; launch < 8; launch++)
			assertFalse(launchPrompts());
		assertTrue(launchPrompts());
	}

	@Test
	public void helpShowsItsTextAndBackOpensMainScreen() {
		FunGuru_MainActivity main = start(FunGuru_MainActivity.class, null);
		GridView grid = main.findViewById(R.id.itemsGrid);
		grid.performItemClick(grid.getChildAt(10), 10, 10);
		FunGuru_Activity_Help help = start(FunGuru_Activity_Help.class, next(main, FunGuru_Activity_Help.class));
		ArrayList<View> found = new ArrayList<>();
		help.getWindow().getDecorView().findViewsWithText(found, "PNR: enter the ten digit PNR", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
		assertTrue(found.get(0).getGlobalVisibleRect(new Rect()));
		navigationButton(help).performClick();
		next(help, FunGuru_MainActivity.class);
		assertTrue(help.isFinishing());
	}

	@Test
	public void exitScreenListsBundledAppsShuffledAndLeadsBackOrOut() {
		FunGuru_MainActivity main = start(FunGuru_MainActivity.class, null);
		main.onBackPressed();
		Intent toExit = next(main, Activity_Exit.class);
		assertTrue(main.isFinishing());
		String[] names = main.getResources().getStringArray(R.array.exit_app_names);
		String[] images = main.getResources().getStringArray(R.array.exit_app_images);
		Set<List<String>> orders = new HashSet<>();
		Activity_Exit exit = null;
		for (int opening = 0; opening < 12; opening++) {
			exit = start(Activity_Exit.class, toExit);
			ListView list = exit.findViewById(R.id.exit_list);
			List<String> shown = new ArrayList<>();
			for (int i = 0; i < list.getChildCount(); i++) {
				String name = ((TextView) list.getChildAt(i).findViewById(R.id.exit_page_appname)).getText().toString();
				ImageView icon = list.getChildAt(i).findViewById(R.id.exit_page_appicon);
				int image = exit.getResources().getIdentifier(images[Arrays.asList(names).indexOf(name)], "drawable", PKG);
				assertEquals(image, shadowOf(icon.getDrawable()).getCreatedFromResId());
				shown.add(name);
			}
			assertEquals(new HashSet<>(Arrays.asList(names)), new HashSet<>(shown));
			assertEquals(names.length, shown.size());
			orders.add(shown);
		}
		assertTrue(orders.size() > 1);

		exit.findViewById(R.id.exit_main_btn).performClick();
		next(exit, FunGuru_MainActivity.class);
		assertTrue(exit.isFinishing());

		exit = start(Activity_Exit.class, toExit);
		exit.findViewById(R.id.exit_leave_btn).performClick();
		AlertDialog ask = (AlertDialog) lastDialog();
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(ask.isShowing());
		assertFalse(exit.isFinishing());
		exit.findViewById(R.id.exit_leave_btn).performClick();
		((AlertDialog) lastDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(exit.isFinishing());
	}

	@Test
	public void movedScreenDownloadOpensStoredLinkOrFallbackAndCloses() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PKG, 0);
		prefs.edit().putBoolean("Moved", true).commit();
		FunGuru_Activity_TutorialScreen launcher = start(FunGuru_Activity_TutorialScreen.class, null);
		Intent toMoved = next(launcher, FunGuru_Activity_Moved.class);
		for (String link : new String[] {null, "https://example.org/new-app"}) {
			prefs.edit().putString("Moveddownloadurl", link).commit();
			FunGuru_Activity_Moved moved = start(FunGuru_Activity_Moved.class, toMoved);
			moved.findViewById(R.id.downloadbtn).performClick();
			Intent download = shadowOf(moved).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, download.getAction());
			assertEquals(link == null ? "http://www.facebook.com" : link, download.getDataString());
			assertTrue(moved.isFinishing());
		}
	}

	/** Starts the main screen once more; true when that launch showed a new dialog. */
	private static boolean launchPrompts() {
		int before = ShadowDialog.getShownDialogs().size();
		start(FunGuru_MainActivity.class, null);
		return ShadowDialog.getShownDialogs().size() > before;
	}

	/** What the screen started: a screen's class name, the shared text of a chooser, or the opened link. */
	private static String opened(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		if (intent.getComponent() != null)
			return intent.getComponent().getClassName().substring(PKG.length() + 1);
		if (Intent.ACTION_CHOOSER.equals(intent.getAction()))
			return "share " + ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		return intent.getDataString();
	}

	private static View navigationButton(Activity activity) {
		ViewGroup toolbar = activity.findViewById(R.id.main_toolbar);
		for (int i = 0; i < toolbar.getChildCount(); i++)
			if (toolbar.getChildAt(i) instanceof ImageButton)
				return toolbar.getChildAt(i);
		throw new AssertionError("no navigation button");
	}

	private static void touch(View view, int action, float x) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
	}

	private static int background(Activity activity) {
		return ((ColorDrawable) activity.findViewById(R.id.landing_backgrond).getBackground()).getColor();
	}

	/** The x of each circle the indicator draws: the rings in order, then the dot. */
	private static List<Float> circles(View indicator) {
		List<Float> xs = new ArrayList<>();
		indicator.draw(new Canvas() {
			@Override
			public void drawCircle(float cx, float cy, float radius, Paint paint) {
				xs.add(cx);
			}
		});
		return xs;
	}
}
