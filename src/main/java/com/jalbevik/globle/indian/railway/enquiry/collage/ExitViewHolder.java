/*
 * Caches the three views of one exit-list row so lookups run once per inflation.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.widget.ImageView;
import android.widget.TextView;

final class ExitViewHolder {
    ImageView icon;
    TextView  name;
    TextView  rating;
}
