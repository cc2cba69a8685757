// Stand-in for the bundled ad SDK's event forwarder registry.
package ads;

import java.util.ArrayList;
import java.util.List;

public class EventRegistry {
    public final List<EventForwarder> forwarders = new ArrayList<>();

    public void register(EventForwarder forwarder) {
        forwarders.add(forwarder);
    }
}
