/*
 * Finishes the passing-trains activity when the user confirms the empty-result text that
 * ArrivalsFetchTask passes along with this listener.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

final class ArrivalsEmptyListener implements DialogInterface.OnClickListener {
  final ArrivalsFetchTask task;

  ArrivalsEmptyListener(ArrivalsFetchTask arrivalsfetchtask) {
    task = arrivalsfetchtask;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    task.activity.finish();
  }
}
