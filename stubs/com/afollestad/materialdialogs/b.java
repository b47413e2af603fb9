// Stand-in for the material dialogs library's builder (short name b): builds and shows a framework AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b {
    private final AlertDialog.Builder builder;

    public b(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** Title. */
    public b b(String title) {
        builder.setTitle(title);
        return this;
    }

    /** Message. */
    public b a(String message) {
        builder.setMessage(message);
        return this;
    }

    /** Positive button. */
    public b b(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /** Negative button. */
    public b a(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** Shows the dialog. */
    public void a() {
        builder.show();
    }
}
