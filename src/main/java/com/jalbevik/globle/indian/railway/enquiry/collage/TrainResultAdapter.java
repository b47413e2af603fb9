/*
 * Binds search results into rows of the listview_trainresult layout, one TrainDetail per row.
 * getView reuses recycled rows through a TrainResultViewHolder kept as the view's tag. It fills
 * the labels from the item at that position plus the owner's source code. On every bind it
 * attaches new click handlers to the row and to its share label, and it reads items directly by
 * position rather than through getItem.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class TrainResultAdapter
extends ArrayAdapter {
	final FunGuru_Activity_TrainListRes owner;
	TrainDetail currentItem;
	Activity activity;
	int layoutId;
	/**
	 * The list passed to the constructor. getView casts each element to TrainDetail, so the list
	 * must hold only that type.
	 */
	ArrayList items;

	public TrainResultAdapter(
			final FunGuru_Activity_TrainListRes owner,
			final Activity context, final ArrayList objects) {
		super(context, R.layout.listview_trainresult, objects);
		this.layoutId = R.layout.listview_trainresult;
		this.owner = owner;
		this.activity = context;
		this.items = objects;
		this.notifyDataSetChanged();
	}

	@Override
	public final View getView(final int n, View view, final ViewGroup viewGroup) {
		final TrainResultViewHolder trainResultViewHolder;
		if (view == null) {
			// The row is inflated against the parent without attaching it, so the parent's layout
			// params apply and the ListView adds the view itself.
			view = LayoutInflater.from(this.activity).inflate(layoutId, viewGroup,
					false);
			trainResultViewHolder = new TrainResultViewHolder(this);
			trainResultViewHolder.shareView = (TextView) view
					.findViewById(R.id.textView);
			trainResultViewHolder.numberView = (TextView) view
					.findViewById(R.id.textViewSMSSender);
			trainResultViewHolder.nameView = (TextView) view
					.findViewById(R.id.textViewMessageBody);
			trainResultViewHolder.arriveView = (TextView) view
					.findViewById(R.id.Arrivetxt);
			trainResultViewHolder.reachView = (TextView) view
					.findViewById(R.id.Reachtxt);
			trainResultViewHolder.daysView = (TextView) view
					.findViewById(R.id.daystxt);
			trainResultViewHolder.durationView = (TextView) view
					.findViewById(R.id.timetxt);
			trainResultViewHolder.haltView = (TextView) view
					.findViewById(R.id.Halttxt);
			trainResultViewHolder.typeView = (TextView) view
					.findViewById(R.id.ttype);
			view.setTag(trainResultViewHolder);
		} else {
			// A recycled row already has its holder in the tag, so no findViewById lookups are
			// repeated.
			trainResultViewHolder = (TrainResultViewHolder) view.getTag();
		}
		// currentItem and owner.lastTrainNumber are overwritten on every bind, so they hold the last
		// row drawn, not the tapped one.
		currentItem = (TrainDetail) items.get(n);
		trainResultViewHolder.numberView.setText(currentItem.trainNumber);
		trainResultViewHolder.nameView.setText(currentItem.trainName);
		trainResultViewHolder.arriveView.setText(currentItem.sourceArrival);
		trainResultViewHolder.reachView.setText(currentItem.destinationArrival);
		trainResultViewHolder.durationView.setText("Travel Time : " + currentItem.duration);
		trainResultViewHolder.daysView
		.setText("Rundays from " + owner.sourceCode
				+ "\n" + currentItem.runningDays.trim());
		trainResultViewHolder.haltView
		.setText(Integer.toString(currentItem.halt));
		trainResultViewHolder.typeView.setText(currentItem.trainType);
		owner.lastTrainNumber = currentItem.trainNumber;
		view.setOnClickListener(new OptionDialogListener(this));
		trainResultViewHolder.shareView.setOnClickListener(new ShareClickListener(
				this, n));
		return view;
	}
}
