// Stand-in for the material library's date picker dialog builder (short name b): holds the picked date.
package com.rey.material.a;

public class b extends l {
    /** Day of month, month from 0, year; set when the positive button is pressed. */
    public int i, j, k;
}
