// Stand-in for the support library's ActionBarActivity (short name ag): the same as d.
package android.support.v7.a;

public class ag extends d {
}
