/*
 * Accepts station text only when it exactly matches, case included, an entry in the train search
 * screen's station names; otherwise the text is replaced.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

/**
 * Same check as FromStationValidator but with no catch, so a null stationNames throws to the caller.
 */
final class StrictStationValidator implements AutoCompleteTextView.Validator {
    final FunGuru_Activity_TrainSearch trainSearch;

    StrictStationValidator(FunGuru_Activity_TrainSearch trainSearch) {
        this.trainSearch = trainSearch;
    }

    @Override
    public final CharSequence fixText(CharSequence charSequence) {
        // Whatever was typed, the replacement is the same fixed string.
        return "invalid Station";
    }

    @Override
    public final boolean isValid(CharSequence charSequence) {
        // Sorting in place is required by binarySearch and reorders the shared stationNames array
        // on each call.
        Arrays.sort(trainSearch.stationNames);
        if (Arrays.binarySearch(trainSearch.stationNames, charSequence.toString()) >= 0) {
            return true;
        }
        return false;
    }
}
