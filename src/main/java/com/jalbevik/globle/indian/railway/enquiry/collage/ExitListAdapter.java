/*
 * Binds a list of ExitAppInfo entries to exit-page rows, each showing an icon, a name and a rating
 * view. Each row is inflated once and its views are cached in an ExitViewHolder stored as the
 * row's tag. The holder in use is kept in the Activity_Exit's shared holder field, and icons go
 * through that activity's imageLoader.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

final class ExitListAdapter extends ArrayAdapter {
    final Activity_Exit        exitActivity;
    ArrayList                  items;
    int                        layoutId;
    Context                    context;

    public ExitListAdapter(Activity_Exit exit, Context context, ArrayList items) {
        super(context, R.layout.furry_globle_exit_listitem, items);
        layoutId = R.layout.furry_globle_exit_listitem;
        exitActivity = exit;
        this.context = context;
        // The adapter and its superclass share the caller's list.
        this.items = items;
    }

    public final View getView(int position, View view, ViewGroup parent) {
        View rowView = view;
        // A null view means there is no recycled row, so a new one is inflated with attachToRoot
        // false and its holder is built; otherwise the holder saved in the tag is reused.
        if (rowView == null) {
            // context must be an Activity, or this cast fails.
            rowView = ((Activity) context).getLayoutInflater().inflate(layoutId, parent, false);
            // The holder is one field on the activity, so each call overwrites it before filling
            // the row.
            exitActivity.holder = new ExitViewHolder();
            exitActivity.holder.icon = (ImageView) rowView.findViewById(R.id.exit_page_appicon);
            exitActivity.holder.name = (TextView) rowView.findViewById(R.id.exit_page_appname);
            exitActivity.holder.rating = (TextView) rowView.findViewById(R.id.exit_page_rating);
            rowView.setTag(exitActivity.holder);
        } else {
            exitActivity.holder = (ExitViewHolder) rowView.getTag();
        }
        // items must contain ExitAppInfo objects.
        ExitAppInfo info = (ExitAppInfo) items.get(position);

        exitActivity.imageLoader.showIcon(info.getImage(), exitActivity.holder.icon);
        // Rating is made visible on every bind, but no text is set on it here.
        exitActivity.holder.rating.setVisibility(View.VISIBLE);
        exitActivity.holder.name.setText(info.getName());
        exitActivity.holder.name.setTextSize(18F);
        return rowView;
    }

}
