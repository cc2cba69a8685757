// Stand-in for the bundled ad SDK's session listener.
package ads;

import com.google.android.gms.internal.ads.p4_2;

public class SessionListener {
    public final AdSession session;
    public final p4_2 owner;
    public final p4_2.Listeners listeners;

    public SessionListener(AdSession session, p4_2 owner, p4_2.Listeners listeners) {
        this.session = session;
        this.owner = owner;
        this.listeners = listeners;
    }
}
