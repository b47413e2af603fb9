/*
 * Skip action for the tutorial. It finishes the tutorial screen and opens the main activity, using
 * the screen's activity field as the Intent context.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

final class TutorialSkipClickListener implements View.OnClickListener {
    final FunGuru_Activity_TutorialScreen tutorialScreen;

    TutorialSkipClickListener(FunGuru_Activity_TutorialScreen funGuru_Activity_TutorialScreen) {
        this.tutorialScreen = funGuru_Activity_TutorialScreen;
    }

    @Override
    public final void onClick(View view) {
        // finish() does not end the activity at once, so startActivity on the next line still
        // runs.
        tutorialScreen.finish();
        tutorialScreen.startActivity(new Intent(tutorialScreen.activity, FunGuru_MainActivity.class));
    }
}
