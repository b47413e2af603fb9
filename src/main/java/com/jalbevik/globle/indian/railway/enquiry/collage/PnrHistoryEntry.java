/*
 * Holds one saved PNR number for the history list, and pnrNumber is the text PnrHistoryAdapter
 * shows.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

public final class PnrHistoryEntry {
    final FunGuru_Activity_PnrStatus activity;
    String pnrNumber;

    public PnrHistoryEntry(FunGuru_Activity_PnrStatus pnrstatus) {
        activity = pnrstatus;
    }
}
