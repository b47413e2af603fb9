/*
 * Shares one timetable row as plain text. It records the row at the stored position as the
 * adapter's currentItem. It then builds a message from the owner's fromStation, the static
 * toStation of FunGuru_Activity_TrainListRes and the train's number, name, times, duration and
 * running days, and sends it through a chooser.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;

final class ShareClickListener implements View.OnClickListener {
    final TrainResultAdapter parent;
    private final int position;
    ShareClickListener(TrainResultAdapter adapter, int position) {
        parent = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The position is fixed when the listener is made, so it must still index the same entry
        // of items when the click arrives.
        parent.currentItem = (TrainDetail) parent.items.get(position);
        String mailbody = parent.owner.fromStation + "\n to \n" + FunGuru_Activity_TrainListRes.toStation
     + "\n Train\n\n" + parent.currentItem.trainNumber + " "
                + parent.currentItem.trainName + "\nArr : "
                + parent.currentItem.sourceArrival + " Reach : "
                + parent.currentItem.destinationArrival
                + "\n Time Req : " + parent.currentItem.duration + "\n"
                + parent.currentItem.runningDays
                + "\n\n\n\n - Indian Railway Timetable\nhttps://play.google.com/store/apps/details?id=com.example.timetable";
        try
        {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = mailbody;
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Indian Railway Timetable");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            parent.owner
                    .startActivity(Intent.createChooser(sharingIntent,
                            "choose one"));

        } catch (
                Exception e
                ) {
            // Any failure to start the chooser is only printed, and the user is shown nothing.
            e.printStackTrace();

        }
    }
}
