// Stand-in for the bundled analytics SDK's client.
package tracking;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class AnalyticsClient {
    public final Executor executor;
    public boolean collectionEnabled;
    public final Map<String, Object> properties = new HashMap<>();

    public AnalyticsClient(Executor executor) {
        this.executor = executor;
    }
}
