// Stand-in for the bundled analytics SDK's response callback.
package analytics;

import java.util.List;
import java.util.Map;

public interface ResponseCallback {
    void dispatchResponse(String name, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
