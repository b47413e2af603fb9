/*
 * Animates tutorial pages while the pager moves them, with f from -1 to 1 as the page passes
 * through the screen. It passes the page an offset opposite to the pager's own shift, and the
 * title and hint an offset with the shift. Text and image fade as the page nears either edge.
 * Pages outside that range are not touched.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.support.v4.view.ViewPager;
import android.view.View;

public final class TutorialPageTransformer implements ViewPager.PageTransformer {
    final FunGuru_Activity_TutorialScreen tutorialScreen;

    public TutorialPageTransformer(FunGuru_Activity_TutorialScreen funGuru_Activity_TutorialScreen) {
        this.tutorialScreen = funGuru_Activity_TutorialScreen;
    }

    @Override
    public final void transformPage(View view, float f) {
        int width = view.getWidth();
        View imageView = view.findViewById(R.id.landing_img_slide);
        View hintView = view.findViewById(R.id.landing_txt_hint);
        View titleView = view.findViewById(R.id.landing_txt_title);
        // Nothing is reset outside [-1, 1], so a page keeps the values from its last in-range
        // call.
        if (f >= -1.0f) {
            // Left side, f from -1 to 0. With width 1000 and f = -0.25, the page gets offset 250,
            // the title and hint get -250, and text and image get alpha 0.75.
            if (f <= 0.0f) {
                FunGuru_Activity_TutorialScreen.setPageTranslationX(tutorialScreen, view, width * -f);
                // The title is moved and faded only when the layout has a hint view, because both
                // are handled under this one check.
                if (hintView != null) {
                    FunGuru_Activity_TutorialScreen.setPageTranslationX(tutorialScreen, hintView, width * f);
                    FunGuru_Activity_TutorialScreen.setPageTranslationX(tutorialScreen, titleView, width * f);
                    FunGuru_Activity_TutorialScreen.setPageAlpha(tutorialScreen, hintView, 1.0f + f);
                    FunGuru_Activity_TutorialScreen.setPageAlpha(tutorialScreen, titleView, 1.0f + f);
                }
                if (imageView != null) {
                    FunGuru_Activity_TutorialScreen.setPageAlpha(tutorialScreen, imageView, 1.0f + f);
                }
            } else if (f <= 1.0f) {
                FunGuru_Activity_TutorialScreen.setPageTranslationX(tutorialScreen, view, width * -f);
                if (hintView != null) {
                    FunGuru_Activity_TutorialScreen.setPageTranslationX(tutorialScreen, hintView, width * f);
                    FunGuru_Activity_TutorialScreen.setPageTranslationX(tutorialScreen, titleView, width * f);
                    FunGuru_Activity_TutorialScreen.setPageAlpha(tutorialScreen, hintView, 1.0f - f);
                    FunGuru_Activity_TutorialScreen.setPageAlpha(tutorialScreen, titleView, 1.0f - f);
                }
                if (imageView != null) {
                    FunGuru_Activity_TutorialScreen.setPageAlpha(tutorialScreen, imageView, 1.0f - f);
                }
            }
        }
    }
}
