// Stand-in for the bundled ad SDK's event hub.
package ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class AdEventHub {
    public final List<AdEventTarget> targets = new ArrayList<>();
    private final Map<Object, Object> primary = new HashMap<>();
    private final Map<Object, Object> secondary = new HashMap<>();

    public AdEventHub emitter() {
        return this;
    }

    public void dispatch(Consumer<AdEventTarget> action) {
        for (AdEventTarget target : targets) {
            action.accept(target);
        }
    }

    public Map<Object, Object> primaryCache() {
        return primary;
    }

    public Map<Object, Object> secondaryCache() {
        return secondary;
    }
}
