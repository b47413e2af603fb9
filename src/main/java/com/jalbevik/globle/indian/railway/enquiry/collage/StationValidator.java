/*
 * Validates an AutoCompleteTextView entry: isValid sorts activity.stationNames in place and
 * accepts only an exact entry, and fixText swaps any rejected text for "invalid Station".
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

final class StationValidator implements AutoCompleteTextView.Validator {
    final FunGuru_Activity_PassingTrains activity;

    StationValidator(FunGuru_Activity_PassingTrains trains) {
        this.activity = trains;
    }

    public final boolean isValid(CharSequence text) {
        Arrays.sort(this.activity.stationNames);
        return Arrays.binarySearch(this.activity.stationNames, text.toString()) >= 0;
    }

    public final CharSequence fixText(CharSequence charSequence) {
        return "invalid Station";
    }
}
