/*
 * Click handler on the train search form, reached as task.trainSearch. It makes a new
 * TrainSearchDateCallback for this listener, passes it the texts OK and CANCEL and shows it. A
 * second click discards the earlier callback.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

import com.rey.material.a.p;

final class TrainSearchDateClickListener implements View.OnClickListener {
    final TrainSearchInitTask task;

    TrainSearchDateClickListener(TrainSearchInitTask trainSearchInitTask) {
        this.task = trainSearchInitTask;
    }

    @Override
    public final void onClick(View view) {
        // The callback is stored on the activity, and choosing a date writes weekday, label and
        // date fields through it.
        task.trainSearch.datePicker = new TrainSearchDateCallback(this);
        task.trainSearch.datePicker.a("OK").b("CANCEL");
        p.a(task.trainSearch.datePicker).a(task.trainSearch.d());
    }
}
