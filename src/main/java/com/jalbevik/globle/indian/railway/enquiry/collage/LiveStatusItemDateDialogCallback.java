/*
 * Confirms the date picker opened from an online result row. It formats the picked fields as
 * k-MM-dd into the activity's dateText and opens FunGuru_Activity_LiveStatus_detail with the train
 * number and that date without dashes. Unlike LiveStatusDateDialogCallback, it applies no day
 * offset and sends no fromStation extra.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.widget.TextView;

import com.rey.material.a.b;
import com.rey.material.a.p;

final class LiveStatusItemDateDialogCallback extends b{
    /**
     * Leads through ResultItemClickListener and its adapter to the activity that holds dateText.
     */
    final LiveStatusItemPopupClickListener parent;

    final TextView trainNumberView;
    LiveStatusItemDateDialogCallback(LiveStatusItemPopupClickListener liveStatusItemPopupClickListener, TextView fromtxt) {
        super();
        parent=liveStatusItemPopupClickListener;

        trainNumberView = fromtxt;
    }

    @Override
    public final void a(final p datePicker) {
        datePicker.b();
        String monthstring = "";
        String daystring = "";
        // Month is j + 1 and day is i, each zero-padded to two digits, so j = 0 and i = 4 give
        // "01" and "04".
        if ((j + 1) <= 9) {
            monthstring = "0" + (j + 1);
        } else {
            monthstring = "" + (j + 1);
        }
        if (i <= 9) {
            daystring = "0" + i;
        } else {
            daystring = "" + i;
        }
        parent.parent.parent.activity.dateText = k + "-" + monthstring + "-"
                + daystring;

        if (!parent.parent.parent.activity.dateText.equals("")) {
            Intent intent = new Intent(parent.parent.parent.activity,
                    FunGuru_Activity_LiveStatus_detail.class);
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("trainno", trainNumberView.getText().toString().trim());
            intent.putExtra("date", parent.parent.parent.activity.dateText.replace("-",""));
            parent.parent.parent.activity.startActivity(intent);

        }
        super.a(datePicker);
    }
    @Override
    public final void b(final p datePicker) {
        super.b(datePicker);
    }
}
