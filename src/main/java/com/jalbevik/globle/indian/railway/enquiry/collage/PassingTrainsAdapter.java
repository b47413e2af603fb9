/*
 * Binds TrainSummary items to rows of listview_passingtrains1. A PassingTrainRowHolder in each
 * row's tag caches its views, so a recycled row skips the view lookups. Each bind writes the train
 * number and name, an arrival line and a seven-slot running-days string from Sunday to Saturday.
 * It also sets a click listener that opens the train's details.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class PassingTrainsAdapter extends ArrayAdapter {
    Activity context;
    /**
     * Holds whichever item getView bound last; each call overwrites it.
     */
    TrainSummary item;
    /**
     * The same list handed to the superclass, so positions in getView match the adapter's count.
     */
    ArrayList items;
    int layoutId;
    final FunGuru_Activity_PassingTrainsFinal activity;

    public PassingTrainsAdapter(FunGuru_Activity_PassingTrainsFinal finalActivity, Activity context, ArrayList items) {
        super(context, R.layout.listview_passingtrains1, items);
        this.layoutId = R.layout.listview_passingtrains1;
        this.activity = finalActivity;
        this.context = context;
        this.items = items;
        // Notifies any attached views once at construction.
        notifyDataSetChanged();
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        PassingTrainRowHolder holder;
        // A row is inflated only when the list offers no recycled view; attachToRoot is false
        // because the list attaches rows itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(this.layoutId, parent, false);
            holder = new PassingTrainRowHolder(this);
            holder.numberView = (TextView) convertView.findViewById(R.id.textViewSMSSender);
            holder.nameView = (TextView) convertView.findViewById(R.id.textViewMessageBody);
            holder.arrivalView = (TextView) convertView.findViewById(R.id.Arrivetxt);
            holder.reachView = (TextView) convertView.findViewById(R.id.Reachtxt);
            holder.daysView = (TextView) convertView.findViewById(R.id.daystxt);
            holder.timeView = (TextView) convertView.findViewById(R.id.timetxt);
            // Storing the holder lets later binds of this view reuse the six looked-up child
            // views.
            convertView.setTag(holder);
        } else {
            holder = (PassingTrainRowHolder) convertView.getTag();
        }
        this.item = (TrainSummary) this.items.get(position);
        holder.numberView.setText(this.item.trainNumber);
        holder.nameView.setText(this.item.trainName);
        holder.arrivalView.setText("Arrival : " + this.item.sourceArrival);
        // Each day adds its name if its flag equals 1, and " --- " for any other value. For
        // example, a train with only monday and friday set yields " ---  Mon  ---  ---  ---  Fri
        // --- ".
        String days = "";
        if (this.item.sunday == 1) {
            days = new StringBuilder(String.valueOf(days)).append(" Sun ").toString();
        } else {
            days = new StringBuilder(String.valueOf(days)).append(" --- ").toString();
        }
        if (this.item.monday == 1) {
            days = new StringBuilder(String.valueOf(days)).append(" Mon ").toString();
        } else {
            days = new StringBuilder(String.valueOf(days)).append(" --- ").toString();
        }
        if (this.item.tuesday == 1) {
            days = new StringBuilder(String.valueOf(days)).append(" Tue ").toString();
        } else {
            days = new StringBuilder(String.valueOf(days)).append(" --- ").toString();
        }
        if (this.item.wednesday == 1) {
            days = new StringBuilder(String.valueOf(days)).append(" Wed ").toString();
        } else {
            days = new StringBuilder(String.valueOf(days)).append(" --- ").toString();
        }
        if (this.item.thursday == 1) {
            days = new StringBuilder(String.valueOf(days)).append(" Thu ").toString();
        } else {
            days = new StringBuilder(String.valueOf(days)).append(" --- ").toString();
        }
        if (this.item.friday == 1) {
            days = new StringBuilder(String.valueOf(days)).append(" Fri ").toString();
        } else {
            days = new StringBuilder(String.valueOf(days)).append(" --- ").toString();
        }
        if (this.item.saturday == 1) {
            days = new StringBuilder(String.valueOf(days)).append(" Sat ").toString();
        } else {
            days = new StringBuilder(String.valueOf(days)).append(" --- ").toString();
        }
        // A fresh listener is set on every bind. It reads the number from the row's own text view,
        // so a recycled row opens its current train.
        convertView.setOnClickListener(new TrainItemOpenListener(this));
        holder.daysView.setText(days);
        return convertView;
    }
}
