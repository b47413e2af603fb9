// Stand-in for the support library's FragmentManager (short name v): holds the activity dialogs are shown on.
package android.support.v4.b;

import android.app.Activity;

public class v {
    public final Activity activity;

    public v(Activity activity) {
        this.activity = activity;
    }
}
