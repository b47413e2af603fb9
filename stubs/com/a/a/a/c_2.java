// Stand-in for the animation library's composer (short name c_2): a short side-to-side swing of a view.
package com.a.a.a;

import android.animation.ObjectAnimator;
import android.view.View;

public class c_2 {
    public static c_2 a(b_2 technique) {
        return new c_2();
    }

    public c_2 a() {
        return this;
    }

    /** Plays the swing on the view. */
    public void a(View view) {
        // Slides sideways for any technique; the library's Swing rotates instead.
        float d = 10 * view.getResources().getDisplayMetrics().density;
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, d, -d, d, -d, d / 2, -d / 2, 0).setDuration(500).start();
    }
}
