package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.graphics.Color;
import android.view.View;

final class PnrModeOnClickListener implements android.view.View.OnClickListener {
    final FunGuru_Activity_PnrStatus activity;

    PnrModeOnClickListener(FunGuru_Activity_PnrStatus pnrstatus) {
        activity = pnrstatus;
    }

    public final void onClick(View view) {
        // Selects online mode: this link turns white and the SMS link grey. onlineMode=true sends
        // checks to the detail screen.
        activity.onlineLink.setTextColor(Color.parseColor("#ffffff"));
        activity.smsLink.setTextColor(Color.parseColor("#a9a9a9"));
        activity.onlineMode = true;
    }
}
