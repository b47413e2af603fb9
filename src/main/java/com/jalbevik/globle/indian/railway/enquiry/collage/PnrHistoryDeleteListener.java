/*
 * Deletes the history row at a fixed position. It reads that entry at click time and removes by
 * its pnrNumber, so with duplicate numbers removeEntry may drop a different matching entry.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.view.View;

final class PnrHistoryDeleteListener implements android.view.View.OnClickListener {
    final PnrHistoryAdapter adapter;
    private final int position;

    PnrHistoryDeleteListener(PnrHistoryAdapter pnrhistoryadapter, int i) {
        adapter = pnrhistoryadapter;
        position = i;
    }

    public final void onClick(View view) {
        adapter.selectedEntry = (PnrHistoryEntry) adapter.items.get(position);
        adapter.removeEntry(adapter.selectedEntry.pnrNumber);
    }
}
