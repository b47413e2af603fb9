/*
 * Lists saved PNR numbers for FunGuru_Activity_PnrStatus, one pnr_history_list row per
 * PnrHistoryEntry. getView binds each row and attaches two listeners: one reopens the PNR, and one
 * calls removeEntry. removeEntry edits owner.historyPnrs, saves it and rebuilds the owner's list.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class PnrHistoryAdapter extends ArrayAdapter {
    Activity context;
    ArrayList items;
    final FunGuru_Activity_PnrStatus owner;
    int layoutId;
    /**
     * getView overwrites this with each row it draws, and the click listeners set it again before
     * use, so it holds whichever row was touched last.
     */
    PnrHistoryEntry selectedEntry;

    public PnrHistoryAdapter(FunGuru_Activity_PnrStatus pnrstatus, Activity activity, ArrayList arraylist) {
        super(activity, R.layout.pnr_history_list, arraylist);
        layoutId = R.layout.pnr_history_list;
        owner = pnrstatus;
        context = activity;
        items = arraylist;
        notifyDataSetChanged();
    }

    public final void removeEntry(String pnr) {
        boolean found = false;
        int index = 0;
        // The scan runs to the end without breaking, so with duplicates the last matching index is
        // removed. When nothing matches, everything is left untouched.
        for (int j = 0; j < owner.historyPnrs.size(); j++) {
            if (owner.historyPnrs.get(j).equals(pnr)) {
                index = j;
                found = true;
            }
        }

        if (found) {
            owner.historyPnrs.remove(index);
            owner.saveHistory();
            owner.displayList = owner.historyItems;
            // A fresh adapter over owner.historyItems replaces the current one. Its clear()
            // empties that list before loadHistory and restorePnr run on the owner.
            owner.historyAdapter = new PnrHistoryAdapter(owner, owner, owner.displayList);
            owner.historyAdapter.clear();
            owner.historyList.setAdapter(owner.historyAdapter);
            owner.loadHistory();
            owner.restorePnr();
        }
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        HistoryRowHolder historyrowholder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutId, viewgroup, false);
            historyrowholder = new HistoryRowHolder(this);
            historyrowholder.numberView = (TextView) view.findViewById(R.id.pnr);
            historyrowholder.deleteView = (com.rey.material.widget.TextView) view.findViewById(R.id.del);
            view.setTag(historyrowholder);
        } else {
            historyrowholder = (HistoryRowHolder) view.getTag();
        }
        selectedEntry = (PnrHistoryEntry) items.get(i);
        historyrowholder.numberView.setText(selectedEntry.pnrNumber);
        // Both listeners are replaced on every bind, so a recycled row never keeps the position of
        // the item it showed before.
        view.setOnClickListener(new PnrHistoryItemClickListener(this, i));
        historyrowholder.deleteView.setOnClickListener(new PnrHistoryDeleteListener(this, i));
        return view;
    }
}
