// Stand-in for the bundled ad SDK's response content.
package com.google.android.gms.internal.ads;

public class o5 {
}
