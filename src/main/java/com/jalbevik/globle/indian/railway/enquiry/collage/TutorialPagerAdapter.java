/*
 * Supplies tutorial pages to the pager. Each page inflates viewpager_item and shows the icon,
 * title and hint stored at its index in three resource arrays.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.v4.view.be;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Silences the lint check for unrecycled TypedArrays, which covers the obtainTypedArray call in
 * a(ViewGroup, int).
 */
@SuppressLint({"Recycle"})
public final class TutorialPagerAdapter extends be {
    final FunGuru_Activity_TutorialScreen tutorialScreen;
    private int iconArrayId = R.array.icons;
    private int titleArrayId = R.array.titles;
    private int hintArrayId = R.array.hints;

    public TutorialPagerAdapter(FunGuru_Activity_TutorialScreen funGuru_Activity_TutorialScreen) {
        this.tutorialScreen = funGuru_Activity_TutorialScreen;
    }

    @Override
    public final int a() {
        // The page count comes from the icons array alone. The titles and hints arrays need at
        // least as many entries, or building a page throws ArrayIndexOutOfBoundsException.
        return tutorialScreen.getResources().getIntArray(iconArrayId).length;
    }

    @Override
    public final Object a(ViewGroup viewGroup, int i) {
        Drawable drawable = tutorialScreen.getResources().obtainTypedArray(iconArrayId).getDrawable(i);
        String title = tutorialScreen.getResources().getStringArray(titleArrayId)[i];
        String hint = tutorialScreen.getResources().getStringArray(hintArrayId)[i];
        // Inflated with attachToRoot false and added by hand below. The same view object is
        // returned and later matched by a(View, Object).
        View page = tutorialScreen.getLayoutInflater().inflate(R.layout.viewpager_item, viewGroup, false);
        TextView textView = (TextView) page.findViewById(R.id.landing_txt_title);
        TextView textView2 = (TextView) page.findViewById(R.id.landing_txt_hint);
        ((ImageView) page.findViewById(R.id.landing_img_slide)).setImageDrawable(drawable);
        textView.setText(title);
        textView2.setText(hint);
        viewGroup.addView(page);
        return page;
    }

    @Override
    public final void a(ViewGroup viewGroup, Object object) {
        // The cast requires the root of viewpager_item to be a RelativeLayout, or removal throws
        // ClassCastException.
        viewGroup.removeView((RelativeLayout) object);
    }

    @Override
    public final boolean a(View view, Object object) {
        // Each page is its own key, so a view matches an object only by identity.
        return view == object;
    }
}
