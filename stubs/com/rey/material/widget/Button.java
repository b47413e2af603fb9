// Stand-in for the material library's Button: the framework Button.
package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No ripple, unlike the library's Button.
 */
public class Button extends android.widget.Button {
    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
