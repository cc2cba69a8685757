// Stand-in for the bundled ad SDK's ad session.
package ads;

import com.google.android.gms.internal.ads.h2_2;

public class AdSession {
    public h2_2 controller;
    public boolean started;
    public boolean destroyed;

    public void start() {
        started = true;
    }

    public void destroy() {
        destroyed = true;
    }
}
