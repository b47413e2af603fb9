/*
 * Pairs a display name with a drawable resource id for one grid cell.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

public final class GridItem {
    int imageResId;
    String name;

    public GridItem(String name, int imageResId) {
        this.name = name;
        this.imageResId = imageResId;
    }

}
