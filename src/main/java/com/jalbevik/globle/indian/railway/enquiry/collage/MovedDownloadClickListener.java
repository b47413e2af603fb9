/*
 * Reads the "Moveddownloadurl" preference from the app's private preferences, named after the
 * package name, falling back to a built-in default. It opens the address with an ACTION_VIEW
 * intent, then finishes the screen.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class MovedDownloadClickListener implements View.OnClickListener {
    final FunGuru_Activity_Moved activity;

    MovedDownloadClickListener(FunGuru_Activity_Moved moved) {
        this.activity = moved;
    }

    public final void onClick(View v) {
        String downloadurl = this.activity.getSharedPreferences(this.activity.getApplicationContext().getPackageName(), Context.MODE_PRIVATE).getString("Moveddownloadurl", "http://www.facebook.com");
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(downloadurl));
        this.activity.startActivity(i);
        this.activity.finish();
    }
}
