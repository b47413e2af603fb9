/*
 * Opens FunGuru_Activity_TrainFinal for the train in a clicked online result row, passing the
 * train number, the activity's fromStation and the row's day text, then hides the option dialog.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rey.material.a.h;

final class RouteItemPopupClickListener implements View.OnClickListener {
    RouteItemPopupClickListener(ResultItemClickListener parent, View view, h dialog) {
        this.parent = parent;
        this.view = view;
        this.dialog = dialog;
    }

    private final View view;
    final ResultItemClickListener parent;
    private final h dialog;

    @Override
    public final void onClick(View v) {
        TextView traintxt = (TextView) view.findViewById(R.id.textViewSMSSender);
        TextView daytxt = (TextView) view.findViewById(R.id.daystxt);
        // Started from the adapter's context without extra flags.
        Intent intent = new Intent(parent.parent.context,
                FunGuru_Activity_TrainFinal.class);
        intent.putExtra("trainno", traintxt.getText().toString());
        intent.putExtra("fromStation", parent.parent.activity.fromStation);
        // getText() is passed without toString(), so the extra is stored as a CharSequence.
        intent.putExtra("days", daytxt.getText());
        parent.parent.context.startActivity(intent);
        dialog.hide();
    }
}
