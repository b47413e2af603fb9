/*
 * Maps the main drawer's item positions to actions. These include opening search, PNR, seat, fare,
 * live status, train lookup, passing trains and help screens, plus Play Store, share and
 * developer-page actions. Every handled position except 9 first clears adEnabled, so a later a()
 * callback in MainAdListener no longer calls the interstitial's a().
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

import com.mikepenz.materialdrawer.p;

final class MainDrawerItemClickListener implements p {
    final FunGuru_MainActivity activity;

    MainDrawerItemClickListener(FunGuru_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean a(View view, int i, com.mikepenz.materialdrawer.e.a.a_2 drawerItem) {
        // Only odd positions 1 to 23 are handled. Even positions and any others fall through with
        // no action.
        switch (i) {
            case 1:
                this.activity.adEnabled = false;
                this.activity.startActivity(new Intent(this.activity.context, FunGuru_Activity_TrainSearch.class));
                break;
            case 3:
                this.activity.adEnabled = false;
                this.activity.startActivity(new Intent(this.activity.context, FunGuru_Activity_PnrStatus.class));
                break;
            case 5:
                this.activity.adEnabled = false;
                this.activity.startActivity(new Intent(this.activity.context, FunGuru_Activity_SeatAvailibility.class));
                break;
            case 7:
                this.activity.adEnabled = false;
                this.activity.startActivity(new Intent(this.activity.context, FunGuru_Activity_Fare.class));
                break;
            // Live status is the only case that leaves adEnabled as it was.
            case 9:
                this.activity.startActivity(new Intent(this.activity.context, FunGuru_Activity_LiveStatus.class));
                break;
            case 11:
                this.activity.adEnabled = false;
                this.activity.startActivity(new Intent(this.activity.context, FunGuru_SearchTNameorNo.class));
                break;
            case 13:
                this.activity.adEnabled = false;
                this.activity.startActivity(new Intent(this.activity.context, FunGuru_Activity_PassingTrains.class));
                break;
            case 15:
                this.activity.adEnabled = false;
                this.activity.startActivity(new Intent(this.activity.context, FunGuru_Activity_Seat.class));
                break;
            case 17:
                this.activity.adEnabled = false;
                this.activity.openPlayStore();
                break;
            case 19:
                this.activity.adEnabled = false;
                // Sends the app store URL as plain text through the system chooser, so the user
                // picks the target app.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "APP NAME (Open it in Google Play Store to Download the Application)");
                intent.putExtra(Intent.EXTRA_TEXT, this.activity.appStoreUrl);
                this.activity.startActivity(Intent.createChooser(intent, "Share via"));
                break;
            case 21:
                this.activity.adEnabled = false;
                this.activity.startActivity(new Intent(this.activity.context, FunGuru_Activity_Help.class));
                break;
            case 23:
                this.activity.adEnabled = false;
                this.activity.openDeveloperPage();
                break;
        }
        // Returns false for every position, whether or not it was handled.
        return false;
    }
}
