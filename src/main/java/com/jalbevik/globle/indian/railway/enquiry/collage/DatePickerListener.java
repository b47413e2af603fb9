package com.jalbevik.globle.indian.railway.enquiry.collage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * On the positive button, stores the picked date in several string forms and moves startDate
 * back according to the train's day number.
 */
final class DatePickerListener extends com.rey.material.a.b {
    final DatePickerClickListener pickerOwner;

    DatePickerListener(DatePickerClickListener owner) {
        this.pickerOwner = owner;
    }

    public final void a(com.rey.material.a.p dialog) {
        dialog.b();
        String dateMonthNow;
        String dateDayNow;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // The deprecated Date(int,int,int) constructor adds 1900 to its first argument and rolls
        // an out-of-range third argument into the previous month.
        Date date = new Date(this.k - 1900, this.j, this.i);
        this.pickerOwner.liveStatusActivity.selectedDate = sdf.format(date);
        // Pads to two digits: j = 2 gives "03", and j = 10 gives "11".
        if (this.j + 1 <= 9) {
            dateMonthNow = "0" + (this.j + 1);
        } else {
            dateMonthNow = String.valueOf(this.j + 1);
        }
        if (this.i <= 9) {
            dateDayNow = "0" + this.i;
        } else {
            dateDayNow = "" + this.i;
        }
        this.pickerOwner.liveStatusActivity.dateButton.setText(new StringBuilder().append(this.k).append("-" + dateMonthNow + "-").append(dateDayNow));
        this.pickerOwner.liveStatusActivity.startDate = this.k + "-" + dateMonthNow + "-" + dateDayNow;
        Date chosenDate = new Date(this.k, this.j, this.i - 1);
        String station = this.pickerOwner.liveStatusActivity.fromStation.getSelectedItem().toString();
        // The selected item must contain '-', because otherwise substring(-1) throws. For example,
        // "Bhopal - BPL" gives "BPL".
        String stationCode = station.substring(station.lastIndexOf('-'), station.length()).trim().replace("-", "").trim();
        int daysBehind = this.pickerOwner.liveStatusActivity.dbHelper.getDayOffset(stationCode, this.pickerOwner.liveStatusActivity.trainNumber);
        if (daysBehind > 0) {
            // Shift the chosen date back by (daysBehind - 1) days
            Calendar cal = Calendar.getInstance();
            cal.setTime(chosenDate);
            // A daysBehind of 1 gives no shift, and 3 moves the date back two days.
            cal.add(Calendar.DAY_OF_MONTH, -(daysBehind - 1));
            chosenDate.setTime(cal.getTime().getTime());
            cal.setTime(chosenDate);
            int mon = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            // mon is zero-based, so mon >= 9 means a month number of 10 or more, which needs no
            // padding.
            if (mon >= 9) {
                dateMonthNow = String.valueOf(mon + 1);
            } else {
                dateMonthNow = "0" + (mon + 1);
            }
            if (day > 9) {
                dateDayNow = "" + day;
            } else {
                dateDayNow = "0" + day;
            }
            this.pickerOwner.liveStatusActivity.startDate = (cal.get(Calendar.YEAR) - 1900) + "-" + dateMonthNow + "-" + dateDayNow;
        } else {
            if (this.j + 1 <= 9) {
                dateMonthNow = "0" + (this.j + 1);
            } else {
                dateMonthNow = String.valueOf(this.j + 1);
            }
            if (this.i <= 9) {
                dateDayNow = "0" + this.i;
            } else {
                dateDayNow = "" + this.i;
            }
            this.pickerOwner.liveStatusActivity.startDate = this.k + "-" + dateMonthNow + "-" + dateDayNow;
        }
        // Called last, after selectedDate, the button text and startDate are all set.
        super.a(dialog);
    }

    public final void b(com.rey.material.a.p dialog) {
        super.b(dialog);
    }
}
