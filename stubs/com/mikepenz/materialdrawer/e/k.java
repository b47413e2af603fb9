// Stand-in for the drawer library's divider item (short name k).
package com.mikepenz.materialdrawer.e;

import com.mikepenz.materialdrawer.e.a.a_2;

public class k extends a_2 {
}
