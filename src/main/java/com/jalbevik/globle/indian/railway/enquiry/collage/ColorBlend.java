/*
 * Plain fields with no behaviour; all three stay zero until a caller assigns them.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

/**
 * The two colours a background blends between and how far it has gone from the first.
 */
public final class ColorBlend
{
    int fromColor;
    float fraction;
    int toColor;

}
