/*
 * Turns an entry's image string into an icon, resolving it against this app's own resources and
 * package on each call.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.ImageView;

/**
 * Shows a more-apps icon that ships with the app, looked up by its drawable name.
 */
final class ExitImageLoader {
	final Activity_Exit activity;

	ExitImageLoader(Activity_Exit activity) {
		this.activity = activity;
	}

	final void showIcon(String image, ImageView view) {
		// getIdentifier returns 0 when no drawable has that name.
		view.setImageResource(activity.getResources().getIdentifier(image, "drawable",
				activity.getPackageName()));
	}
}
