/*
 * Caches the PNR text view and the delete view of one history row, and PnrHistoryAdapter.getView
 * stores it as that row's tag.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import com.rey.material.widget.TextView;

final class HistoryRowHolder {
    final PnrHistoryAdapter adapter;
    TextView deleteView;
    android.widget.TextView numberView;

    HistoryRowHolder(PnrHistoryAdapter pnrhistoryadapter) {
        adapter = pnrhistoryadapter;
    }
}
