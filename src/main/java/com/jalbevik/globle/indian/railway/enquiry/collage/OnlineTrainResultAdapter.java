/*
 * Binds each TrainRouteItem in items to a listview_trainresult1 row showing number, name,
 * departure, arrival and run days, and attaches a row tap and a share tap. Rows reuse their views
 * through a TrainRowHolder kept in the view tag. Binding also writes state: the adapter's
 * currentItem and the activity's lastTrainNumber change on every getView call.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * List adapter for route rows. Each item must be a TrainRouteItem, because getView casts to it.
 */
public final class OnlineTrainResultAdapter extends ArrayAdapter {
	public OnlineTrainResultAdapter(FunGuru_Activity_TrainListRes fungurAc,
			Activity context2, ArrayList itemList) {

		// The same list goes to the superclass and to items, so the count and getView read one
		// list.
		super(context2, R.layout.listview_trainresult1, itemList);
		activity = fungurAc;
		context = context2;
		items=itemList;
		notifyDataSetChanged();
	}
	Activity context;



	// items list
	ArrayList items;


	// layout resource id
	int layoutId = R.layout.listview_trainresult1;



	@Override
	public final View getView(final int position, View convertView,
                              ViewGroup parent) {
		View view = null;
		TrainRowHolder row;
		// New row views are inflated and their holder is stored in the tag. Recycled views take
		// their holder from the tag, so the two must stay paired.
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater
                    .from(context);
			view = inflater.inflate(layoutId, parent, false);
			row = new TrainRowHolder(this);

			// initialize row holder
			row.shareView = (TextView) view.findViewById(R.id.textView);
			row.numberView = (TextView) view
					.findViewById(R.id.textViewSMSSender);
			row.nameView = (TextView) view
					.findViewById(R.id.textViewMessageBody);
			row.arriveView = (TextView) view.findViewById(R.id.Arrivetxt);
			row.reachView = (TextView) view.findViewById(R.id.Reachtxt);
			row.daysView = (TextView) view.findViewById(R.id.daystxt);


			view.setTag(row);
		} else {
			view = convertView;
			row = (TrainRowHolder) view.getTag();
		}

		// set text views
		currentItem = (TrainRouteItem) items.get(position);
		row.numberView.setText(currentItem.number);
		row.nameView.setText(currentItem.name);
		// The Arrive column shows departure and the Reach column shows arrival.
		row.arriveView.setText(currentItem.departure);
		row.reachView.setText(currentItem.arrival);
		// With sourceCode "ABC" and runDays "M T", the text is "Rundays from ABC\nM T".
		row.daysView.setText("Rundays from " +  activity.sourceCode + "\n" +currentItem.runDays);
		// This is overwritten on every bind, so it holds the status of the last row drawn, not the
		// last row tapped.
		activity.lastTrainNumber = currentItem.number;
		// New listeners are attached on every bind, so a recycled view always acts on its current
		// position.
		view.setOnClickListener(new ResultItemClickListener(this));
		row.shareView.setOnClickListener(new OnlineShareClickListener(this, position));

		return view;
	}

	final FunGuru_Activity_TrainListRes activity ;

	TrainRouteItem currentItem;



}
