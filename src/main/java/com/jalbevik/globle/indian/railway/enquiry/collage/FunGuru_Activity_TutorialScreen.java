/*
 * Chooses where a launch leads, using flags in a private SharedPreferences file named after the
 * package. A set "Moved" flag opens FunGuru_Activity_Moved. Otherwise the first launch shows a
 * paged tutorial with a skip button, and later launches go straight to FunGuru_MainActivity.
 * animationEnabled survives recreation through the saved instance state and gates the two static
 * page helpers.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;

import com.rey.material.widget.Button;

public class FunGuru_Activity_TutorialScreen extends android.support.v7.a.ag {

    private SharedPreferences prefs;
    private TrainScheduleDatabase dbHelper;
    Activity activity;
    /**
     * While this is true, both page helpers do nothing. It is saved and restored under
     * "SliderAnimationSavingState".
     */
    boolean animationEnabled = true;

    // Page transform helpers; only applied on API 11+ while the flag is cleared
    static void setPageTranslationX(FunGuru_Activity_TutorialScreen screen, View view, float value) {
        // setTranslationX and setAlpha exist only from API 11 (Honeycomb), so older devices skip
        // the call; the same check guards setPageAlpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && !screen.animationEnabled) {
            view.setTranslationX(value);
        }
    }

    static void setPageAlpha(FunGuru_Activity_TutorialScreen screen, View view, float value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && !screen.animationEnabled) {
            view.setAlpha(value);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        setContentView(R.layout.tutorialscreen);
        activity = this;
        dbHelper = new TrainScheduleDatabase(this);
        prefs = getSharedPreferences(getApplicationContext()
                .getPackageName(), MODE_PRIVATE);

        // "Moved" is checked first, so it takes priority over the first-run tutorial.
        if (prefs.getBoolean("Moved", false)) {
            startActivity(new Intent(activity, FunGuru_Activity_Moved.class));
            finish();
        } else if (prefs.getBoolean("firstrun", true)) {
            // The flag is cleared before the tutorial appears, so leaving partway through still
            // skips it on the next launch.
            prefs.edit().putBoolean("firstrun", false).commit();
            Button skipBtn = (Button) findViewById(R.id.skipbtn);
            skipBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish only marks the activity to close; the startActivity after it still
                    // runs.
                    finish();
                    startActivity(new Intent(
                            FunGuru_Activity_TutorialScreen.this,
                            FunGuru_MainActivity.class));

                }
            });

            // Instantiate a ViewPager and a PagerAdapter.
            ViewPager pager = (ViewPager) findViewById(R.id.pager);
            pager.setAdapter(new TutorialPagerAdapter(this));

            CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);

            indicator.setViewPager(pager);
            pager.setPageTransformer$382b7817(new TutorialPageTransformer(this));
            pager.a(new TutorialPageChangeListener(this));
        } else {
            finish();
            startActivity(new Intent(activity, FunGuru_MainActivity.class));
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only a restored state touches the flag. A missing key yields false, which turns the page
        // helpers on.
        if (savedInstanceState != null)
            animationEnabled = savedInstanceState.getBoolean("SliderAnimationSavingState",
                    false); // defaults to false when the key is missing

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null)
            savedInstanceState.putBoolean("SliderAnimationSavingState", animationEnabled);

        super.onSaveInstanceState(savedInstanceState);
    }
}
