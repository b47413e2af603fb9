// Stand-in for the material library's ProgressView: the framework (indeterminate) ProgressBar.
package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressView extends ProgressBar {
    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
