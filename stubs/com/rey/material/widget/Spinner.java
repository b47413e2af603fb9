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
            private int picked = -1;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a changed pick, as on a device: Robolectric also reports a setSelection of the
                // current item, and a listener that selects the item it is told of would never end.
                if (position != picked) {
                    picked = position;
                    // The return value is ignored; in the library, false keeps the previous
                    // selection.
                    listener.a(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
