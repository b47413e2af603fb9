/*
 * Rebuilds ParcelableItem objects from a Parcel through its constructor that takes an extra zero
 * byte, and creates ParcelableItem arrays of the requested size.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableCreator implements Parcelable.Creator{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableItem(parcel, (byte)0);
    }
    @Override
    public final Object[] newArray(int size)
    {
        return new ParcelableItem[size];
    }
}
