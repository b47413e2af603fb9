// Stand-in for the drawer library's item click listener (short name p).
package com.mikepenz.materialdrawer;

import android.view.View;

public interface p {
    /** position counts the header as 0; returning false closes the drawer. */
    boolean a(View view, int position, com.mikepenz.materialdrawer.e.a.a_2 item);
}
