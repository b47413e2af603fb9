/*
 * Opens a date picker for the search form. When OK is confirmed, it writes the picked date to the
 * activity twice: as selectedDate in yyyyMMdd form, and as the button text in day-month-year form
 * with a zero-padded month.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

final class SelectDateClickListener implements View.OnClickListener {
    final FunGuru_Activity_SeatAvailibility activity;

    SelectDateClickListener(FunGuru_Activity_SeatAvailibility activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.datePicker = new com.rey.material.a.b() {
            public final void a(com.rey.material.a.p dialog) {
                dialog.b();
                // java.util.Date's constructor counts years from 1900, hence the subtraction
                // before formatting.
                activity.selectedDate = (new SimpleDateFormat("yyyyMMdd")).format(new Date(k - 1900, j, i));
                String month;
                // Only the month is padded: j + 1 of 3 gives "03" and 11 gives "11", while i is
                // appended unpadded.
                if (j + 1 <= 9) {
                    month = "0" + (j + 1);
                } else {
                    month = String.valueOf(j + 1);
                }

                activity.selectDateButton.setText((new StringBuilder()).append(i).append("-" + month + "-").append(k));
                // Runs after both fields are written.
                super.a(dialog);
            }

            public final void b(com.rey.material.a.p dialog) {
                super.b(dialog);
            }
        };
        // Sets the positive and negative button labels before the dialog is shown.
        this.activity.datePicker.a("OK").b("CANCEL");
        com.rey.material.a.p.a(this.activity.datePicker).a(this.activity.d());
    }
}
