package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class DatePickerClickListener implements View.OnClickListener {
    final FunGuru_Activity_LiveStatus liveStatusActivity;

    DatePickerClickListener(FunGuru_Activity_LiveStatus status) {
        liveStatusActivity = status;
    }

    /**
     * A new DatePickerListener is built on every click and stored in datePicker. Its buttons
     * are labelled OK and CANCEL, and it is shown through com.rey.material.a.p with
     * liveStatusActivity.d().
     */
    public final void onClick(View v) {
        liveStatusActivity.datePicker = new DatePickerListener(this);
        liveStatusActivity.datePicker.a("OK").b("CANCEL");
        com.rey.material.a.p.a(liveStatusActivity.datePicker).a(liveStatusActivity.d());
    }
}
