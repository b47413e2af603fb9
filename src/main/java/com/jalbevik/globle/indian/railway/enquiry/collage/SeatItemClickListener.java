/*
 * Handles a(int) for the seat-layout screen. It looks up the label at the given position in
 * seatTypes, shows the matching drawable in the activity's seatImage, and selects the same
 * position on the spinner. Labels are compared exactly, with case and spacing, against nine fixed
 * strings, and any other label falls through to the sleeper drawable.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import com.rey.material.widget.Spinner;

import java.util.ArrayList;

final class SeatItemClickListener implements com.rey.material.widget.ah {
    final FunGuru_Activity_Seat activity;
    /**
     * Labels are indexed by the positions passed to a(int); i must be within the list's bounds.
     */
    private final ArrayList seatTypes;
    private final Spinner spinner;

    SeatItemClickListener(FunGuru_Activity_Seat activity, ArrayList seatTypes, Spinner spinner) {
        this.activity = activity;
        this.seatTypes = seatTypes;
        this.spinner = spinner;
    }

    /**
     * Every branch sets the image and then the spinner selection; only the drawable differs
     * between branches.
     */
    public final boolean a(int i) {
        if (((String) this.seatTypes.get(i)).equals("1A - 1tire sleeper")) {
            this.activity.seatImage.setImageResource(R.drawable.e1a1tiresleeper);
            this.spinner.setSelection(i);
        } else if (((String) this.seatTypes.get(i)).equals("2A - 2tire sleeper")) {
            this.activity.seatImage.setImageResource(R.drawable.e2a2tiresleeper);
            this.spinner.setSelection(i);
        } else if (((String) this.seatTypes.get(i)).equals("2s second sitting")) {
            this.activity.seatImage.setImageResource(R.drawable.e2ssecondsetting);
            this.spinner.setSelection(i);
        } else if (((String) this.seatTypes.get(i)).equals("3 tier sleeper")) {
            this.activity.seatImage.setImageResource(R.drawable.e3tiersleeper);
            this.spinner.setSelection(i);
        } else if (((String) this.seatTypes.get(i)).equals("CC Shatabdi")) {
            this.activity.seatImage.setImageResource(R.drawable.ccshatabdi);
            this.spinner.setSelection(i);
        } else if (((String) this.seatTypes.get(i)).equals("EC Shatabdi")) {
            this.activity.seatImage.setImageResource(R.drawable.ecshatabdi);
            this.spinner.setSelection(i);
        } else if (((String) this.seatTypes.get(i)).equals("FC-first class")) {
            this.activity.seatImage.setImageResource(R.drawable.fcfirstclass);
            this.spinner.setSelection(i);
        } else if (((String) this.seatTypes.get(i)).equals("Garib rath")) {
            this.activity.seatImage.setImageResource(R.drawable.garibrath);
            this.spinner.setSelection(i);
        } else if (((String) this.seatTypes.get(i)).equals("AC3 Tyer")) {
            this.activity.seatImage.setImageResource(R.drawable.ac3tire3a);
            this.spinner.setSelection(i);
        } else {
            // The fallback for every other label, including near matches that differ in spelling
            // or case.
            this.activity.seatImage.setImageResource(R.drawable.slsleeper);
            this.spinner.setSelection(i);
        }

        // Returns false on every path.
        return false;
    }
}
