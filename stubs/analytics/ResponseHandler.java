// Stand-in for the bundled analytics SDK's response handler.
package analytics;

import java.util.List;
import java.util.Map;

public interface ResponseHandler {
    void handleResponse(String name, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
