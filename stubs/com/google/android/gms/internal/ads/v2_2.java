// Stand-in for the bundled ad SDK's request builder.
package com.google.android.gms.internal.ads;

import ads.CompletionListener;

public class v2_2 {
    public CompletionListener n;
}
