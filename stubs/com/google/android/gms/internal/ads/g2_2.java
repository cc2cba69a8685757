// Stand-in for the bundled ad SDK's ad state holder.
package com.google.android.gms.internal.ads;

import ads.AdStateListener;

public class g2_2 {
    public AdStateListener x;
}
