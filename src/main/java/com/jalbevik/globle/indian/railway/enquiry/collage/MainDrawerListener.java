/*
 * Keeps a reference to the main activity and implements c_2 without adding any methods of its own.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import com.mikepenz.materialdrawer.c_2;

final class MainDrawerListener implements c_2 {
    final FunGuru_MainActivity activity;

    MainDrawerListener(FunGuru_MainActivity funGuru_MainActivity) {
        this.activity = funGuru_MainActivity;
    }
}
