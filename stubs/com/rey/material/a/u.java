// Stand-in for the material library's toolbar manager (short name u): makes the toolbar the activity's bar and hands its navigation button to a navigation manager.
package com.rey.material.a;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class u {
    private final Toolbar toolbar;

    public u(Activity activity, Toolbar toolbar) {
        this.toolbar = toolbar;
        activity.setActionBar(toolbar);
    }

    /** Registers a group listener; there is only the default group, so it is never called. */
    public void a(ad listener) {
    }

    /** The navigation button calls the manager's a(). */
    public void a(y manager) {
        toolbar.setNavigationOnClickListener(view -> manager.a());
    }

    /** The current toolbar group: always the default one, 0. */
    public int a() {
        return 0;
    }

    /** Back to the default group. */
    public void b() {
    }
}
