// Stand-in for the drawer library's primary drawer item (short name t): a label with an icon.
package com.mikepenz.materialdrawer.e;

import com.mikepenz.materialdrawer.e.a.a_2;

public class t extends a_2 {
    public String label;
    public int icon;

    /** Label. */
    public t a(String label) {
        this.label = label;
        return this;
    }

    public t e_() {
        return this;
    }

    /** Icon drawable resource. */
    public t b(int icon) {
        this.icon = icon;
        return this;
    }
}
