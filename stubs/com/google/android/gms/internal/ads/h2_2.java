// Stand-in for the bundled ad SDK's session controller.
package com.google.android.gms.internal.ads;

public class h2_2 {
    public p4_2 owner;

    public void u0(p4_2 owner) {
        this.owner = owner;
    }
}
