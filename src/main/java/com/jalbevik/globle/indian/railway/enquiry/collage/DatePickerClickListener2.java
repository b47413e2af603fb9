package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

import com.rey.material.a.p;

final class DatePickerClickListener2 implements View.OnClickListener {
    final TrainSearchInitTask task;

    DatePickerClickListener2(TrainSearchInitTask trainSearchInitTask) {
        this.task = trainSearchInitTask;
    }

    @Override
    public final void onClick(View view) {
        // The callback is stored on the activity, and choosing a date writes weekday, label and
        // date fields through it.
        task.trainSearch.navigator = new DatePickerCallback(this);
        task.trainSearch.navigator.a("OK").b("CANCEL");
        p.a(task.trainSearch.navigator).a(task.trainSearch.d());
    }
}
