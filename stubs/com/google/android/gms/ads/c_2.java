// Stand-in for the ads library's ad request builder (short name c_2).
package com.google.android.gms.ads;

public class c_2 {
    public c_2 a() {
        return this;
    }
}
