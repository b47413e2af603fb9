/*
 * Confirms the live-status date picker. It derives the train's start date from the picked day and
 * the station's day offset and saves it as dateText in year-MM-dd form. It then opens
 * FunGuru_Activity_LiveStatus_detail with the train number, that date without dashes and the
 * source station code.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.widget.TextView;

import com.rey.material.a.b;
import com.rey.material.a.p;

import java.util.Calendar;
import java.util.Date;

final class LiveStatusDateDialogCallback extends b {
    LiveStatusDateDialogCallback(LiveStatusPopupClickListener parent, TextView fromtxt) {
        this.parent = parent;
        this.trainNumberView = fromtxt;
    }

    final LiveStatusPopupClickListener parent;

    private final TextView trainNumberView;
    @Override
    public final void a(p dialog){
        dialog.b();
        // Builds the picked day as one less than i; after the later shift of dayOffset - 1, the
        // final day is i - dayOffset.
        Date date = new Date(k, j, i - 1);
        // The offset is looked up for the owner's source station and the row's train number; a
        // value of zero or less skips the shift.
        int dayOffset = parent.parent.parent.owner.dbHelper.getDayOffset(parent.parent.parent.owner.sourceCode, trainNumberView.getText().toString());
        if (dayOffset > 0) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            dayOffset = dayOffset-1;
            // Calendar carries the subtraction across month and year ends. Example: i = 15 and
            // dayOffset = 3 give day 14, minus 2, so 13.
            c.add(Calendar.DATE, -dayOffset);
            date.setTime(c.getTime().getTime());

            c.setTime(date);
            int mMonth = c.get(Calendar.MONTH);
            int mYear = c.get(Calendar.YEAR);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            String monthstring = "";
            String daystring = "";
            if ((mMonth + 1) <= 9) {
                monthstring = "0" + (mMonth + 1);
            } else {
                monthstring = "" + (mMonth + 1);
            }
            if (mDay <= 9) {
                daystring = "0" + mDay;
            } else {
                daystring = "" + mDay;
            }
            // The year comes from the shifted calendar too, less the 1900 that new Date(k, ...) adds.
            parent.parent.parent.owner.dateText = (mYear - 1900) + "-" + monthstring + "-" + daystring;
        } else {
            String monthstring = "";
            String daystring = "";
            // Without an offset the picked fields are used as they are, with month and day
            // zero-padded to two digits.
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
            parent.parent.parent.owner.dateText = k + "-" + monthstring + "-" + daystring;
        }
        if (!parent.parent.parent.owner.dateText.equals("")) {
            parent.parent.parent.owner.loaded=false;
            Intent intent = new Intent(parent.parent.parent.owner, FunGuru_Activity_LiveStatus_detail.class);
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("trainno", trainNumberView.getText().toString().trim());
            // Dashes are dropped, so a dateText of "5-03-09" is sent as "50309".
            intent.putExtra("date", parent.parent.parent.owner.dateText.replace("-", ""));
            intent.putExtra("fromStation", parent.parent.parent.owner.sourceCode);
            parent.parent.parent.owner.startActivity(intent);
        }
        super.a(dialog);
    }

    @Override
    public final void b(p dialog) {
        super.b(dialog);
    }
}
