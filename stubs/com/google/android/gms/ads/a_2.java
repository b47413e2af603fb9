// Stand-in for the ads library's ad listener base (short name a_2); no ad loads, so nothing calls it.
package com.google.android.gms.ads;

public abstract class a_2 {
    /** Ad loaded. */
    public void a() {
    }

    /** Ad failed to load. */
    public void a(int errorCode) {
    }
}
