/*
 * Accepts a train text only if it equals one of the activity's trainNames entries exactly; any
 * other text is replaced through fixText when the field is validated.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

final class SearchTrainValidator  implements AutoCompleteTextView.Validator
{
    final FunGuru_SearchTNameorNo        activity;

    SearchTrainValidator(FunGuru_SearchTNameorNo activity) {
        this.activity = activity;
    }

    /**
     * The array is sorted in place on every call, because binarySearch needs sorted input. Only an
     * exact, full-string match counts.
     */
    public final boolean isValid(CharSequence text) {
        // This reorders the activity's own array, so after the first check trainNames stays in
        // natural String order, which is case-sensitive.
        Arrays.sort(activity.trainNames);
        // binarySearch gives the index when found and a negative value otherwise, e.g. -2 for "B"
        // in {"A", "C"}, so only >= 0 means a match.
        return Arrays.binarySearch(
                activity.trainNames, text.toString()) >= 0;
    }
    @Override
    public final CharSequence fixText(CharSequence text) {
        // On a failed check, the field text becomes this literal.
        return "invalid Station";
    }

}
