/*
 * Single screen whose only wiring is a click listener on the download button, built with this
 * activity; its settings menu item is consumed without any action.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

public class FunGuru_Activity_Moved extends android.support.v7.a.ag {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moved_main);
		findViewById(R.id.downloadbtn).setOnClickListener(new MovedDownloadClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		this.getMenuInflater().inflate(R.menu.menu_moved, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The settings item returns true and does nothing else.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
