// Stand-in for the bundled ad SDK's ad data.
package com.google.android.gms.internal.ads;

public class d0_2 {
}
