package com.jalbevik.globle.indian.railway.enquiry.collage;

/**
 * A plain holder. count and index start at 0 and weight at 0.0f until set.
 */
public final class Spec
{
    int count;
    float weight;
    int index;

}
