/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

public final class EmptyMarker {
}
