// Stand-in for the bundled ad SDK's preferences holder.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public class i0_2 {
    public SharedPreferences e;
}
