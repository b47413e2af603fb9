/*
 * Home screen that starts an interstitial ad load, counts launches in private preferences, may ask
 * for a rating, and builds a navigation drawer and a twelve-item grid of features. Drawer clicks
 * go to MainDrawerItemClickListener and grid clicks to MainMenuItemClickListener, while back
 * launches Activity_Exit instead of closing normally. The preference values persist across
 * launches: "runtimes" grows on every onCreate and "israted" gates the rating dialog.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.mikepenz.materialdrawer.f_2;

import java.util.ArrayList;

public class FunGuru_MainActivity extends android.support.v7.a.d implements com.rey.material.a.ad {

	public android.support.v7.a.af actionBarDrawerToggle;
	private TrainScheduleDatabase database;
	private DrawerLayout drawerLayout;
	/**
	 * Shared editor for this activity's private preferences; a fresh editor replaces it before the
	 * lastUpdateTime write.
	 */
	SharedPreferences.Editor prefsEditor;
	private ArrayList gridItems;
	e_2 interstitialAd;
	private GridView gridView;
	/**
	 * Milliseconds since the epoch of the last stored update, read from "lastUpdateTime" with 0
	 * when absent.
	 */
	private long lastUpdateTime;
	private Toolbar toolbar;
	com.rey.material.a.u drawerMenuHelper;
	Context context;
	com.mikepenz.materialdrawer.o drawer;
	Boolean adEnabled = true;
	String appStoreUrl = "https://play.google.com/store/apps/details?id=com.jalbevik.globle.indian.railway.enquiry.collage";
	private int retryCount = 0;
	/**
	 * Read from "israted"; any non-zero value stops the rating dialog.
	 */
	private long rateStatus = 0L;
	/**
	 * Launch count from "runtimes", incremented and committed on each onCreate.
	 */
	private long runTimes = 0L;

	/**
	 * Tries the market: URI for this package first; when no installed app handles it,
	 * ActivityNotFoundException sends the user to the web listing instead.
	 */
	final void openPlayStore() {
		String packageName = getPackageName();
		try {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
		}
	}

	public final void openDeveloperPage() {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps+Studio")));
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps+Studio")));
		}
	}

	/**
	 * Replaces the default back behaviour: starts Activity_Exit and finishes this activity so it
	 * does not stay on the back stack.
	 */
	public void onBackPressed() {
		startActivity(new Intent(context, Activity_Exit.class));
		finish();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		this.interstitialAd = new e_2(this);
		this.interstitialAd.a(getString(R.string.google_full_id));
		Toast.makeText(getApplicationContext(), "wait ad loading", 100).show();
		this.interstitialAd.a(new MainAdListener(this));
		// The request is built and loaded last, after MainAdListener is attached, so the listener
		// is in place before the load begins.
		this.interstitialAd.a(new c_2().a());
		this.context = this;
		this.database = new TrainScheduleDatabase(this);
		// getPreferences(MODE_PRIVATE) is private to this activity, so these keys are not shared
		// with other screens.
		SharedPreferences pref = getPreferences(MODE_PRIVATE);
		this.prefsEditor = getPreferences(MODE_PRIVATE).edit();
		this.lastUpdateTime = pref.getLong("lastUpdateTime", 0);
		this.rateStatus = pref.getLong("israted", 0);
		this.runTimes = pref.getLong("runtimes", 0);
		// Incremented before the test below, so with no earlier launches the stored count reaches
		// 8 on the eighth onCreate, the first one that can show the rating dialog.
		this.runTimes++;
		this.prefsEditor.putLong("runtimes", this.runTimes);
		// commit writes synchronously, so the new count is stored before the rest of setup runs.
		this.prefsEditor.commit();
		// Ask for a rating once the app has been opened often enough and not yet rated
		if (this.runTimes >= 8 && this.rateStatus == 0) {
			// "Yeah" goes to RateNowClickListener and "Later" to RuntimeResetDialogListener; this
			// activity only reads "israted" and never writes it.
			new com.afollestad.materialdialogs.b(this).b("Rate Us").a("It Seems you are liking our app. Do you want to support us and rate us ?")
					.b("Yeah", new RateNowClickListener(this)).a("Later", new RuntimeResetDialogListener(this)).a();
		}
		// Store a new update time when more than four days have passed
		if (this.lastUpdateTime + 4 * DateUtils.DAY_IN_MILLIS < System.currentTimeMillis()) {
			// With the default of 0 on a first run the test always passes, so the first launch stores
			// the current time.
			this.lastUpdateTime = System.currentTimeMillis();
			this.prefsEditor = getPreferences(MODE_PRIVATE).edit();
			this.prefsEditor.putLong("lastUpdateTime", this.lastUpdateTime);
			this.prefsEditor.commit();
		}
		this.drawerLayout = (DrawerLayout) findViewById(R.id.main_dl);
		this.toolbar = (Toolbar) findViewById(R.id.main_toolbar);
		// Header built with a com.mikepenz.materialdrawer.e.w titled "Indian Train Railway"; its
		// listener is MainDrawerListener.
		com.mikepenz.materialdrawer.a_2 header = new f_2().a(this).a()
				.a(new com.mikepenz.materialdrawer.e.w().a("Indian Train Railway").m())
				.a(new MainDrawerListener(this)).b();
		// Twelve titled items with icons, each followed by a com.mikepenz.materialdrawer.e.k
		// instance, giving 24 entries in this order; clicks go to MainDrawerItemClickListener.
		this.drawer = new com.mikepenz.materialdrawer.t().a(this).a(this.toolbar).a(header)
				.a(new com.mikepenz.materialdrawer.e.t().a("Schedule").e_().b(R.drawable.ndschedule),
						new com.mikepenz.materialdrawer.e.k(),
						new com.mikepenz.materialdrawer.e.t().a("PNR").e_().b(R.drawable.ndpnr),
						new com.mikepenz.materialdrawer.e.k(),
						new com.mikepenz.materialdrawer.e.t().a("Seat Availability").e_().b(R.drawable.ndseatavailiblity),
						new com.mikepenz.materialdrawer.e.k(),
						new com.mikepenz.materialdrawer.e.t().a("Fare").e_().b(R.drawable.ndfare),
						new com.mikepenz.materialdrawer.e.k(),
						new com.mikepenz.materialdrawer.e.t().a("Live Status").e_().b(R.drawable.ndspottrain),
						new com.mikepenz.materialdrawer.e.k(),
						new com.mikepenz.materialdrawer.e.t().a("Search Train").e_().b(R.drawable.ndsearchtrain),
						new com.mikepenz.materialdrawer.e.k(),
						new com.mikepenz.materialdrawer.e.t().a("Passing Trains").e_().b(R.drawable.ndpassing),
						new com.mikepenz.materialdrawer.e.k(),
						new com.mikepenz.materialdrawer.e.t().a("Seat Map").e_().b(R.drawable.ndseatbarthmap),
						new com.mikepenz.materialdrawer.e.k(),
						new com.mikepenz.materialdrawer.e.t().a("Rate Us").e_().b(R.drawable.rate), new com.mikepenz.materialdrawer.e.k(),
						new com.mikepenz.materialdrawer.e.t().a("ShareApp").e_().b(R.drawable.ndshare), new com.mikepenz.materialdrawer.e.k(),
						new com.mikepenz.materialdrawer.e.t().a("Help").e_().b(R.drawable.ndhelp),
						new com.mikepenz.materialdrawer.e.k(),
						new com.mikepenz.materialdrawer.e.t().a("More Apps").e_().b(R.drawable.ndmoreapp),
						new com.mikepenz.materialdrawer.e.k())
				.a(new MainDrawerItemClickListener(this)).b();
		this.toolbar.setNavigationOnClickListener(new MainDrawerClickListener(this));
		this.drawer.d();
		this.gridView = (GridView) findViewById(R.id.itemsGrid);

		GridItem item = new GridItem("Schedule", R.drawable.schedule);
		GridItem item2 = new GridItem("PNR", R.drawable.pnrstatus);
		GridItem item3 = new GridItem("Seat Availability", R.drawable.seatavailiblity);
		GridItem item4 = new GridItem("Fare", R.drawable.fare);
		GridItem item5 = new GridItem("Live Status", R.drawable.spottrain);
		GridItem item6 = new GridItem("Train / No.", R.drawable.searchtrain);
		GridItem item7 = new GridItem("Live Station", R.drawable.passingtain);
		GridItem item8 = new GridItem("Seat Map", R.drawable.seatbarthmap);
		GridItem item9 = new GridItem("Rate Us", R.drawable.rateus);
		GridItem item10 = new GridItem("ShareApp", R.drawable.share);
		GridItem item11 = new GridItem("Help", R.drawable.help);
		GridItem item12 = new GridItem("More", R.drawable.moreapp);
		// Items are added in list order, not creation order: item7 "Live Station" goes before
		// item6 "Train / No.", so grid position 5 is Live Station and 6 is Train / No.;
		// MainMenuItemClickListener receives these positions.
		this.gridItems = new ArrayList();
		this.gridItems.add(item);
		this.gridItems.add(item2);
		this.gridItems.add(item3);
		this.gridItems.add(item4);
		this.gridItems.add(item5);
		this.gridItems.add(item7);
		this.gridItems.add(item6);
		this.gridItems.add(item8);
		this.gridItems.add(item9);
		this.gridItems.add(item10);
		this.gridItems.add(item11);
		this.gridItems.add(item12);
		this.context = this;
		GridItemAdapter adapter = new GridItemAdapter(this.context, this.gridItems);
		this.gridView.setAdapter(adapter);
		this.gridView.setOnItemClickListener(new MainMenuItemClickListener(this));

		// The helper wraps f() and the toolbar; this activity registers itself as the
		// com.rey.material.a.ad callback after MainDrawerToggle is added.
		this.drawerMenuHelper = new com.rey.material.a.u(f(), this.toolbar);
		this.drawerMenuHelper.a(new MainDrawerToggle(this, d(), this.toolbar, this.drawerLayout));
		this.drawerMenuHelper.a(this);
		this.actionBarDrawerToggle = new android.support.v7.a.af(this.context);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	/**
	 * The home id calls drawer.b() and consumes the event; moreapp opens the store page through
	 * openPlayStore and still falls through to the superclass, whose result is returned.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.home) {
			this.drawer.b();
			return true;
		}
		if (itemId == R.id.moreapp) {
			openPlayStore();
		}
		return super.onOptionsItemSelected(item);
	}

	public void onResume() {
		super.onResume();
		// A new TrainScheduleDatabase is created on every resume, replacing the one from onCreate.
		this.database = new TrainScheduleDatabase(this);
	}
}
