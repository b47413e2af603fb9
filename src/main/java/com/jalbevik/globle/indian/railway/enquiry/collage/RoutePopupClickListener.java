/*
 * Opens FunGuru_Activity_TrainFinal for the train in a timetable result row, sending the train
 * number, the owner's fromStation and the row's day text. It clears the owner's loaded flag first
 * and hides the option dialog last.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rey.material.a.h;

final class RoutePopupClickListener implements View.OnClickListener {
    RoutePopupClickListener(OptionDialogListener parent, View view, h dialog) {
        this.parent = parent;
        this.view = view;
        this.dialog = dialog;
    }

    final OptionDialogListener parent;

    private final View view;
    private final h dialog;
    @Override
    public final void onClick(View v) {
        TextView traintxt = (TextView)view.findViewById(R.id.textViewSMSSender);
        TextView daytxt = (TextView)view.findViewById(R.id.daystxt);
        parent.parent.owner.loaded = false;
        Intent intent = new Intent(parent.parent.activity, FunGuru_Activity_TrainFinal.class);
        intent.putExtra("trainno",traintxt.getText().toString());
        intent.putExtra("fromStation",parent.parent.owner.fromStation);
        // The day text goes in as a CharSequence because toString() is not called.
        intent.putExtra("days", daytxt.getText());
        parent.parent.activity.startActivity(intent);
        dialog.hide();
    }
}
