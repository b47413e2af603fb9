// Stand-in for the drawer library's header listener interface (short name c_2); callers use no members.
package com.mikepenz.materialdrawer;

public interface c_2 {
}
