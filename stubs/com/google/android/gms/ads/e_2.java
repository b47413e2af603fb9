// Stand-in for the ads library's InterstitialAd (short name e_2): nothing loads and nothing shows.
package com.google.android.gms.ads;

import android.content.Context;

public class e_2 {
    public e_2(Context context) {
    }

    /** Ad unit id. */
    public void a(String unit) {
    }

    public void a(a_2 listener) {
    }

    /** Load. */
    public void a(c_2 request) {
    }

    /** Show. */
    public void a() {
    }
}
