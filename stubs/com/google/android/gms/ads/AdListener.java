// Stand-in for the ads library's AdListener; no ad loads, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener extends a_2 {
    public void onAdFailedToLoad(int errorCode) {
    }
}
