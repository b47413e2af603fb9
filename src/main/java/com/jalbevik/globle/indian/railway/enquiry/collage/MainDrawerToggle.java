/*
 * Extends com.rey.material.a.y for the main activity, built from a second activity, a toolbar and
 * a drawer layout. Each override checks drawerMenuHelper.a(). When it is nonzero, a() calls
 * drawerMenuHelper.b() instead of drawer.b(), b() returns true, and c() returns false.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

final class MainDrawerToggle extends com.rey.material.a.y {
    final com.jalbevik.globle.indian.railway.enquiry.collage.FunGuru_MainActivity        activity;

    MainDrawerToggle(com.jalbevik.globle.indian.railway.enquiry.collage.FunGuru_MainActivity activity, android.support.v4.b.v activity2,
                     Toolbar toolbar, DrawerLayout drawerLayout) {
        super(activity2, toolbar, drawerLayout);
        this.activity = activity;
    }

    public final void a()
    {
        if (activity.drawerMenuHelper.a() != 0) {
            activity.drawerMenuHelper.b();
            return;
        } else {
            activity.drawer.b();
            return;
        }
    }
    public final boolean b() {

        return super.b() || activity.drawerMenuHelper.a() != 0;
    }

    protected final boolean c() {
        return super.c() && activity.drawerMenuHelper.a() == 0;
    }

}
