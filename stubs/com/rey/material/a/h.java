// Stand-in for the material library's Dialog (short name h): a framework Dialog, in a theme that shows its title, with background and title colours.
package com.rey.material.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

public class h extends Dialog {
    public h(Context context) {
        super(context, android.R.style.Theme_Material_Light_Dialog);
    }

    /** Background colour. */
    public void b(int color) {
        getWindow().setBackgroundDrawable(new ColorDrawable(color));
    }

    /** Title colour. */
    public void c(int color) {
        TextView title = findViewById(android.R.id.title);
        if (title != null) title.setTextColor(color);
    }
}
