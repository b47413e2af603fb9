/*
 * Receives the result of the train search form's date dialog and reaches the form as
 * clickListener.task.trainSearch. Confirming writes the chosen date onto the form as a weekday
 * name, a button label and three integer fields. Cancelling leaves all of these as they were. Both
 * callbacks finish by handing the dialog to the superclass.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.Toast;

import com.rey.material.a.b;
import com.rey.material.a.p;

import java.text.SimpleDateFormat;
import java.util.Date;

final class TrainSearchDateCallback extends b {
    final TrainSearchDateClickListener clickListener;

    TrainSearchDateCallback(TrainSearchDateClickListener datePickerClickListener2) {
        this.clickListener = datePickerClickListener2;
    }

    /**
     * Example: i 5, j 2, k 2024 give the label "5-3-2024", pickedDay 5, pickedMonth 3,
     * pickedYear 2024.
     */
    @Override
    public final void a(p dialog) {
        dialog.b();
        // "EEEE" gives the full weekday name in the default locale; it is later sent as the
        // weekday extra.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE");
        // Date's deprecated constructor counts years from 1900 and months from zero. The example
        // gives 5 March 2024, a Tuesday, so weekday becomes "Tuesday" in an English locale.
        Date date = new Date(k - 1900, j, i);
        clickListener.task.trainSearch.weekday = simpleDateFormat.format(date);
        clickListener.task.trainSearch.selectDateButton.setText(new StringBuilder().append(i).append("-").append(j + 1).append("-").append(k));
        clickListener.task.trainSearch.pickedDay = i;
        // Stored one more than the value given to Date, so it matches the label.
        clickListener.task.trainSearch.pickedMonth = j + 1;
        clickListener.task.trainSearch.pickedYear = k;
        super.a(dialog);
    }

    /**
     * Cancelling only shows a toast; the previously chosen date and weekday stay as they were.
     */
    @Override
    public final void b(p dialog) {
        Toast.makeText(clickListener.task.trainSearch.context, "Cancelled", Toast.LENGTH_SHORT).show();
        super.b(dialog);
    }
}
