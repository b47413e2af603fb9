/*
 * Mirrors OptionDialogListener for rows of OnlineTrainResultAdapter. Each click builds a new
 * list_option dialog on the activity's context and wires Route, Live Status, Seat and Fare to the
 * Item listeners. Each of them receives this object, the clicked row and the dialog.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;
import android.widget.TextView;

import com.rey.material.a.h;

final class ResultItemClickListener implements View.OnClickListener {
    final OnlineTrainResultAdapter parent;
    ResultItemClickListener(OnlineTrainResultAdapter adapter2) {
        parent = adapter2;
    }

    /**
     * Each press builds its own dialog and listener set, so nothing from an earlier press is
     * carried over.
     */
    @Override
    public final void onClick(final View thisview) {
        final h dialog = new h(parent.activity.context);
        dialog.setContentView(R.layout.list_option);
        dialog.setTitle("Select one option");
        dialog.c(parent.activity.getResources().getColor(R.color.md_white_1000));
        dialog.b(parent.activity.getResources()
                .getColor(R.color.colorPrimary));
        final TextView status = (TextView) dialog
                .findViewById(R.id.LiveStatus);
        final TextView seat = (TextView) dialog.findViewById(R.id.seat);
        final TextView fare = (TextView) dialog.findViewById(R.id.fare);
        TextView route = (TextView) dialog.findViewById(R.id.route);

        route.setOnClickListener(new RouteItemPopupClickListener(this, thisview, dialog));
        status.setOnClickListener(new LiveStatusItemPopupClickListener(this, thisview, dialog));
        seat.setOnClickListener(new SeatItemOptionListener(this, thisview, dialog));
        // Seat and fare go to SeatItemOptionListener and FareItemOptionListener, which take the
        // same three arguments.
        fare.setOnClickListener(new FareItemOptionListener(this, thisview, dialog));

        dialog.show();
    }
}
