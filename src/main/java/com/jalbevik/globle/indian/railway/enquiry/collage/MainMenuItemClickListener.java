/*
 * Routes a tap on the main menu list by position. Positions 0 through 7 and 10 each start a
 * screen, 8 and 11 call methods on the main activity, and 9 opens a share chooser. Every handled
 * case first sets adEnabled to false, and any other position does nothing.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class MainMenuItemClickListener
        implements AdapterView.OnItemClickListener
{
    final com.jalbevik.globle.indian.railway.enquiry.collage.FunGuru_MainActivity        activity;

    MainMenuItemClickListener(com.jalbevik.globle.indian.railway.enquiry.collage.FunGuru_MainActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Positions are bound to this order, so reordering the menu's items without updating these
        // cases opens the wrong target.
        switch (position)
        {
            case 0:
                activity.adEnabled=false;
                // Intents are built from activity.context, so that field must be set before the
                // menu is tapped.
                activity.startActivity(new Intent(activity.context,
                        com.jalbevik.globle.indian.railway.enquiry.collage.FunGuru_Activity_TrainSearch.class));
                break;
            case 1:
                activity.adEnabled=false;
                activity.startActivity(new Intent(activity.context,
                        FunGuru_Activity_PnrStatus.class));
                break;
            case 2:
                activity.adEnabled=false;
                activity.startActivity(new Intent(activity.context,
                        FunGuru_Activity_SeatAvailibility.class));
                break;
            case 3:
                //Fare
                activity.adEnabled=false;
                activity.startActivity(new Intent(activity.context, FunGuru_Activity_Fare.class));
                break;
            case 4:
                activity.adEnabled=false;
                activity.startActivity(new Intent(activity.context,  FunGuru_Activity_LiveStatus.class));
                break;
            case 5:
                //PassingTrains
                activity.adEnabled=false;
                activity.startActivity(new Intent(activity.context, FunGuru_Activity_PassingTrains.class));
                break;
            case 6:
                //TrainNoSearch
                activity.adEnabled=false;
                // Position 6 opens the train name or number search screen.
                activity.startActivity(new Intent(activity.context, FunGuru_SearchTNameorNo.class));
                break;
            case 7:
                activity.adEnabled=false;
                activity.startActivity(new Intent(activity.context,
                        FunGuru_Activity_Seat.class));
                break;
            case 8:
                activity.adEnabled=false;
                // Position 8 leaves the app through openPlayStore on the activity.
                activity.openPlayStore();
                break;
            case 9:
                // Share app
                activity.adEnabled=false;
                // ACTION_SEND with text/plain lets the chooser list any app that accepts plain
                // text; the body is the activity's appStoreUrl.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "APP NAME (Open it in Google Play Store to Download the Application)");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, activity.appStoreUrl);
                // createChooser shows the picker titled Share via each time rather than a
                // remembered default app.
                activity.startActivity(Intent.createChooser(intent, "Share via"));
                break;
            case 10:
                // Help
                activity.adEnabled=false;
                activity.startActivity(new Intent(activity.context, FunGuru_Activity_Help.class));
                break;
            case 11:
                activity.adEnabled=false;
                // Position 11 goes through openDeveloperPage on the activity.
                activity.openDeveloperPage();
                break;
        }
    }
}
