// Stand-in for the material library's navigation manager (short name y): subclasses handle the navigation button.
package com.rey.material.a;

import android.support.v4.b.v;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

public class y {
    public y(v host, Toolbar toolbar, DrawerLayout drawerLayout) {
    }

    /** On the navigation button. */
    public void a() {
    }

    public boolean b() {
        return false;
    }

    protected boolean c() {
        return true;
    }
}
