/*
 * Runs when Fare is chosen in the option dialog. It shows the row's day text as a toast, clears
 * the owner's dateText and opens a date picker whose callback, FareDateDialogCallback, carries on
 * the fare flow.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;
import android.widget.TextView;

import com.rey.material.a.b;
import com.rey.material.a.h;
import com.rey.material.a.p;

final class FarePopupClickListener implements View.OnClickListener {
    final OptionDialogListener parent;

    FarePopupClickListener(OptionDialogListener parent, View view, h dialog) {
        this.parent = parent;
        this.view = view;
        this.dialog = dialog;
    }

    final View view;
    /**
     * Left open here so that FareDateDialogCallback can reuse it for the fare layout.
     */
    final h dialog;
    @Override
    public final void onClick(View v) {
        parent.parent.owner.dbHelper.showToast("Date Of Journey\n" + ((TextView)view.findViewById(R.id.daystxt)).getText());
        parent.parent.owner.dateText = "";
        TextView fromtxt = (TextView)view.findViewById(R.id.textViewSMSSender);

        b callback = new FareDateDialogCallback(this, fromtxt);

        callback.a("OK").b("CANCEL");
        p.a(callback).a(parent.parent.owner.d());
    }
}
