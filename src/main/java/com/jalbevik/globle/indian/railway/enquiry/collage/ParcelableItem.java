/*
 * Holds a single string read from a parcel; the byte argument is never read.
 */
package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.Parcel;

/**
 * One string read from a parcel; ParcelableCreator rebuilds it.
 */
final class ParcelableItem {
	String value;

	ParcelableItem(Parcel parcel, byte unused) {
		value = parcel.readString();
	}
}
