// Stand-in for the material library's Spinner item click listener (short name ah).
package com.rey.material.widget;

public interface ah {
    boolean a(int position);
}
