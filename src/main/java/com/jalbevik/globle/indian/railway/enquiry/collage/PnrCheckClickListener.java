/*
 * Handles the PNR check button. It rejects input whose length is not ten, records the number in
 * history and saves it. It then opens the detail screen or drafts an SMS, depending on
 * activity.onlineMode.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.a.a.a.b_2;
import com.a.a.a.c_2;

final class PnrCheckClickListener implements android.view.View.OnClickListener
{
  final FunGuru_Activity_PnrStatus activity;

   PnrCheckClickListener(FunGuru_Activity_PnrStatus pnrstatus)
  {
    activity = pnrstatus;
  }

  public final void onClick(View view)
  {
    // A PNR number has exactly 10 digits; otherwise shake the hint text
    if(activity.pnrInput.getText().toString().length() != 10)
    {
      // For example, "12345" has length 5 and returns here, so neither the history nor the saved
      // PNR changes.
      c_2.a(b_2.Swing).a().a(activity.findViewById(R.id.pnrnotext));
      return;
    }
    // History is updated before the mode is tested, so both online and SMS checks are recorded.
    FunGuru_Activity_PnrStatus.addToHistory(activity);
    // onlineMode is set by PnrModeOnClickListener; false sends the query by SMS.
    if(activity.onlineMode)
    {
      activity.savePnr();
      activity.startActivity((new Intent(activity, FunGuru_Activity_PnrStatus_detail.class)).putExtra("pnrno", activity.pnrInput.getText().toString()));
      return;
    } else
    {
      activity.savePnr();
      Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:57886"));
      // The SMS body is the "IRPNR " prefix followed by the entered number.
      intent.putExtra("sms_body", (new StringBuilder("IRPNR ")).append(activity.pnrInput.getText().toString()).toString());
      activity.startActivity(intent);
      return;
    }
  }
}
