/*
 * Handles the fare screen's date dialog. a(...) calls b() on the dialog and stores the chosen date
 * on the fare activity twice: as yyyyMMdd text and as hyphen-joined button text. It then calls the
 * superclass; b(...) only forwards to the superclass.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import java.text.SimpleDateFormat;
import java.util.Date;

final class FareDatePickerCallback extends com.rey.material.a.b
{
    final FareDatePickerClickListener        clickListener;

    FareDatePickerCallback(FareDatePickerClickListener listener)
    {
        super();
        clickListener = listener;
    }

    /**
     * selectedDate gets an eight-digit yyyyMMdd string. The button shows i, the padded month and k
     * joined by hyphens.
     */
    public final void a(com.rey.material.a.p datePickerDialog)
    {
        datePickerDialog.b();
        String month = "0";
        // The deprecated Date(int, int, int) constructor takes year minus 1900 and a zero-based
        // month, which is why k is offset here while j + 1 is shown below.
        clickListener.fare.selectedDate = new SimpleDateFormat("yyyyMMdd").format(new Date(k - 1900, j, i));
        // Zero-pad single-digit months
        if(j+1<=9)
            month = month+(j+1);
        else
            month=""+(j+1);
        // With i = 5 and j = 2 the text is 5-03- followed by k; i itself is never padded.
        clickListener.fare.dateButton.setText((new StringBuilder()).append(i).append(
                (new StringBuilder("-")).append(month).append("-").toString()).append(k));
        super.a(datePickerDialog);
    }



    public final void b(com.rey.material.a.p dialog)
    {
        super.b(dialog);
    }
}
