/*
 * Passes a tap on its view to the train info screen's onBackPressed, so the tap acts like the back
 * key.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class TrainInfoBackClickListener implements View.OnClickListener {
    final FunGuru_Alltraininfodetails trainInfo;

    TrainInfoBackClickListener(FunGuru_Alltraininfodetails funGuru_Alltraininfodetails) {
        this.trainInfo = funGuru_Alltraininfodetails;
    }

    @Override
    public final void onClick(View view) {
        trainInfo.onBackPressed();
    }
}
