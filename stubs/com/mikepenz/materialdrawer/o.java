// Stand-in for the drawer library's Drawer (short name o): the drawer panel, shown or hidden.
package com.mikepenz.materialdrawer;

import android.view.View;

public class o {
    final View panel;

    o(View panel) {
        this.panel = panel;
    }

    /** Opens the drawer when closed, closes it when open. */
    public void b() {
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Closes the drawer. */
    public void d() {
        panel.setVisibility(View.GONE);
    }
}
