package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

/**
 * Accepts only text that exactly matches an entry in trainNames. Anything else is replaced by an
 * empty string.
 */
final class TrainNameValidator implements AutoCompleteTextView.Validator {
    final FunGuru_Activity_LiveStatus liveStatus;

    TrainNameValidator(FunGuru_Activity_LiveStatus status) {
        liveStatus = status;
    }

    public final boolean isValid(CharSequence text) {
        // binarySearch needs a sorted array, so the shared list is sorted in place on every check.
        Arrays.sort(liveStatus.trainNames);
        if (Arrays.binarySearch(liveStatus.trainNames, text.toString()) >= 0) {
            return true;
        }
        return false;
    }

    public final CharSequence fixText(CharSequence invalidText) {
        liveStatus.trainNumberField.setHint("invalid Train");
        return "";
    }
}
