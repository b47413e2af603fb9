/*
 * Handles Live Status in the timetable option dialog. After it clears the owner's dateText and
 * toasts the row's day text, it opens a date picker whose LiveStatusDateDialogCallback applies the
 * station day offset and starts the live status screen.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;
import android.widget.TextView;

import com.rey.material.a.b;
import com.rey.material.a.h;
import com.rey.material.a.p;

final class LiveStatusPopupClickListener implements View.OnClickListener {
    LiveStatusPopupClickListener(OptionDialogListener parent, View view, h dialog) {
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
        b callback = new  LiveStatusDateDialogCallback(this, fromtxt);

        callback.a("OK").b("CANCEL");
        p.a(callback).a(parent.parent.owner.d());
        // The option dialog closes once the picker is up, since the callback needs only the train
        // number view.
        dialog.hide();
    }
}
