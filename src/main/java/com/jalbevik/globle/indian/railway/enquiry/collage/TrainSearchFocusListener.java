/*
 * A focus listener for the train search screen whose handler is empty, so attaching it changes
 * nothing when focus moves.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class TrainSearchFocusListener implements View.OnFocusChangeListener {
    final FunGuru_Activity_TrainSearch trainSearch;

    TrainSearchFocusListener(FunGuru_Activity_TrainSearch trainSearch) {
        this.trainSearch = trainSearch;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    }
}
