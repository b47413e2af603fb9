/*
 * Adapts a list of GridItem objects to grid cells, each showing the item's image resource and its
 * name. Count and items are read from the live list, and item ids are just positions.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The suppression covers getView, which inflates a new row on every call without reusing
 * convertView or a holder.
 */
@SuppressLint("ViewHolder")
public final class GridItemAdapter extends BaseAdapter {
    private Context context;
    private ArrayList items;
    public GridItemAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }
    @Override
    public final int getCount()
    {
        // Reads the list each time, so changes appear after notifyDataSetChanged.
        return this.items.size();
    }
    @Override
    public final Object getItem(int position)
    {
        return this.items.get(position);
    }
    @Override
    public final long getItemId(int position)
    {
        return position;
    }
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never used, so each call inflates a fresh row_grid layout. Every list
        // entry must be a GridItem or the casts below fail.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid, parent, false);
        ((ImageView)view.findViewById(R.id.imgIcon)).setImageResource(((GridItem) this.items.get(position)).imageResId);
        ((TextView)view.findViewById(R.id.txtItemName)).setText(((GridItem) this.items.get(position)).name);
        return view;
    }
}
