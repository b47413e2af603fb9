/*
 * Declares an interface that extends cx and adds no members.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

interface PageChangeListener  extends android.support.v4.view.cx
{
}
