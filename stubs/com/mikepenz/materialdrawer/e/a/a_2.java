// Stand-in for the drawer library's drawer item interface (short name a_2): what entries and dividers are.
package com.mikepenz.materialdrawer.e.a;

public abstract class a_2 {
}
