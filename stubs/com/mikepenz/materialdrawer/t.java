// Stand-in for the drawer library's DrawerBuilder (short name t): a closed panel with the header and the entries, laid over the activity's DrawerLayout above a dimming scrim.
package com.mikepenz.materialdrawer;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mikepenz.materialdrawer.e.a.a_2;

public class t {
    private Activity activity;
    private Toolbar toolbar;
    private com.mikepenz.materialdrawer.a_2 header;
    private a_2[] items = {};
    private p listener;

    public t a(Activity activity) {
        this.activity = activity;
        return this;
    }

    public t a(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public t a(com.mikepenz.materialdrawer.a_2 header) {
        this.header = header;
        return this;
    }

    public t a(a_2... items) {
        this.items = items;
        return this;
    }

    public t a(p listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the drawer, closed: header first (position 0), then the entries and dividers in order. */
    public o b() {
        float dp = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView panel = new ScrollView(activity);
        panel.setBackgroundColor(Color.WHITE);
        panel.addView(list);
        View scrim = new View(activity);
        scrim.setBackgroundColor(0x99000000);
        o drawer = new o(panel, scrim);
        scrim.setOnClickListener(view -> drawer.d());
        if (header != null) {
            // Only the profile name as text; the library's header also draws profile images and a
            // background.
            TextView name = new TextView(activity);
            name.setText(header.name);
            name.setTextSize(20);
            name.setTextColor(Color.WHITE);
            name.setBackgroundColor(Color.DKGRAY);
            name.setPadding(pad, pad * 4, pad, pad);
            list.addView(name);
        }
        for (int i = 0; i < items.length; i++) {
            a_2 item = items[i];
            int position = i + 1;
            if (item instanceof com.mikepenz.materialdrawer.e.t) {
                com.mikepenz.materialdrawer.e.t entry = (com.mikepenz.materialdrawer.e.t) item;
                TextView row = new TextView(activity);
                row.setText(entry.label);
                row.setTextSize(16);
                row.setTextColor(Color.BLACK);
                row.setCompoundDrawablesWithIntrinsicBounds(entry.icon, 0, 0, 0);
                row.setCompoundDrawablePadding(pad * 2);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(pad, pad, pad, pad);
                row.setOnClickListener(view -> {
                    if (listener == null || !listener.a(view, position, item)) drawer.d();
                });
                list.addView(row);
            } else {
                View line = new View(activity);
                line.setBackgroundColor(Color.LTGRAY);
                list.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) dp));
            }
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host.getChildAt(0) instanceof DrawerLayout) host = (ViewGroup) host.getChildAt(0);
        // Added as plain children, so no edge swipe opens the panel, unlike the library's drawer
        // inside DrawerLayout.
        host.addView(scrim, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        host.addView(panel, new ViewGroup.LayoutParams((int) (280 * dp), ViewGroup.LayoutParams.MATCH_PARENT));
        drawer.d();
        if (toolbar != null) {
            // A stock framework icon with a plain toggle, where the library sets up an animated
            // drawer toggle.
            if (toolbar.getNavigationIcon() == null) toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
            toolbar.setNavigationOnClickListener(view -> drawer.b());
        }
        return drawer;
    }
}
