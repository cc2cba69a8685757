// Stand-in for the bundled ad SDK's status tracker.
package com.google.android.gms.internal.ads;

public class w0_2 {
    public int g;
}
