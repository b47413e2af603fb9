// Stand-in for the support library's drawer toggle (short name af): only built, never used.
package android.support.v7.a;

import android.content.Context;

public class af {
    public af(Context context) {
    }
}
