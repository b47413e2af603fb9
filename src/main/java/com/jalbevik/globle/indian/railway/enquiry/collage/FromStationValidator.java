/*
 * Acts as an AutoCompleteTextView validator backed by trainSearch.stationNames. The array is read
 * fresh on each call, so the validator picks it up once it has loaded.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

/**
 * Accepts text only if it exactly matches an entry of stationNames; fixText replaces rejected text
 * with "invalid Station".
 */
final class FromStationValidator implements AutoCompleteTextView.Validator {
    final FunGuru_Activity_TrainSearch trainSearch;

    FromStationValidator(FunGuru_Activity_TrainSearch trainSearch) {
        this.trainSearch = trainSearch;
    }

    @Override
    public final CharSequence fixText(CharSequence charSequence) {
        // The input is ignored: every rejected text becomes the same marker, which
        // BetweenStationsSearchClickListener also checks for.
        return "invalid Station";
    }

    @Override
    public final boolean isValid(CharSequence charSequence) {
        // Any exception, such as a still-null stationNames before TrainSearchInitTask finishes,
        // counts as invalid.
        try {
            // binarySearch needs a sorted array, so the shared array is sorted in place first.
            Arrays.sort(trainSearch.stationNames);
            // Only an exact, case-sensitive match counts.
            if (Arrays.binarySearch(trainSearch.stationNames, charSequence.toString()) >= 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
