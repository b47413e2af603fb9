// Stand-in for the ads library's banner view: an empty view; no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Empty, so no height unless the layout gives one (a plain View's wrap_content fills the parent). */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(0, heightSpec));
    }

    /** Load: does nothing. */
    public void a(c_2 request) {
    }
}
