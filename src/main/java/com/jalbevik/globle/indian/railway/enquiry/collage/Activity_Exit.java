/*
 * Shows the exit screen. onCreate binds the list and both buttons, creates the image loader and
 * handler, then starts ExitShuffleTask. loadItems reads the bundled name and image arrays into
 * items, and handleExitItems puts a new ExitListAdapter over a finished list. The activity
 * receives view clicks from the exit button and dialog clicks from that dialog's Yes button; the
 * two onClick methods are told apart by their parameters.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Exit screen: the bundled more-apps entries in shuffled order, a button back to the main screen
 * and one that asks before leaving the app.
 */
public class Activity_Exit extends android.support.v7.a.d
		implements View.OnClickListener, DialogInterface.OnClickListener {
	ArrayList items;
	ArrayList shuffledItems;
	ArrayList usedIndexes;
	ArrayList exitItems;
	ExitHandler handler;
	ExitViewHolder holder;
	ExitImageLoader imageLoader;
	ListView listView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_main);
		// listView must be set here, because handleExitItems reads it when ExitShuffleTask
		// finishes.
		listView = (ListView) findViewById(R.id.exit_list);
		findViewById(R.id.exit_main_btn).setOnClickListener(new ExitToMainClickListener(this));
		findViewById(R.id.exit_leave_btn).setOnClickListener(this);
		imageLoader = new ExitImageLoader(this);
		handler = new ExitHandler(this);
		new ExitShuffleTask(this).execute();
	}

	/**
	 * Fills items with one ExitAppInfo per entry of res/values/exit_apps.xml. exitItems points at
	 * them so the handler sees there are entries; it then shows the shuffled list.
	 */
	final void loadItems() {
		String[] names = getResources().getStringArray(R.array.exit_app_names);
		String[] images = getResources().getStringArray(R.array.exit_app_images);
		items = new ArrayList();
		// names and images are read at the same index, so images needs at least as many entries as
		// names. An empty names array leaves items empty.
		for (int i = 0; i < names.length; i++) {
			ExitAppInfo info = new ExitAppInfo();
			info.setName(names[i]);
			info.setImage(images[i]);
			items.add(info);
		}
		exitItems = items;
	}

	/**
	 * Runs on the UI thread once ExitShuffleTask is done and shows the list it built.
	 */
	static void handleExitItems(Activity_Exit exit, ArrayList list) {
		exit.listView.setAdapter(new ExitListAdapter(exit, exit, list));
	}

	/**
	 * The Exit button asks first; No only closes the question.
	 */
	public void onClick(View view) {
		AlertDialog dialog = new AlertDialog.Builder(this).setMessage("Do you want to exit?").create();
		// Yes reports to this activity, so it lands in onClick(DialogInterface, int) below.
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", this);
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DismissClickListener(this, dialog));
		dialog.show();
	}

	/**
	 * Yes closes this screen, the last one left, which leaves the app.
	 */
	public void onClick(DialogInterface dialog, int which) {
		// which is not checked, because only the Yes button is registered with this listener, so
		// any call here means Yes.
		finish();
	}
}
