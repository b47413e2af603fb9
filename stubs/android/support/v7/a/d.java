// Stand-in for the support library's AppCompatActivity (short name d): a plain Activity whose toolbar can be its bar.
package android.support.v7.a;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.b.v;
import android.support.v7.widget.Toolbar;

public class d extends Activity {

    /** Makes the toolbar the screen's action bar (the theme must have no window action bar). */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The bar; its a(title) sets the title. */
    public Bar e() {
        return new Bar();
    }

    /** What the toolbar manager com.rey.material.a.u takes. */
    public Activity f() {
        return this;
    }

    /** What the dialogs are shown through. */
    public v d() {
        return new v(this);
    }

    public class Bar {
        public void a(CharSequence title) {
            ActionBar bar = getActionBar();
            if (bar != null) bar.setTitle(title);
            else setTitle(title);
        }
    }
}
