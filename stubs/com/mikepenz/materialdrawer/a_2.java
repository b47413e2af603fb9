// Stand-in for the drawer library's account header (short name a_2): the profile name the drawer shows on top.
package com.mikepenz.materialdrawer;

public class a_2 {
    final String name;

    a_2(String name) {
        this.name = name;
    }
}
