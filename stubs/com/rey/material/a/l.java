// Stand-in for the material library's dialog builder (short name l): button texts and the positive/negative actions.
package com.rey.material.a;

public class l {
    String positive = "OK";
    String negative = "CANCEL";

    /** Positive button text. */
    public l a(String text) {
        positive = text;
        return this;
    }

    /** Negative button text. */
    public l b(String text) {
        negative = text;
        return this;
    }

    /** On the positive button; closes the dialog. */
    public void a(p dialog) {
        dialog.b();
    }

    /** On the negative button; closes the dialog. */
    public void b(p dialog) {
        dialog.b();
    }
}
