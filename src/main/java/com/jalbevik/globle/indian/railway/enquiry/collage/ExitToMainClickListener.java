/*
 * Returns from the exit screen to FunGuru_MainActivity. It starts that activity and then finishes
 * Activity_Exit, so the exit screen does not stay on the back stack.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

final class ExitToMainClickListener implements android.view.View.OnClickListener {
    final Activity_Exit activity;

    ExitToMainClickListener(Activity_Exit actionexit) {
        activity = actionexit;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), FunGuru_MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
