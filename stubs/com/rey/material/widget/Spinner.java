// Stand-in for the material library's Spinner: the framework Spinner, whose picks reach an ah listener.
package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

public class Spinner extends android.widget.Spinner {
    public Spinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Calls listener.a(position) when an item is picked (also for the first item when the spinner is first laid out). */
    public void setOnItemClickListener(ah listener) {
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.a(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
