/*
 * On a click, builds a fresh FareDatePickerCallback and stores it in the fare activity's
 * datePicker. It then sets the OK and CANCEL labels and passes the callback to p.a with the
 * activity's d().
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class FareDatePickerClickListener implements View.OnClickListener {
    final FunGuru_Activity_Fare        fare;

    FareDatePickerClickListener(FunGuru_Activity_Fare activity) {
        fare = activity;
    }

    public final void onClick(View view) {
        fare.datePicker = new FareDatePickerCallback(this);
        fare.datePicker.a("OK").b("CANCEL");
        com.rey.material.a.p.a(fare.datePicker).a(fare.d());
    }
}
