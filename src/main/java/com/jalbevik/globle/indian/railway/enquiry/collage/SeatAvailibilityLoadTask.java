/*
 * Loads every train label from the activity's dataHelper on a background thread, then wires up the
 * search form. The train field gets autocomplete over those labels, and the search button checks
 * all four inputs before opening the detail activity with the parsed values. The labels are stored
 * in activity.trainNames, which both the button handler here and TrainNumberValidator sort and
 * binary-search. The constructor looks up the train input view, so the task must be built after
 * the activity's layout is set.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.a.a.a.b_2;
import com.a.a.a.c_2;

import java.util.Arrays;

final class SeatAvailibilityLoadTask extends AsyncTask<Object,Object,Void> {
    final FunGuru_Activity_SeatAvailibility activity;

    SeatAvailibilityLoadTask( FunGuru_Activity_SeatAvailibility activity) {
        this.activity = activity;
        this.activity.trainNumberInput = (AutoCompleteTextView)this.activity.findViewById(R.id.trainnameno1);
    }

    protected final Void doInBackground(Object[] params) {
        // Runs off the UI thread; trainNames must be filled before onPostExecute builds the
        // adapter from it.
        this.activity.trainNames = this.activity.dataHelper.getAllTrainLabels();
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        super.onPostExecute(result);
        ((Button)this.activity.findViewById(R.id.getseatavailibility)).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                String trainNano = activity.trainNumberInput.getText().toString();
                boolean hasErrors = false;
                // binarySearch needs a sorted array, so trainNames is sorted in place first; the
                // text, including any line break, must equal a label exactly.
                Arrays.sort(activity.trainNames);
                if(Arrays.binarySearch(activity.trainNames, trainNano)< 0) {
                    activity.trainNumberInput.setText("invalid Train");
                    c_2.a(b_2.Swing).a().a(activity.findViewById(R.id.trainnameno1));
                    // Each failed check marks its own view and sets hasErrors, so one click
                    // reports every missing field, not just the first.
                    hasErrors = true;
                }
                // The placeholder text means no date was picked; ClearDateClickListener restores
                // this same text.
                if(activity.selectDateButton.getText().equals("Select Date")) {
                    c_2.a(b_2.Swing).a().a(activity.findViewById(R.id.selectdatebtn));
                    hasErrors = true;
                }
                if(activity.fromStation.getText().toString().equals("")) {
                    c_2.a(b_2.Swing).a().a(activity.findViewById(R.id.FromSation));
                    hasErrors = true;
                }
                if(activity.toStation.getText().toString().equals("")) {
                    c_2.a(b_2.Swing).a().a(activity.findViewById(R.id.ToSation));
                    hasErrors = true;
                }
                if(!hasErrors) {
                    // Keeps the text before the first line break and drops the dashes, so a label
                    // "12-345\nName" gives "12345".
                    String train = trainNano.substring(0,trainNano.indexOf('\n')).replace("-","");

                    String src = activity.fromStation.getText().toString();
                    // Keeps what follows the last dash, so "Name-ABC" gives "ABC"; text with no
                    // dash is kept whole because lastIndexOf returns -1.
                    src = src.substring(src.lastIndexOf("-")+1);

                    String dest = activity.toStation.getText().toString();
                    dest = dest.substring(dest.lastIndexOf("-")+1);

                    String quota = activity.quotaSpinner.getSelectedItem().toString();
                    // Keeps what precedes the first dash, so each quota item needs a dash.
                    quota = quota.substring(0,quota.indexOf("-"));

                    // The selected class, passed under the "age" extra.
                    String age = activity.classSpinner.getSelectedItem().toString();

                    Intent intent = new Intent(activity, FunGuru_Activity_SeatAvailability_detail.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Every extra is trimmed before it is added.
                    intent.putExtra("trainno",train.trim());
                    intent.putExtra("date",activity.selectDateButton.getText().toString().trim());
                    intent.putExtra("src",src.trim());
                    intent.putExtra("dest",dest.trim());
                    intent.putExtra("quota",quota.trim());
                    intent.putExtra("age",age.trim());

                    activity.startActivity(intent);
                }

            }
        });
        // Built here, after the background step has filled trainNames.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this.activity,android.R.layout.simple_list_item_1,activity.trainNames);
        this.activity.trainNumberInput.setAdapter(adapter);
        this.activity.trainNumberInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Clearing focus after a pick lets a focus listener such as
                // TrainNumberFocusListener validate the choice.
                activity.trainNumberInput.clearFocus();
            }
        });
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }
}
