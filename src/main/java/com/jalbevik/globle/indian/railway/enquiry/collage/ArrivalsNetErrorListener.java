/*
 * Finishes the passing-trains activity when the user confirms the "Please try agin later" message
 * that ArrivalsFetchTask raises for a null response.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.DialogInterface;

final class ArrivalsNetErrorListener implements DialogInterface.OnClickListener {
  final ArrivalsFetchTask task;

  ArrivalsNetErrorListener(ArrivalsFetchTask arrivalsfetchtask) {
    task = arrivalsfetchtask;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    task.activity.finish();
  }
}
