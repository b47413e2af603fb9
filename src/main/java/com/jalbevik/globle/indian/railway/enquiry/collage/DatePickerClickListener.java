package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class DatePickerClickListener implements View.OnClickListener {
    final FunGuru_Activity_LiveStatus liveStatusActivity;

    DatePickerClickListener(FunGuru_Activity_LiveStatus status) {
        liveStatusActivity = status;
    }

    /**
     * A new DatePickerListener is built on every click and stored in materialLayout. Its buttons
     * are labelled OK and CANCEL, and it is shown through com.rey.material.a.p with
     * liveStatusActivity.d().
     */
    public final void onClick(View v) {
        liveStatusActivity.materialLayout = new DatePickerListener(this);
        liveStatusActivity.materialLayout.a("OK").b("CANCEL");
        com.rey.material.a.p.a(liveStatusActivity.materialLayout).a(liveStatusActivity.d());
    }
}
