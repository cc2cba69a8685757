// Stand-in for the bundled ad SDK's logger.
package logging;

import android.util.Log;

public class AdLogger {

    public static void log(String message) {
        Log.w("Ads", message);
    }
}
