// Stand-in for the drawer library's Drawer (short name o): the drawer panel and the scrim that dims the screen beside it, shown or hidden together; a tap on the scrim closes the drawer.
package com.mikepenz.materialdrawer;

import android.view.View;

public class o {
    final View panel;
    final View scrim;

    o(View panel, View scrim) {
        this.panel = panel;
        this.scrim = scrim;
    }

    /** Opens the drawer when closed, closes it when open. */
    public void b() {
        // Shows or hides at once; the library's drawer slides.
        int visibility = panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        panel.setVisibility(visibility);
        scrim.setVisibility(visibility);
    }

    /** Closes the drawer. */
    public void d() {
        panel.setVisibility(View.GONE);
        scrim.setVisibility(View.GONE);
    }
}
