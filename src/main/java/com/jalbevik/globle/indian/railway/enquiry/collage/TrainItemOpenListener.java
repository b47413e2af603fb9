/*
 * On a row click, reads the train number from that row's textViewSMSSender view. It then starts
 * FunGuru_Activity_TrainFinal from the adapter's context, passing the number as the "trainno"
 * extra.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class TrainItemOpenListener implements View.OnClickListener {
    final PassingTrainsAdapter adapter;

    TrainItemOpenListener(PassingTrainsAdapter trainsAdapter) {
        this.adapter = trainsAdapter;
    }

    public final void onClick(View view) {
        String string = ((TextView) view.findViewById(R.id.textViewSMSSender)).getText().toString();
        Intent intent = new Intent(this.adapter.context, FunGuru_Activity_TrainFinal.class);
        intent.putExtra("trainno", string);
        this.adapter.context.startActivity(intent);
    }
}
