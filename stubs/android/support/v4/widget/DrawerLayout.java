// Stand-in for the support library's DrawerLayout: a FrameLayout that the drawer panel (com.mikepenz.materialdrawer.t) is added to, over the content.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
