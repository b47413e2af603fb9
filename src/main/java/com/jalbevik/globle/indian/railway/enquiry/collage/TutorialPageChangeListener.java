/*
 * Page listener for the tutorial that recolours the shared background as the pager scrolls. Its a
 * and b callbacks do nothing.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

final class TutorialPageChangeListener implements ViewPager.OnPageChangeListener {
    final FunGuru_Activity_TutorialScreen tutorialScreen;

    TutorialPageChangeListener(FunGuru_Activity_TutorialScreen funGuru_Activity_TutorialScreen) {
        this.tutorialScreen = funGuru_Activity_TutorialScreen;
    }

    @Override
    public final void a(int i) {
    }

    // Blends the background between the colours of the current and the next page.
    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        View background = tutorialScreen.findViewById(R.id.landing_backgrond);
        int[] intArray = tutorialScreen.getResources().getIntArray(R.array.landing_bg);
        ColorBlend blend = new ColorBlend();
        // Indexes wrap modulo the array length, so scrolling past the last page blends toward the
        // first colour. An empty landing_bg array would throw ArithmeticException here.
        blend.fromColor = intArray[i % intArray.length];
        blend.toColor = intArray[(i + 1) % intArray.length];
        blend.fraction = f;
        int red = Color.red(blend.fromColor);
        int green = Color.green(blend.fromColor);
        int blue = Color.blue(blend.fromColor);
        // Each channel moves linearly with the scroll fraction. For example, red 200 toward 100 at
        // 0.25 gives 200 + (int)(-100 * 0.25) = 175, and the cast truncates toward zero. Color.rgb
        // always yields an opaque colour.
        background.setBackgroundColor(Color.rgb(red + (int) ((Color.red(blend.toColor) - red) * blend.fraction), green + (int) ((Color.green(blend.toColor) - green) * blend.fraction), blue + (int) ((Color.blue(blend.toColor) - blue) * blend.fraction)));
    }

    @Override
    public final void b(int i) {
    }
}
