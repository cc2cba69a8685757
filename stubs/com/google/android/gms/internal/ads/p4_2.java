// Stand-in for the bundled ad SDK's session owner.
package com.google.android.gms.internal.ads;

import ads.AdSession;
import ads.SessionListener;

import java.util.ArrayList;
import java.util.List;

public class p4_2 {
    public AdSession u;
    public final Listeners r = new Listeners();

    public static class Listeners {
        public final List<SessionListener> listeners = new ArrayList<>();

        public void b(SessionListener listener) {
            listeners.add(listener);
        }
    }
}
