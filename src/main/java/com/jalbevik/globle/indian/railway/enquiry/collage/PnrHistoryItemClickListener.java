/*
 * Reopens a saved PNR from the history list, using whichever mode the owner has selected at the
 * time of the click.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a saved PNR the same way PnrCheckClickListener does: the detail screen when
 * owner.onlineMode is true, otherwise an SMS draft.
 */
final class PnrHistoryItemClickListener implements android.view.View.OnClickListener {
    final PnrHistoryAdapter adapter;
    private final int position;

    PnrHistoryItemClickListener(PnrHistoryAdapter pnrhistoryadapter, int i) {
        adapter = pnrhistoryadapter;
        position = i;
    }

    public final void onClick(View view) {
        // The entry is looked up by the position captured when the row was bound. selectedEntry is
        // reset here because getView overwrites it.
        adapter.selectedEntry = (PnrHistoryEntry) adapter.items.get(position);
        // onlineMode is read on each click. Unlike PnrCheckClickListener, this path calls neither
        // addToHistory nor savePnr.
        if (adapter.owner.onlineMode) {
            adapter.owner.startActivity((new Intent(adapter.owner, FunGuru_Activity_PnrStatus_detail.class)).putExtra("pnrno", adapter.selectedEntry.pnrNumber.toString()));
            return;
        } else {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:57886"));
            intent.putExtra("sms_body", (new StringBuilder("IRPNR ")).append(adapter.selectedEntry.pnrNumber.toString()).toString());
            adapter.owner.startActivity(intent);
            return;
        }
    }
}
