/*
 * Opens a fresh option dialog each time a timetable result row is clicked, offering Route, Live
 * Status, Seat and Fare. Each choice gets a listener that holds this object, the clicked row view
 * and the dialog. The later steps use these to read the row's train number and day text, reach the
 * adapter's owner activity, and hide or reuse the dialog.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;
import android.widget.TextView;

import com.rey.material.a.h;

final class OptionDialogListener implements View.OnClickListener {
    OptionDialogListener(TrainResultAdapter adapter) {
        parent=adapter;
    }
    final TrainResultAdapter parent;



    @Override
    public final void onClick(final View thisview){
        // The dialog is built on the owner's context rather than on the clicked view.
        final h dialog = new h(parent.owner.context);
        dialog.setContentView(R.layout.list_option);
        dialog.setTitle("Select one option");
        dialog.c(parent.owner.getResources().getColor(R.color.md_white_1000));
        dialog.b(parent.owner.getResources().getColor(R.color.colorPrimary));
        final TextView  status = (TextView) dialog.findViewById(R.id.LiveStatus);
        final TextView   seat = (TextView) dialog.findViewById(R.id.seat);
        final TextView   fare = (TextView) dialog.findViewById(R.id.fare);
        TextView   route = (TextView) dialog.findViewById(R.id.route);

        route.setOnClickListener(new RoutePopupClickListener(this, thisview, dialog));

        status.setOnClickListener(new LiveStatusPopupClickListener(this, thisview, dialog));
        seat.setOnClickListener(new SeatPopupClickListener(this, thisview, dialog));

        fare.setOnClickListener(new FarePopupClickListener(this, thisview, dialog));
        dialog.show();
    }


}
