package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

final class FareTrainValidator
        implements AutoCompleteTextView.Validator {
    final FunGuru_Activity_Fare        fare;

    FareTrainValidator(FunGuru_Activity_Fare activity) {
        fare = activity;
    }

    /**
     * An exact match in the sorted trainNames is required. On success, focus moves to the date
     * button and fares load for the text before the first newline, trimmed.
     */
    public final boolean isValid(CharSequence text) {
        Arrays.sort(fare.trainNames);
        if (Arrays.binarySearch(
                fare.trainNames, text.toString()) >= 0) {

            String tname = text.toString();
            String trainNo = tname.substring(0,
                    tname.indexOf('\n')).trim();

            fare.dateButton.requestFocus();
            (new FareLoadFaresTask(fare,trainNo)).execute(new Void[0]);
            return true;
        }
        // Returning false makes performValidation put "invalid Train" into the field.
        return false;
    }

    @Override
    public final CharSequence fixText(CharSequence text) {
        return "invalid Train";
    }

}
