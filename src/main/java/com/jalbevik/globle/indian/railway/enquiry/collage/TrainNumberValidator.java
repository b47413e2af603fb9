/*
 * Validates the train field against activity.trainNames: text is valid only when it exactly equals
 * a label. A valid entry also starts loading that train's classes, and fixText replaces invalid
 * text with "invalid Train".
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

final class TrainNumberValidator implements AutoCompleteTextView.Validator {
    final FunGuru_Activity_SeatAvailibility activity;

    TrainNumberValidator(FunGuru_Activity_SeatAvailibility activity) {
        this.activity = activity;
    }

    public final CharSequence fixText(CharSequence text) {
        return "invalid Train";
    }

    public final boolean isValid(CharSequence text) {
        boolean valid = false;
        // Sorted in place because binarySearch needs a sorted array.
        Arrays.sort(this.activity.trainNames);
        if (Arrays.binarySearch(this.activity.trainNames, text.toString()) >= 0) {
            String entry = text.toString();
            // The train number is the part before the first line break
            TrainClassLoadTask task = new TrainClassLoadTask(this.activity, entry.substring(0, entry.indexOf('\n')).trim());
            // Focus moves to the date button before the class load starts.
            this.activity.selectDateButton.requestFocus();
            task.execute(new Void[0]);
            valid = true;
        }

        return valid;
    }
}
