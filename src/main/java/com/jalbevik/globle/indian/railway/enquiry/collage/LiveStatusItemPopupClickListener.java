/*
 * Handles Live Status in the online result option dialog. It prompts for the train's start date,
 * clears the activity's dateText and opens a date picker backed by
 * LiveStatusItemDateDialogCallback and the row's train number view. It then hides the option
 * dialog.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;
import android.widget.TextView;

import com.rey.material.a.b;
import com.rey.material.a.h;
import com.rey.material.a.p;

final class LiveStatusItemPopupClickListener implements View.OnClickListener {
    final ResultItemClickListener parent;

    LiveStatusItemPopupClickListener(ResultItemClickListener resultItemClickListener, View view, h dialog) {
        parent =resultItemClickListener;
        this.view = view;
        this.dialog = dialog;
    }

    final View view;
    final h dialog;

    @Override
    public final void onClick(View v) {
        parent.parent.activity.dbHelper.showToast("Enter Train Start Date\n");
        parent.parent.activity.dateText="";
        TextView fromtxt = (TextView) view
                .findViewById(R.id.textViewSMSSender);


        b callback = new LiveStatusItemDateDialogCallback(this, fromtxt);

        callback.a("OK").b("CANCEL");
        p.a(callback).a(parent.parent.activity.d());
        // Hidden here because the date callback does not reuse this dialog.
        dialog.hide();
    }
}
