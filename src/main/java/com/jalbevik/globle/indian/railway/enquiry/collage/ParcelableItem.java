package com.jalbevik.globle.indian.railway.enquiry.collage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable carrying one string; ParcelableCreator rebuilds it.
 */
final class ParcelableItem implements Parcelable {
	public static final Parcelable.Creator CREATOR = new ParcelableCreator();
	String value;

	ParcelableItem(Parcel parcel, byte unused) {
		value = parcel.readString();
	}

	public final int describeContents() {
		return 0;
	}

	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(value);
	}
}
