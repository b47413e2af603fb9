// Stand-in for the drawer library's profile item (short name w): a name for the header.
package com.mikepenz.materialdrawer.e;

public class w {
    public String name;

    public w a(String name) {
        this.name = name;
        return this;
    }

    public w m() {
        return this;
    }
}
