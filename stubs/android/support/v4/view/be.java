// Stand-in for the support library's PagerAdapter (short name be).
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class be {
    /** Page count. */
    public abstract int a();

    /** Makes page i, adds it to the container and returns its key. */
    public abstract Object a(ViewGroup container, int i);

    /** Drops a page. */
    public abstract void a(ViewGroup container, Object key);

    /** Whether the view is the page of this key. */
    public abstract boolean a(View view, Object key);
}
