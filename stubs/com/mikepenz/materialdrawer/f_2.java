// Stand-in for the drawer library's account header builder (short name f_2).
package com.mikepenz.materialdrawer;

import android.app.Activity;

import com.mikepenz.materialdrawer.e.w;

public class f_2 {
    private String name = "";

    public f_2 a(Activity activity) {
        return this;
    }

    public f_2 a() {
        return this;
    }

    /** The profile whose name the header shows. */
    public f_2 a(w profile) {
        name = profile.name;
        return this;
    }

    /**
     * Listener dropped; the library calls it on profile changes.
     */
    public f_2 a(c_2 listener) {
        return this;
    }

    public a_2 b() {
        return new a_2(name);
    }
}
