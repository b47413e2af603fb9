// Stand-in for the material library's dialog fragment (short name p): shows a builder's dialog, a date picker for a b.
package com.rey.material.a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.b.v;
import android.widget.DatePicker;

import java.util.Calendar;

public class p {
    private final l builder;
    private Dialog dialog;

    private p(l builder) {
        this.builder = builder;
    }

    public static p a(l builder) {
        return new p(builder);
    }

    /** Shows the dialog; a b builder gets a date picker starting at today. */
    public void a(v host) {
        final DatePicker picker = builder instanceof b ? new DatePicker(host.activity) : null;
        Calendar today = Calendar.getInstance();
        if (picker != null) picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // A plain AlertDialog, not a fragment, so it is lost when the activity is recreated, while
        // the library's dialog fragment is restored.
        dialog = new AlertDialog.Builder(host.activity)
                .setView(picker)
                .setPositiveButton(builder.positive, (d, which) -> {
                    if (picker != null) {
                        b date = (b) builder;
                        date.i = picker.getDayOfMonth();
                        date.j = picker.getMonth();
                        date.k = picker.getYear();
                    }
                    builder.a(this);
                })
                .setNegativeButton(builder.negative, (d, which) -> builder.b(this))
                .show();
    }

    /** Dismisses the dialog. */
    public void b() {
        if (dialog != null) dialog.dismiss();
    }
}
