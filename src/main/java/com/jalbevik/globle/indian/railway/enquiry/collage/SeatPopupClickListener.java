/*
 * Handles Seat in the timetable option dialog. It clears the owner's dateText, toasts the row's
 * day text and opens a date picker with SeatDateDialogCallback.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;
import android.widget.TextView;

import com.rey.material.a.b;
import com.rey.material.a.h;
import com.rey.material.a.p;

final class SeatPopupClickListener implements View.OnClickListener {
    SeatPopupClickListener(OptionDialogListener parent, View view, h dialog) {
        this.parent = parent;
        this.view = view;
        this.dialog = dialog;
    }

    final OptionDialogListener parent;

    private final View view;
    private final h dialog;
    @Override
    public final void onClick(View v) {
        parent.parent.owner.dateText = "";
        TextView fromtxt = (TextView)view.findViewById(R.id.textViewSMSSender);

        TextView daytxt = (TextView)view.findViewById(R.id.daystxt);
        parent.parent.owner.dbHelper.showToast("Date Of Journey\n" + daytxt.getText());
        // The option dialog is handed on and left open, because the callback redraws it with the
        // seat layout.
        b callback = new SeatDateDialogCallback(this, dialog, fromtxt);

        callback.a("OK").b("CANCEL");
        p.a(callback).a(parent.parent.owner.d());
    }
}
