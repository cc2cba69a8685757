// Stand-in for the bundled ad SDK's value holder.
package com.google.android.gms.internal.ads;

public class j4_2 {
    public Object c;
}
