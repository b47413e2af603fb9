package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.graphics.Color;
import android.view.View;

final class PnrModeOffClickListener  implements android.view.View.OnClickListener {
  final FunGuru_Activity_PnrStatus activity;

  PnrModeOffClickListener(FunGuru_Activity_PnrStatus pnrstatus) {
    activity = pnrstatus;
  }

  public final void onClick(View view) {
    // Selects SMS mode, the mirror of PnrModeOnClickListener. onlineMode=false makes checks and
    // history clicks draft an SMS.
    activity.smsLink.setTextColor(Color.parseColor("#ffffff"));
    activity.onlineLink.setTextColor(Color.parseColor("#a9a9a9"));
    activity.onlineMode = false;
  }
}
